/*
 * Maps a platform role code string to its role constant, which carries a display name.
 */
package com.ixnonor.cloudorder.bean.enmu;

public enum PlatRoleType {

    UNKNOWN("", "未知"),
    HX("HX", "核心企业"),                     //核心企业
    SP("SP", "供应商"),                        //供应商
    FN("FN", "资金方"),                        //资金方
    PL("PL", "平台方"),                        //平台方
    MA("MA", "管理员"),                        //管理员
    AU("AU", "普通用户"),                      //普通用户
    SA("SA", "超级管理员");

    private String code;
    private String name;

    PlatRoleType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Calls equals on each constant's code with the argument, so a null code matches nothing and
     * yields UNKNOWN. An empty string matches UNKNOWN itself.
     */
    public static PlatRoleType getByCode(String code) {
        for (PlatRoleType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
