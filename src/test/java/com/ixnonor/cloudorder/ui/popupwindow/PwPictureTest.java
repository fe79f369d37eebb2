/*
 * Robolectric test of PwPicture. As hxsp, it opens a bill in CloudBillActivity and waits for the
 * attachment on the second page, taps the image to open the popup, then taps the photo to close
 * it.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.view.View;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.ui.activity.CloudBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixnonor.cloudorder.ui.Screens.page;
import static com.ixnonor.cloudorder.ui.Screens.popup;
import static com.ixnonor.cloudorder.ui.Screens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An attachment image in a bill's detail opens the picture popup; a tap on it closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PwPictureTest {

    @Test
    public void tappingAnAttachmentShowsItFullScreen() throws Exception {
        TestServer.fresh();
        Screens.menuAs("hxsp");
        Screens.openBill(1, "YD2024030002", -1, false);
        CloudBillActivity bill = Screens.started(CloudBillActivity.class);
        // The vouchers page fills in later, so waiting for the 合同附件 label makes sure the image
        // view exists before the tap.
        Screens.waitUntil("the bill's vouchers", () -> shows(page(bill, R.id.act_cb_vp_container, 1), "合同附件"));
        View vouchers = page(bill, R.id.act_cb_vp_container, 1);
        Screens.tap(vouchers.findViewById(R.id.cst_cb_dtl_attach_iv_image));
        // popup() gives the latest popup window, so this must be the PwPicture the tap opened.
        assertTrue(popup() instanceof PwPicture);
        PwPicture picture = (PwPicture) popup();
        assertTrue(picture.isShowing());
        Screens.tap(picture.getContentView().findViewById(R.id.pw_pic_pv_photo));
        // A tap on the photo itself dismisses the popup.
        assertFalse(picture.isShowing());
    }
}
