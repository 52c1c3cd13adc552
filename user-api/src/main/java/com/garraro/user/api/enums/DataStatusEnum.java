/*
 * Defines the data states used by the recycle-bin feature, and each constant's code is its own
 * name. forCode maps a stored code back to a constant, and contains tests that lookup.
 */
package com.garraro.user.api.enums;

/**回收站功能,数据状态*/
public enum DataStatusEnum {

    NORMAL("NORMAL"),
    DELETE("DELETE"),
    EXCEPTION("EXCEPTION");

    private String code;

    DataStatusEnum(String code){
        this.code=code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() with a case-sensitive equals, so forCode("DELETE") returns DELETE, while
     * "delete", null or an unknown code returns null.
     */
    public static DataStatusEnum forCode(String code) {
        for (DataStatusEnum e : DataStatusEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }


    public static boolean contains(String code) {
        return forCode(code) != null;
    }
}
