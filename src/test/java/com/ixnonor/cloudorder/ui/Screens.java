package com.ixnonor.cloudorder.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.record.BillRecordSp;
import com.ixnonor.cloudorder.event.EventBillDetail;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens under Robolectric's paused main looper while the real threads (AsyncTask,
 * OkHttp, the server stand-in) do their work.
 */
public final class Screens {
    private Screens() {
    }

    /** The menu screen after logging in as loginName, with nothing started yet. */
    public static MenuActivity menuAs(String loginName) {
        MenuActivity menu = TestServer.openMenuAs(loginName);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return menu;
    }

    /** Runs the main looper, its clock moving on, until cond holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asked to start next, which must be of type; created and resumed. */
    public static <T extends Activity> T started(Class<T> type) {
        return startedController(type).get();
    }

    /** The same, as the controller that drives its lifecycle. */
    public static <T extends Activity> ActivityController<T> startedController(Class<T> type) {
        return Robolectric.buildActivity(type, startedIntent(type)).setup();
    }

    public static Intent startedIntent(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The main and the second text of the latest MsgDialog, which must be showing. */
    public static String[] msgDialog() {
        Dialog dialog = dialog();
        assertNotNull(dialog);
        if (!dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return new String[]{text(dialog.findViewById(R.id.dig_msg_tv_main_msg)),
                text(dialog.findViewById(R.id.dig_msg_tv_second_msg))};
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first shown TextView under root whose text contains part, or null. */
    public static TextView find(View root, String part) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String part) {
        return find(root, part) != null;
    }

    /** The view of the page at position in the activity's ViewPager (fed by a FragmentPagerAdapter). */
    public static View page(Activity activity, int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The texts of a TabLayout's tabs, comma-joined. */
    public static String tabs(Activity activity, int tabLayoutId) {
        TabLayout tabs = activity.findViewById(tabLayoutId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return out.toString();
    }

    /** Opens the menu's 待办 tab and waits for the list its first refresh loads. */
    public static ListView toDo(MenuActivity menu) {
        ((TabLayout) menu.findViewById(R.id.act_menu_tab_menu)).getTabAt(1).select();
        ListView list = menu.findViewById(R.id.frag_sp_lv_bill);
        View pending = menu.findViewById(R.id.frag_sp_rel_db);
        waitUntil("the to-do list", () -> list.getAdapter() != null && pending.isClickable());
        return list;
    }

    /** Taps 待办 (R.id.frag_sp_rel_db) or 已处理 (R.id.frag_sp_rel_ycl) and waits for the list it reloads. */
    public static ListView toDoTab(MenuActivity menu, int tabId) {
        ListView list = menu.findViewById(R.id.frag_sp_lv_bill);
        View pending = menu.findViewById(R.id.frag_sp_rel_db);
        ListAdapter before = list.getAdapter();
        menu.findViewById(tabId).performClick();
        // the tab's last list shows until the reload gives it a new adapter
        ListAdapter shown = list.getAdapter();
        waitUntil("the reloaded list", () -> list.getAdapter() != before && list.getAdapter() != shown
                && list.getAdapter() != null && pending.isClickable());
        return list;
    }

    /** Row i of a list, made by its adapter as the list makes it. */
    public static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The index of the first row showing part, or -1. */
    public static int rowOf(ListView list, String part) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(row(list, i), part)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the button of the to-do row that shows part. */
    public static void tapRowButton(ListView list, String part) {
        int i = rowOf(list, part);
        if (i < 0) {
            throw new AssertionError("no row shows " + part);
        }
        tap(row(list, i).findViewById(R.id.item_sp_bill_btn_sp));
    }

    /** Posts what the to-do list posts for a row of the given bill type. */
    public static void openBill(int billType, String billId, int actionCode, boolean isSP) {
        BillRecordSp record = new BillRecordSp();
        record.setBillType(billType);
        record.setBillID(billId);
        record.setActionCode(actionCode);
        EventBus.getDefault().post(new EventBillDetail(record, isSP));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
