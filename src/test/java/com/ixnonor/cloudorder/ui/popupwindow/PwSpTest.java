/*
 * Shows a PwSp popup over a logged-in screen with chosen sections hidden and records each listener
 * callback as a string in calls. Each check that fails opens a message dialog, which the test
 * reads and dismisses with OK, so the next tap starts clean. The recorded strings show exactly
 * which opinion and auditor reached agree or refuse.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ixnonor.cloudorder.ui.Screens.msgDialog;
import static com.ixnonor.cloudorder.ui.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The approval popup's checks: each shown section (opinion, auditor, agreement) must be filled
 * before agreeing, a refusal needs a reason and a confirmation; hidden sections are not checked.
 * (The confirm texts a BillAction adds are in FinanceActivityTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PwSpTest {
    private Activity host;
    /**
     * JUnit makes a new instance for each test method, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void server() throws IOException {
        TestServer.fresh();
    }

    @Before
    public void login() {
        // host is the screen the popup is shown over, logged in again before each test.
        host = Screens.menuAs("gysjb");
    }

    private View show(boolean hideOpinion, boolean hideAgreement, boolean hideAuditor) {
        // The three flags are passed in the same order as show's parameters, so true hides that
        // section.
        PwSp sp = new PwSp(host, hideOpinion, hideAgreement, hideAuditor, 1);
        sp.addEventListener(new PwSp.SpPopEventListener() {
            @Override
            public void agree(String opinion, String auditor) {
                // With empty values the string keeps its spaces, so an agree with nothing filled
                // is recorded as "agree  ".
                calls.add("agree " + opinion + " " + auditor);
            }

            @Override
            public void refuse(String opinion, String auditor) {
                calls.add("refuse " + opinion + " " + auditor);
            }

            @Override
            public void showEc() {
                calls.add("sign");
            }
        });
        sp.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The content view is returned so the tests can find the popup's buttons and fields by id.
        return sp.getContentView();
    }

    private static void agreeFails(View pop, String message) {
        tap(pop.findViewById(R.id.pop_sp_btn_agree));
        assertArrayEquals(new String[]{"提示", message}, msgDialog());
        // Closing the message with OK keeps the next assertion from reading a stale dialog.
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));
    }

    @Test
    public void agreeChecksOpinionThenAuditorThenAgreement() {
        View pop = show(false, false, false);
        agreeFails(pop, "请输入审批意见");
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("同意");
        // The counter shows the typed length against the limit, so two characters give "2/ 240".
        assertEquals("2/ 240", Screens.text(pop.findViewById(R.id.pop_sp_tv_wordNum)));
        agreeFails(pop, "请选择审批人");

        tap(pop.findViewById(R.id.pop_sp_tv_name));
        Screens.waitUntil("the auditor picker", () -> Screens.popup() instanceof PwWheelPicker);
        tap(Screens.popup().getContentView().findViewById(R.id.pop_wp_tv_ok));
        // The picker shows the auditor's name, while agree receives an id (U06 below).
        assertEquals("周审核", Screens.text(pop.findViewById(R.id.pop_sp_tv_name)));
        agreeFails(pop, "请勾选协议并签署文件");

        tap(pop.findViewById(R.id.pop_sp_lin_xy));
        // Tapping the agreement row only triggers showEc; it does not call agree or refuse.
        assertEquals(Arrays.asList("sign"), calls);
        // This agree passes every check because the agreement row has been tapped.
        tap(pop.findViewById(R.id.pop_sp_btn_agree));
        assertEquals(Arrays.asList("sign", "agree 同意 U06"), calls);
    }

    @Test
    public void hiddenSectionsAreNotChecked() {
        View pop = show(true, true, true);
        tap(pop.findViewById(R.id.pop_sp_btn_agree));
        // With every section hidden, agree skips all three checks and passes empty strings.
        assertEquals(Arrays.asList("agree  "), calls);
    }

    @Test
    public void refusalNeedsAReasonAndAConfirmation() {
        // Only the opinion section is shown, so the refusal reason is the single value checked.
        View pop = show(false, true, true);
        tap(pop.findViewById(R.id.pop_sp_btn_refuse));
        // An empty reason is rejected before any confirmation dialog opens.
        assertArrayEquals(new String[]{"提示", "请输入拒绝原因"}, msgDialog());
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));

        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("不符");
        tap(pop.findViewById(R.id.pop_sp_btn_refuse));
        assertArrayEquals(new String[]{"提示", "是否确认拒绝？拒绝后将退回开单人。\n拒绝原因:不符"}, msgDialog());
        // Cancel in the confirmation must drop the refusal without calling the listener.
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_cancel));
        assertTrue(calls.isEmpty());
        tap(pop.findViewById(R.id.pop_sp_btn_refuse));
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));
        // The auditor section is hidden, so the auditor arrives as an empty string.
        assertEquals(Arrays.asList("refuse 不符 "), calls);
    }
}
