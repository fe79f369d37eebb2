package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.enmu.BillAction;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.tenX5.BrowserActivity;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;
import com.ixnonor.cloudorder.ui.popupwindow.PwSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.ixnonor.cloudorder.ui.Screens.page;
import static com.ixnonor.cloudorder.ui.Screens.popup;
import static com.ixnonor.cloudorder.ui.Screens.shows;
import static com.ixnonor.cloudorder.ui.Screens.tap;
import static com.ixnonor.cloudorder.ui.Screens.text;
import static com.ixnonor.cloudorder.ui.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A financing request (FinanceActivity): the popup each step (BillAction) asks for, its confirm texts,
 * the submission, and the loan step 7.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceActivityTest {
    private String base;

    @Before
    public void seed() throws IOException {
        base = TestServer.fresh().url();
    }

    /** The financing screen the app started, once its detail is in. */
    private static FinanceActivity loaded() {
        FinanceActivity fin = Screens.started(FinanceActivity.class);
        waitUntil("the financing detail", () -> shows(fin.getWindow().getDecorView(), "融资信息")
                && !Screens.dialog().isShowing());
        return fin;
    }

    private static void pickAuditor(View pop, String name) {
        PopupWindow sp = popup();
        tap(pop.findViewById(R.id.pop_sp_tv_name));
        waitUntil("the auditor picker", () -> popup() != sp);
        tap(popup().getContentView().findViewById(R.id.pop_wp_tv_ok));
        assertEquals(name, text(pop.findViewById(R.id.pop_sp_tv_name)));
    }

    @Test
    public void fundHandlerAcceptsStep4FromToDoAndGoesHome() {
        MenuActivity menu = Screens.menuAs("zjjb");
        Screens.tapRowButton(Screens.toDo(menu), "RZ2024040003");
        FinanceActivity fin = loaded();
        assertEquals("基础信息,交易凭证,操作记录", Screens.tabs(fin, R.id.act_fin_tab_header));
        assertTrue(shows(page(fin, R.id.act_fin_vp_container, 0), "YD2024010013"));
        assertEquals("受    理", text(fin.btnSP));

        tap(fin.btnSP);
        View pop = popup().getContentView();
        assertEquals(View.GONE, pop.findViewById(R.id.pop_sp_lin_xy).getVisibility());
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("同意受理");
        pickAuditor(pop, "赵审批");
        tap(pop.findViewById(R.id.pop_sp_btn_agree));
        assertArrayEquals(new String[]{"同意", "是否确认同意？同意后将提交至审批人员进行审批"}, Screens.msgDialog());
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));

        waitUntil("the completion screen", () -> popup() instanceof PwComplete);
        tap(popup().getContentView().findViewById(R.id.pop_yd_com_btn_back_page));
        assertTrue(fin.isFinishing());
        assertEquals(0, menu.vpContainer.getCurrentItem());
        ListView handled = Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        assertTrue(Screens.rowOf(handled, "RZ2024040003") >= 0);
    }

    @Test
    public void eachStepShowsItsSectionsAndConfirmTexts() {
        // step, user, financing, opinion / agreement / auditor shown, agree title, refuse title
        Object[][] steps = {
                {2, "gysjb", "RZ2024040001", false, false, true, "同意提交", "拒绝"},
                {3, "gyssp", "RZ2024040002", true, false, false, "同意提交", "拒绝提交"},
                {5, "zjsp", "RZ2024040004", true, true, false, "提示", "拒绝原因"},
                {6, "gyssp", "RZ2024040005", true, true, false, "提示", "拒绝原因"}};
        for (Object[] step : steps) {
            String financNo = (String) step[2];
            Screens.menuAs((String) step[1]);
            Screens.openBill(2, financNo, (Integer) step[0], true);
            FinanceActivity fin = loaded();
            tap(fin.btnSP);
            PopupWindow sp = popup();
            assertTrue(sp instanceof PwSp);
            View pop = sp.getContentView();
            assertEquals(financNo, step[3], pop.findViewById(R.id.pop_sp_lin_yj).getVisibility() == View.VISIBLE);
            assertEquals(financNo, step[4], pop.findViewById(R.id.pop_sp_lin_xy).getVisibility() == View.VISIBLE);
            assertEquals(financNo, step[5], pop.findViewById(R.id.pop_sp_lin_select).getVisibility() == View.VISIBLE);
            ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("意见");
            if ((Boolean) step[5]) {
                pickAuditor(pop, "周审核");
            }
            if ((Boolean) step[4]) {
                tap(pop.findViewById(R.id.pop_sp_lin_xy));
                waitUntil("the sign page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                EventWeb web = (EventWeb) Screens.startedIntent(BrowserActivity.class).getSerializableExtra("Web");
                assertEquals(base + "/files/sign.html?type=2&no=" + financNo, web.getUrl());
            }
            BillAction action = BillAction.getByCode((Integer) step[0]);
            tap(pop.findViewById(R.id.pop_sp_btn_agree));
            assertArrayEquals(financNo, new String[]{(String) step[6], action.getSecondMsg()}, Screens.msgDialog());
            tap(Screens.dialog().findViewById(R.id.dig_msg_btn_cancel));
            tap(pop.findViewById(R.id.pop_sp_btn_refuse));
            assertArrayEquals(financNo, new String[]{(String) step[7], action.getReSecondMsg()}, Screens.msgDialog());
            tap(Screens.dialog().findViewById(R.id.dig_msg_btn_cancel));
            assertFalse(Screens.dialog().isShowing());
        }
    }

    @Test
    public void fundHandlerSeesTheLoanTabAndIsSentToThePcAtStep7() {
        MenuActivity menu = Screens.menuAs("zjjb");
        Screens.tapRowButton(Screens.toDo(menu), "RZ2024040006");
        FinanceActivity fin = loaded();
        assertEquals("放款信息,基础信息,交易凭证,操作记录", Screens.tabs(fin, R.id.act_fin_tab_header));
        View loan = page(fin, R.id.act_fin_vp_container, 0);
        assertTrue(shows(loan, "放款信息"));
        assertTrue(shows(loan, "RZ2024040006"));
        assertEquals("放    款", text(fin.btnSP));
        tap(fin.btnSP);
        assertArrayEquals(new String[]{"放款提示", "请在PC端进行放款操作。"}, Screens.msgDialog());
        assertFalse(popup() instanceof PwSp);
    }
}
