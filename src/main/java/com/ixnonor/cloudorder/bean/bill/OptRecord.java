/*
 * Records one operation step as a mutable bean of seven text fields. Each field is set and read
 * through its own setter and getter, with no checks or derived values.
 */
package com.ixnonor.cloudorder.bean.bill;

public class OptRecord {
    /**
     * 操作人
     */
    private String optName;
    /**
     * 操作时间
     */
    private String optTime;
    /**
     * 操作类型
     */
    private String optType;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 操作批注
     */
    private String comments;

    /**
     * 登录名
     */
    private String loginName;


    public void setOptName(String optName) {
        this.optName = optName;
    }

    public String getOptName() {
        return optName;
    }

    /**
     * The time is text, so sorting records by it matches time order only if every value uses the
     * same year-first, zero-padded format. Otherwise, parse before comparing.
     */
    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptType() {
        return optType;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Kept apart from optName; setting one does not fill the other.
     */
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
