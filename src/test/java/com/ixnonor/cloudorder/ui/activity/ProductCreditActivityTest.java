package com.ixnonor.cloudorder.ui.activity;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.custom.CstCbDetail;
import com.ixnonor.cloudorder.ui.popupwindow.PwComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static com.ixnonor.cloudorder.ui.Screens.page;
import static com.ixnonor.cloudorder.ui.Screens.popup;
import static com.ixnonor.cloudorder.ui.Screens.shows;
import static com.ixnonor.cloudorder.ui.Screens.tap;
import static com.ixnonor.cloudorder.ui.Screens.text;
import static com.ixnonor.cloudorder.ui.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A fund examiner's product and credit approvals, from the to-do list to the completion screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCreditActivityTest {
    private String base;

    @Before
    public void seed() throws IOException {
        base = TestServer.fresh().url();
    }

    @Test
    public void productApprovalMovesTheProductToHandled() {
        MenuActivity menu = Screens.menuAs("zjsp");
        Screens.tapRowButton(Screens.toDo(menu), "订单融资");
        ProductActivity product = Screens.started(ProductActivity.class);
        waitUntil("the product detail", () -> shows(page(product, R.id.act_prd_vp_container, 0), "订单融资"));
        assertEquals("产品信息,操作记录", Screens.tabs(product, R.id.act_prd_tab_header));
        assertTrue(shows(page(product, R.id.act_prd_vp_container, 1), "提交申请"));
        assertEquals("审批", text(product.btnSP));

        tap(product.btnSP);
        View pop = popup().getContentView();
        assertEquals(View.GONE, pop.findViewById(R.id.pop_sp_lin_xy).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.pop_sp_lin_select).getVisibility());
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("同意上线");
        tap(pop.findViewById(R.id.pop_sp_btn_agree));
        waitUntil("the completion screen", () -> popup() instanceof PwComplete);
        tap(popup().getContentView().findViewById(R.id.pop_yd_com_btn_back_list));
        assertTrue(product.isFinishing());

        ListView handled = Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        assertEquals("已处理(11)", text(menu.findViewById(R.id.frag_sp_tv_ycl)));
        assertTrue(Screens.rowOf(handled, "订单融资") >= 0);
    }

    @Test
    public void creditApprovalShowsTheCompanyAndOpensTheAgreementPdf() {
        MenuActivity menu = Screens.menuAs("zjsp");
        Screens.tapRowButton(Screens.toDo(menu), "5000000.00");
        ActivityController<CreditActivity> made = Screens.startedController(CreditActivity.class);
        waitUntil("the credit detail", () -> shows(page(made.get(), R.id.act_crd_vp_container, 0), "保理业务协议"));
        // made again, as on a rotation: the tabs it shows get the detail
        CreditActivity credit = made.recreate().get();
        waitUntil("the detail again", () -> shows(page(credit, R.id.act_crd_vp_container, 0), "保理业务协议"));
        assertEquals("基础信息,企业信息,操作记录", Screens.tabs(credit, R.id.act_crd_tab_header));
        View company = page(credit, R.id.act_crd_vp_container, 1);
        assertTrue(shows(company, "企业信息"));
        assertTrue(shows(company, "华东重工集团有限公司"));

        View item = Screens.find(page(credit, R.id.act_crd_vp_container, 0), "保理业务协议：");
        while (!(item instanceof CstCbDetail.ItemBasicView)) {
            item = (View) item.getParent();
        }
        TextView link = item.findViewById(R.id.cst_cb_dtl_basic_tv_value);
        assertEquals("保理业务协议", text(link));
        Spanned linkText = (Spanned) link.getText();
        linkText.getSpans(0, linkText.length(), ClickableSpan.class)[0].onClick(link);
        EventWeb pdf = (EventWeb) Screens.startedIntent(PdfActivity.class).getSerializableExtra("Web");
        assertEquals(base + "/files/doc.pdf", pdf.getUrl());

        tap(credit.btnSP);
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.pop_sp_et_opinion)).setText("资料不全");
        tap(pop.findViewById(R.id.pop_sp_btn_refuse));
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));
        waitUntil("the completion screen", () -> popup() instanceof PwComplete);
        tap(popup().getContentView().findViewById(R.id.pop_yd_com_btn_back_page));
        assertTrue(credit.isFinishing());
        assertEquals(0, menu.vpContainer.getCurrentItem());
        Screens.toDoTab(menu, R.id.frag_sp_rel_ycl);
        assertEquals("待办(5)", text(menu.findViewById(R.id.frag_sp_tv_db)));
    }
}
