/*
 * Maps a user role code, such as yd_fund_examine, to its role constant, whose name is a display
 * label.
 */
package com.ixnonor.cloudorder.bean.enmu;

public enum UserRoleType {
    UNKNOWN("", "未知"),
    CORE_HANDLING("yd_core_handling", "云单核心企业经办员"),
    CORE_EXAMINE("yd_core_examine", "云单核心企业审核员"),
    FUND_HANDLING("yd_fund_handling", "云单资金方经办员"),
    FUND_EXAMINE("yd_fund_examine", "云单资金方审核员"),
    SUPPLY_HANDLING("yd_supply_handling", "云单供应商经办员"),
    SUPPLY_EXAMINE("yd_supply_examine", "云单供应商审核员");

    private String code;
    private String name;

    UserRoleType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive. A null, empty or unmatched code, such as
     * YD_FUND_EXAMINE, returns UNKNOWN.
     */
    public static UserRoleType getByCode(String code) {
        for (UserRoleType item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }
}
