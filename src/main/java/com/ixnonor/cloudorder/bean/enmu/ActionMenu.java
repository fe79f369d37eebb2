/*
 * Lists the menu entries a role can be granted, grouped by the prefixes HX, ZJF, GYS and PUB, each
 * with a display label.
 */
package com.ixnonor.cloudorder.bean.enmu;

public enum ActionMenu {
    //核心企业权限菜单
    HX_YD_YDCX("云单查询"),
    HX_YD_KDCX("开单查询"),
    HX_ED_WDED("我的额度"),
    HX_YD_YDDFQD("云单兑付清单"),
    HX_GYS_GYSGL("供应商管理"),
    //资金方权限菜单
    ZJF_YD_YDCX("云单查询"),
    ZJF_YD_KDCX("开单查询"),
    ZJF_YD_KDSP("开单审批"),
    ZJF_YD_SKQR("收款确认"),
    ZJF_RZ_RZSP("融资审批"),
    ZJF_RZ_RZFK("融资放款"),
    ZJF_ED_EDGL("额度管理"),
    ZJF_CP_SXGL("授信管理"),
    //供应商权限菜单
    GYS_YD_YDCX("云单查询"),
    GYS_YD_YDQS("云单签收"),
    GYS_YD_ZRSQ("转让申请"),
    GYS_YD_YDZR("云单转让"),
    GYS_YD_SKQR("收款确认"),
    GYS_RZ_RZSQ("融资申请"),
    GYS_RZ_YDRZ("云单融资"),
    GYS_GYS_GYSGL("供应商管理"),
    //公共菜单
    PUB_QKL_CZCX("存证查询"),
    PUB_QKL_HYCX("合约查询");

    /**
     * Labels repeat across groups, so identify a menu by its constant, never by this label.
     */
    private String name;

    ActionMenu(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
