/*
 * Request data for a third-party account login or binding, which Swagger documents with one
 * description per field and which extends HeadParamTl. It holds only strings plus one Integer, set
 * and read through plain accessors. equals, hashCode and toString are built only from the fields
 * declared here, always reading them through the getters. equals and hashCode agree: both cover
 * the same eighteen fields, so equal objects always hash alike. Every field can be changed at any
 * time through its setter, and nothing here validates, trims or requires any value.
 */
package com.garraro.user.dto;

import com.garraro.frame.common.util.HeadParamTl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Equality, hashing and text output ignore whatever state HeadParamTl adds, and never call the
 * superclass versions. Two requests whose own fields match compare equal even if their inherited
 * values differ.
 */
@ApiModel(value = "第三方登录")
public class BindAndLoginVo extends HeadParamTl implements Serializable {

    /**
     * This fixed stream identifier must stay the same for serialized instances to keep reading
     * back. Changing it makes earlier serialized forms fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 7119645718566777868L;

    /**
     * Despite its name, the Swagger description labels this field as the user's phone number. It
     * is stored as given, with no format check.
     */
    @ApiModelProperty(value = "用户手机号")
    private String customerName;

    /**
     * The password takes part in equals and hashCode like any other field, so two requests that
     * differ only in password are unequal. toString masks it.
     */
    @ApiModelProperty(value = "密码")
    private String password;

    @ApiModelProperty(value="客户端版本")
    private String clientVersion;

    @ApiModelProperty(value = "国家编码")
    private String countryCode;

    /**
     * The Swagger text marks this field as required for app login, but nothing here enforces that.
     * An omitted value simply stays null.
     */
    @ApiModelProperty(value = "设备token（友盟消息推送使用）APP登录必传")
    private String deviceToken;

    /**
     * uid and unionID carry near-identical descriptions but are separate fields, each compared and
     * hashed on its own.
     */
    @ApiModelProperty(value = "用户唯一标识 第三方用户的授权id")
    private String uid;

    @ApiModelProperty(value = " 用户唯一标识 第三方用户的授权id")
    private String unionID;

    @ApiModelProperty(value = "第三方用户名称")
    private String idname;

    @ApiModelProperty(value = "性别")
    private String gender;

    @ApiModelProperty(value = "用户头像")
    private String iconurl;

    /**
     * The documented platform values are not checked here, so any string, including different
     * letter case, is accepted and compared exactly.
     */
    @ApiModelProperty(value = "第三方平台类型：WEIXIN,QQ,SINA")
    private String platformType;

    @ApiModelProperty(value = "国家")
    private String country;

    @ApiModelProperty(value = "省份")
    private String province;

    @ApiModelProperty(value = "城市")
    private String city;

    /**
     * The 0/1 codes are held as text, so "0" and " 0" are different values to equals. The
     * description says to send 0 directly.
     */
    @ApiModelProperty(value = "用户登录验证类型0.不需要验证码登录1.需要验证码登录   直接0")
    private String loginVerificationType;

    /**
     * Any non-null value, including an empty string, prints as "***" in toString.
     */
    @ApiModelProperty(value = "用户登录验证类型0.不需要验证码登录1.需要验证码登录")
    private String checkCode;

    /**
     * This is the only non-String field. The description gives 0 for third-party login binding and
     * 1 for personal-centre binding; null is allowed and is treated as different from 0.
     */
    @ApiModelProperty(value = "三方登录绑定:0  个人中心绑定:1")
    private Integer loginFrom;

    /**
     * hidden = true only removes this field from the generated Swagger documentation. It still has
     * a public setter and is still compared, hashed and printed.
     */
    @ApiModelProperty(hidden = true)
    private String appUid;

    /**
     * equals, hashCode and toString read fields through these getters rather than directly, so a
     * subclass overriding a getter changes what those methods see.
     */
    public String getCustomerName() {
        return customerName;
    }

