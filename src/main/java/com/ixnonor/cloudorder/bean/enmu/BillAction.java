/*
 * Maps the numeric step codes of a bill workflow to a button label and, for some steps, the texts
 * of the confirm and reject dialogs. Three constructors fill two, four or six fields, and any
 * fields they are not given stay null.
 */
package com.ixnonor.cloudorder.bean.enmu;

public enum BillAction {
    /**
     * getByCode returns this for any code without a match, such as 9 or 0, so callers never
     * receive null.
     */
    ACTION_NONE(-1, "审    批"),
    RZ_ACTION_2(2, "核    对", "同意提交", "请确认信息无误，确定提交审批？", "拒绝", "确认拒绝？"),
    RZ_ACTION_3(3, "审    批", "同意提交", "同意后将提交至资金方，是否确定提交？",
            "拒绝提交", "确认拒绝？"),
    RZ_ACTION_4(4, "受    理", "同意", "是否确认同意？同意后将提交至审批人员进行审批", "拒绝",
            "是否确认拒绝？拒绝后将退回至融单人。"),
    RZ_ACTION_5(5, "审    批", "提示", "点击“确定”，将同步“融资信息”至星河链，同意后将进行下一步融单人对融资结果确认，" +
            "结果确认后您可安排放款事宜。", "拒绝原因",
            "是否确认拒绝？拒绝后将退回至融单人"),
    RZ_ACTION_6(6, "结果确认", "提示", "点击“确定”，将同步信息至星河链，待融单人确认融资结果。", "拒绝原因",
            "是否确认拒绝？拒绝后将退回至融单人。"),
    RZ_ACTION_7(7, "放    款", "", "", "", ""),
    /**
     * In the four-argument form the confirm texts are empty strings but the reject texts stay
     * null, unlike RZ_ACTION_7, where all four texts are empty.
     */
    RZ_ACTION_8(8, "处    理", "", ""),
    /**
     * In the two-argument form all four dialog fields are null.
     */
    YD_ACTION_SL(11, "受    理"),
    YD_ACTION_SLSQ(12, "受理申请"),
    ACTION_99(-3, "处    理", "", "");

    private int code;
    private String name;
    private String mainTitle;
    private String secondMsg;
    private String reMainTile;
    private String reSecondMsg;


    BillAction(int code, String name) {
        this.code = code;
        this.name = name;
    }

    BillAction(int code, String name, String mainTitle, String secondMsg) {
        this.code = code;
        this.name = name;
        this.mainTitle = mainTitle;
        this.secondMsg = secondMsg;
    }

    BillAction(int code, String name, String mainTitle,
               String secondMsg, String reMainTile, String reSecondMsg) {
        this.code = code;
        this.name = name;
        this.mainTitle = mainTitle;
        this.secondMsg = secondMsg;
        this.reMainTile = reMainTile;
        this.reSecondMsg = reSecondMsg;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. The
     * codes are distinct, so at most one constant can match.
     */
    public static BillAction getByCode(int code) {
        for (BillAction item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return ACTION_NONE;
    }

    public int getCode() {
        return code;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSecondMsg() {
        return secondMsg;
    }

    public String getReMainTile() {
        return reMainTile;
    }

    public String getReSecondMsg() {
        return reSecondMsg;
    }
}
