/*
 * Each test restarts the server with its seed, logs in as one role and opens a bill from the to-do
 * list. Screens drives the popups and dialogs while the main looper is run until the network
 * replies arrive. The tests check that accepting or refusing moves the bill to 已处理 with the counts
 * updated, and that the agreement row opens BrowserActivity on the server's sign page. They also
 * check that with the server stopped, the load and the agreement request each end in a failure
 * toast.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import server.StubServer;

import static com.ixnonor.cloudorder.ui.Screens.page;
import static com.ixnonor.cloudorder.ui.Screens.popup;
import static com.ixnonor.cloudorder.ui.Screens.shows;
import static com.ixnonor.cloudorder.ui.Screens.tap;
import static com.ixnonor.cloudorder.ui.Screens.text;
import static com.ixnonor.cloudorder.ui.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A cloud bill from the to-do list: its detail tabs, the approval popup, the role's endpoint moving
 * the bill, the completion screen, and the e-sign page the agreement asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBillActivityTest {
    /**
     * Kept so a test can stop the server; base holds its URL for building the expected sign page
     * address.
     */
    private StubServer server;
    private String base;

    @Before
    public void seed() throws IOException {
        // A fresh server for each test, because the approval tests change bill state that later
        // tests' counts and rows depend on.
        server = TestServer.fresh();
        base = server.url();
    }

    /** Opens the to-do row's bill and waits for its detail. */
    static CloudBillActivity open(ListView list, String linkNo) {
        // tapRowButton fails unless some row shows linkNo; the started CloudBillActivity is then
        // set up, and its first page must show linkNo before it is returned.
        Screens.tapRowButton(list, linkNo);
        CloudBillActivity bill = Screens.started(CloudBillActivity.class);
        waitUntil("the bill's detail", () -> shows(page(bill, R.id.act_cb_vp_container, 0), linkNo));
        return bill;
    }

    @Test
    public void supplyHandlerAcceptsABillWhichThenShowsAsHandled() {
        MenuActivity menu = Screens.menuAs("gysjb");
        ListView list = Screens.toDo(menu);
        // The row's button carries this role's action label, and the bill screen's own button must
        // match it.
        assertEquals("受理申请", text(Screens.row(list, Screens.rowOf(list, "YD2024030006")).findViewById(R.id.item_sp_bill_btn_sp)));
        CloudBillActivity bill = open(list, "YD2024030006");
        assertEquals("基础信息,交易凭证,操作记录", Screens.tabs(bill, R.id.act_cb_tab_header));
        assertTrue(shows(page(bill, R.id.act_cb_vp_container, 1), "合同附件"));
        assertTrue(shows(page(bill, R.id.act_cb_vp_container, 2), "资金方审批"));
        assertEquals("受理申请", text(bill.btnSP));

        tap(bill.btnSP);
        PopupWindow sp = popup();
        View pop = sp.getContentView();
        // For the supply handler the agreement line stays hidden, unlike the core examiner's popup
        // in the tests below.
        assertEquals(View.GONE, pop.findViewById(R.id.pop_sp_lin_xy).getVisibility());
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("同意受理");
        tap(pop.findViewById(R.id.pop_sp_tv_name));
        // Tapping the name field opens a second popup, the auditor picker; the wait ends once the
        // latest popup is no longer the approval one.
        waitUntil("the auditor picker", () -> popup() != sp);
        // Confirming the picker's current choice must fill the approval popup's name field with
        // 周审核.
        tap(popup().getContentView().findViewById(R.id.pop_wp_tv_ok));
        assertEquals("周审核", text(pop.findViewById(R.id.pop_sp_tv_name)));
        tap(pop.findViewById(R.id.pop_sp_btn_agree));

        // Approval goes over the network, so the completion popup appears only after the looper
        // has run the reply.
        waitUntil("the completion screen", () -> popup() instanceof PwComplete);
        tap(popup().getContentView().findViewById(R.id.pop_yd_com_btn_back_list));
        assertTrue(bill.isFinishing());
        // Going back to the list must leave the menu on page 1, the to-do page.
        assertEquals(1, menu.vpContainer.getCurrentItem());
        list = Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        // After the acceptance three bills count as handled, and YD2024030006 must be among the
        // reloaded rows.
        assertEquals("已处理(3)", text(menu.findViewById(R.id.frag_sp_tv_ycl)));
        assertTrue(Screens.rowOf(list, "YD2024030006") >= 0);
    }

    @Test
    public void coreExaminerRefusesABillAndTheCompletionScreenGoesBackByItself() {
        MenuActivity menu = Screens.menuAs("hxsp");
        CloudBillActivity bill = open(Screens.toDo(menu), "YD2024030002");
        tap(bill.btnSP);
        View pop = popup().getContentView();
        // For the core examiner the auditor selection row is hidden, so a refusal needs only the
        // opinion.
        assertEquals(View.GONE, pop.findViewById(R.id.pop_sp_lin_select).getVisibility());
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("金额有误");
        tap(pop.findViewById(R.id.pop_sp_btn_refuse));
        // The confirmation dialog appends the typed reason after 拒绝原因:, here giving 拒绝原因:金额有误.
        assertArrayEquals(new String[]{"提示", "是否确认拒绝？拒绝后将退回开单人。\n拒绝原因:金额有误"}, Screens.msgDialog());
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));

        waitUntil("the completion screen", () -> popup() instanceof PwComplete);
        // Nothing is tapped here: the completion popup finishes the screen after its countdown,
        // which runs because waitUntil moves the looper clock on 100 ms per pass.
        waitUntil("the countdown", bill::isFinishing);
        assertEquals(1, menu.vpContainer.getCurrentItem());
        Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        // After the refusal hxsp has no to-do bill left and two handled ones.
        assertEquals("待办(0)", text(menu.findViewById(R.id.frag_sp_tv_db)));
        assertEquals("已处理(2)", text(menu.findViewById(R.id.frag_sp_tv_ycl)));
    }

    @Test
    public void tickingTheAgreementOpensTheSignPageInTheBrowser() {
        Screens.tapRowButton(Screens.toDo(Screens.menuAs("hxsp")), "YD2024030002");
        ActivityController<CloudBillActivity> made = Screens.startedController(CloudBillActivity.class);
        waitUntil("the bill's detail", () -> shows(page(made.get(), R.id.act_cb_vp_container, 0), "YD2024030002"));
        // made again, as on a rotation: the tabs it shows get the detail
        CloudBillActivity bill = made.recreate().get();
        waitUntil("the detail again", () -> shows(page(bill, R.id.act_cb_vp_container, 0), "YD2024030002"));
        tap(bill.btnSP);
        View pop = popup().getContentView();
        assertEquals("同意提交并签署《示例公司云单开具协议》和《付款承诺函》", text(pop.findViewById(R.id.pop_sp_tv_treaty)));
        // Tapping the agreement row ticks the checkbox at once, but the sign page opens only after
        // a network reply, so the test waits for a started activity.
        tap(pop.findViewById(R.id.pop_sp_lin_xy));
        assertTrue(((CheckBox) pop.findViewById(R.id.pop_sp_cb_confirm)).isChecked());
        waitUntil("the sign page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BrowserActivity browser = Screens.started(BrowserActivity.class);
        WebView web = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        // The expected address is the server's base URL plus the sign page path, with type=2 and
        // the bill number as query parameters.
        assertEquals(base + "/files/sign.html?type=2&no=YD2024030002", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void signingAfterAFailedLoadSaysSoAndSendsNothing() {
        ListView list = Screens.toDo(Screens.menuAs("hxsp"));
        // Stopping the server after the list has loaded makes the detail request fail when the
        // bill opens.
        server.stop();
        Screens.tapRowButton(list, "YD2024030002");
        CloudBillActivity bill = Screens.started(CloudBillActivity.class);
        waitUntil("the failed load", () -> "加载云单详情失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(bill.btnSP);
        tap(popup().getContentView().findViewById(R.id.pop_sp_lin_xy));
        // The agreement request fails too, and its own toast must replace the load failure one.
        waitUntil("the failure", () -> "获取协议失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