    public String getPassword() {
        return password;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionID() {
        return unionID;
    }

    public String getIdname() {
        return idname;
    }

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLoginVerificationType() {
        return loginVerificationType;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public Integer getLoginFrom() {
        return loginFrom;
    }

    public String getAppUid() {
        return appUid;
    }

    /**
     * The setters assign without copying or validating. Changing a field after the object has been
     * put in a hash-based set or map changes its hashCode, and it can no longer be found there.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionID(String unionID) {
        this.unionID = unionID;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLoginVerificationType(String loginVerificationType) {
        this.loginVerificationType = loginVerificationType;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setLoginFrom(Integer loginFrom) {
        this.loginFrom = loginFrom;
    }

    public void setAppUid(String appUid) {
        this.appUid = appUid;
    }

    /**
     * Fields are compared one by one in declaration order, returning false at the first mismatch.
     * Each check treats two nulls as equal and a null against a value as unequal.
     */
    @Override
    public boolean equals(Object o) {
        // This identity shortcut skips all eighteen field comparisons when an object is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any field
        // access.
        if (!(o instanceof BindAndLoginVo)) {
            return false;
        }
        BindAndLoginVo other = (BindAndLoginVo) o;
        // The check runs from the other side: a subclass that overrides canEqual to accept only
        // its own type can refuse a base instance. That keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        // Example: if customerName is null here and "138" there, the null branch sees that the
        // other is non-null and returns false. If both are null, the check passes and comparison
        // moves on.
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) {
            return false;
        }
        final Object this$clientVersion = this.getClientVersion();
        final Object other$clientVersion = other.getClientVersion();
        if (this$clientVersion == null ? other$clientVersion != null : !this$clientVersion.equals(other$clientVersion)) {
            return false;
        }
        final Object this$countryCode = this.getCountryCode();
        final Object other$countryCode = other.getCountryCode();
        if (this$countryCode == null ? other$countryCode != null : !this$countryCode.equals(other$countryCode)) {
            return false;
        }
        final Object this$deviceToken = this.getDeviceToken();
        final Object other$deviceToken = other.getDeviceToken();
        if (this$deviceToken == null ? other$deviceToken != null : !this$deviceToken.equals(other$deviceToken)) {
            return false;
        }
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) {
            return false;
        }
        final Object this$unionID = this.getUnionID();
        final Object other$unionID = other.getUnionID();
        if (this$unionID == null ? other$unionID != null : !this$unionID.equals(other$unionID)) {
            return false;
        }
        final Object this$idname = this.getIdname();
        final Object other$idname = other.getIdname();
        if (this$idname == null ? other$idname != null : !this$idname.equals(other$idname)) {
            return false;
        }
        final Object this$gender = this.getGender();
        final Object other$gender = other.getGender();
        if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) {
            return false;
        }
        final Object this$iconurl = this.getIconurl();
        final Object other$iconurl = other.getIconurl();
        if (this$iconurl == null ? other$iconurl != null : !this$iconurl.equals(other$iconurl)) {
            return false;
        }
        final Object this$platformType = this.getPlatformType();
        final Object other$platformType = other.getPlatformType();
        if (this$platformType == null ? other$platformType != null : !this$platformType.equals(other$platformType)) {
            return false;
        }
        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) {
            return false;
        }
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        final Object this$loginVerificationType = this.getLoginVerificationType();
        final Object other$loginVerificationType = other.getLoginVerificationType();
        if (this$loginVerificationType == null ? other$loginVerificationType != null : !this$loginVerificationType.equals(other$loginVerificationType)) {
            return false;
        }
        final Object this$checkCode = this.getCheckCode();
        final Object other$checkCode = other.getCheckCode();
        if (this$checkCode == null ? other$checkCode != null : !this$checkCode.equals(other$checkCode)) {
            return false;
        }
        // Integer values compare with Integer.equals, so two boxed 1s are equal even when they are
        // different Integer objects.
        final Object this$loginFrom = this.getLoginFrom();
        final Object other$loginFrom = other.getLoginFrom();
        if (this$loginFrom == null ? other$loginFrom != null : !this$loginFrom.equals(other$loginFrom)) {
            return false;
        }
        // appUid counts toward equality even though it is hidden from the API documentation.
        final Object this$appUid = this.getAppUid();
        final Object other$appUid = other.getAppUid();
        if (this$appUid == null ? other$appUid != null : !this$appUid.equals(other$appUid)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds its own state should override this to return true only for its own
     * type, so mixed base and subclass comparisons stay symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BindAndLoginVo;
    }

    /**
     * Each field folds into the result as result * 59 plus the field's hash, with 43 standing in
     * for null. The order of fields therefore affects the value, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerName = this.getCustomerName();
        // Example: with customerName null, result goes from 1 to 1 * 59 + 43 = 102. If password is
        // also null, it becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $clientVersion = this.getClientVersion();
        result = result * PRIME + ($clientVersion == null ? 43 : $clientVersion.hashCode());
        final Object $countryCode = this.getCountryCode();
        result = result * PRIME + ($countryCode == null ? 43 : $countryCode.hashCode());
        final Object $deviceToken = this.getDeviceToken();
        result = result * PRIME + ($deviceToken == null ? 43 : $deviceToken.hashCode());
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $unionID = this.getUnionID();
        result = result * PRIME + ($unionID == null ? 43 : $unionID.hashCode());
        final Object $idname = this.getIdname();
        result = result * PRIME + ($idname == null ? 43 : $idname.hashCode());
        final Object $gender = this.getGender();
        result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
        final Object $iconurl = this.getIconurl();
        result = result * PRIME + ($iconurl == null ? 43 : $iconurl.hashCode());
        final Object $platformType = this.getPlatformType();
        result = result * PRIME + ($platformType == null ? 43 : $platformType.hashCode());
        final Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $loginVerificationType = this.getLoginVerificationType();
        result = result * PRIME + ($loginVerificationType == null ? 43 : $loginVerificationType.hashCode());
        final Object $checkCode = this.getCheckCode();
        result = result * PRIME + ($checkCode == null ? 43 : $checkCode.hashCode());
        final Object $loginFrom = this.getLoginFrom();
        result = result * PRIME + ($loginFrom == null ? 43 : $loginFrom.hashCode());
        final Object $appUid = this.getAppUid();
        result = result * PRIME + ($appUid == null ? 43 : $appUid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null"; a password or check code that is set prints as "***". Inherited fields are not included.
        return "BindAndLoginVo(customerName=" + this.getCustomerName() + ", password=" + (this.getPassword() == null ? null : "***") + ", clientVersion=" + this
                .getClientVersion() + ", countryCode=" + this.getCountryCode() + ", deviceToken=" + this.getDeviceToken() + ", uid=" + this.getUid() + ", unionID=" + this
                .getUnionID() + ", idname=" + this.getIdname() + ", gender=" + this
                .getGender() + ", iconurl=" + this.getIconurl() + ", platformType=" + this
                .getPlatformType() + ", country=" + this
                .getCountry() + ", province=" + this
                .getProvince() + ", city=" + this.getCity() + ", loginVerificationType=" + this
                .getLoginVerificationType() + ", checkCode=" + (this
                .getCheckCode() == null ? null : "***") + ", loginFrom=" + this
                .getLoginFrom() + ", appUid=" + this
                .getAppUid() + ")";
    }
}
