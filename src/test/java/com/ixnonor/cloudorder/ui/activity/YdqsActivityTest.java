package com.ixnonor.cloudorder.ui.activity;

import android.view.View;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixnonor.cloudorder.ui.Screens.page;
import static com.ixnonor.cloudorder.ui.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A signed cloud bill opened as bill type 5: YdqsPresenter loads the bill and its certificate into
 * the four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class YdqsActivityTest {

    @Test
    public void billType5OpensTheBillWithItsCertificate() throws Exception {
        TestServer.fresh();
        Screens.menuAs("gyssp");
        Screens.openBill(5, "YD2024020008", -1, false);
        YdqsActivity bill = Screens.started(YdqsActivity.class);
        Screens.waitUntil("the bill", () -> shows(page(bill, R.id.act_ydqs_vp_container, 0), "YD2024020008"));
        assertEquals("基础信息,交易凭证,云单凭证,操作记录", Screens.tabs(bill, R.id.act_ydqs_tab_header));
        assertTrue(shows(page(bill, R.id.act_ydqs_vp_container, 1), "合同附件"));
        assertTrue(shows(page(bill, R.id.act_ydqs_vp_container, 3), "供应商签收审批"));

        View cert = page(bill, R.id.act_ydqs_vp_container, 2);
        assertTrue(shows(cert, "云单凭证"));
        // the certificate's image, not the no_update placeholder (which is set as the background)
        assertNull(cert.findViewById(R.id.cst_cb_dtl_attach_iv_image).getBackground());
    }
}
