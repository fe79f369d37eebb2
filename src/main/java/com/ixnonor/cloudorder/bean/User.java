package com.ixnonor.cloudorder.bean;

import com.ixnonor.cloudorder.bean.enmu.UserRoleType;

/**
 * The logged-in user as the screens show it. roleType stays UNKNOWN until a known role is set.
 */
public class User {
    private String name;
    private String companyName;
    private UserRoleType roleType = UserRoleType.UNKNOWN;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setRoleType(UserRoleType roleType) {
        this.roleType = roleType;
    }

    public UserRoleType getRoleType() {
        return roleType;
    }
}
