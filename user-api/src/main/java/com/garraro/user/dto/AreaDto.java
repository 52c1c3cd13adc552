/*
 * Holds an area code and an area type as a serializable value object whose equality, hash and
 * string form are all built from those two fields. equals and hashCode use the same fields in the
 * same order, so equal objects always hash alike.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("地区列表")
public class AreaDto implements Serializable {

    /**
     * A fixed serial version keeps instances serialized earlier readable as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 8657115710994427148L;
    @ApiModelProperty("地区编号")
    private String areaCode;

    @ApiModelProperty("地区类型")
    private String areaType;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreaDto)) return false;
        final AreaDto other = (AreaDto) o;
        // The reverse canEqual check lets a subclass that overrides it decline equality, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$areaType = this.getAreaType();
        final Object other$areaType = other.getAreaType();
        if (this$areaType == null ? other$areaType != null : !this$areaType.equals(other$areaType)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AreaDto;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $areaCode = this.getAreaCode();
        // Each field folds in as result*59 plus its hash, or 43 when null; with both fields null
        // the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $areaType = this.getAreaType();
        result = result * PRIME + ($areaType == null ? 43 : $areaType.hashCode());
        return result;
    }

    public String toString() {
        return "AreaDto(areaCode=" + this.getAreaCode() + ", areaType=" + this.getAreaType() + ")";
    }
}
