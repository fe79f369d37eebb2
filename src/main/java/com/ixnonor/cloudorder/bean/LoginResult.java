/*
 * Nests two holder classes under the token: Company carries the customer name, and CmUser carries
 * the user's name, role codes and customer id. Each nested object is null until its setter is
 * called, so reaching a user's name needs both levels checked for null.
 */
package com.ixnonor.cloudorder.bean;

/**
 * Login reply: the session token, the user's company and the user. roleCodes is a comma-separated list of role codes.
 */
public class LoginResult {
    private String token;
    private Company company;
    private CmUser cmUser;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
    }

    public void setCmUser(CmUser cmUser) {
        this.cmUser = cmUser;
    }

    public CmUser getCmUser() {
        return cmUser;
    }

    public static class Company {
        private String custName;

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustName() {
            return custName;
        }
    }

    public static class CmUser {
        private String name;
        /**
         * Kept as one string, so the reader has to split it into codes, and nothing trims spaces.
         * For example, "A, B" split on "," gives "A" and " B", with a leading space.
         */
        private String roleCodes;
        private String custId;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setRoleCodes(String roleCodes) {
            this.roleCodes = roleCodes;
        }

        public String getRoleCodes() {
            return roleCodes;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustId() {
            return custId;
        }
    }
}
