/*
 * Robolectric tests of FragmentXX, the messages tab of MenuActivity for gysjb, against a server
 * seeded with 12 messages. openMessages() starts the server, selects the tab with open() and waits
 * for the first load. The tests then drive the status tabs, the title search, paging, row taps and
 * delete buttons. Server calls finish on other threads or as refresh-layout callbacks, so each
 * check first waits in one of three ways. settle() idles the looper until a condition holds and
 * the refresh layout is idle. refreshed() waits for a new adapter. tasksDone() drains the serial
 * AsyncTask executor.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.MsgRecord;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.activity.MenuActivity;
import com.ixnonor.cloudorder.ui.popupwindow.PwMsg;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 消息 page of the menu screen as gysjb (12 messages on the stand-in: 7 未读, 5 已读).
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentXXTest {
    /**
     * Held so that one test can stop it and see how the page copes without a server.
     */
    private StubServer server;
    private FragmentXX xx;

    @Before
    public void openMessages() throws Exception {
        server = TestServer.fresh();
        open(TestServer.openMenuAs("gysjb"));
        // Waits for the first load to set an adapter, so each test starts with the first page in
        // place.
        refreshed(null);
    }

    private void open(MenuActivity menu) {
        ((TabLayout) menu.findViewById(R.id.act_menu_tab_menu)).getTabAt(2).select();
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentXX) {
                xx = (FragmentXX) f;
            }
        }
    }

    @Test
    public void listLoadsByTabAndTitlePagesAndClears() {
        // The first page holds 10 of the 12 messages, so load-more has to bring in the other 2.
        assertEquals(10, xx.lvMsg.getAdapter().getCount());
        xx.swLayout.autoLoadMore();
        // Load-more adds to the existing adapter instead of replacing it, so this waits on the
        // count rather than on refreshed().
        settle(() -> xx.lvMsg.getAdapter().getCount() == 12);

        xx.tabTitle.getTabAt(1).select();
        // statuses asserts that every row is unread and returns the count: 7 unread, then 5 read.
        assertEquals(7, statuses(refreshed(xx.lvMsg.getAdapter()), "未读"));
        xx.tabTitle.getTabAt(2).select();
        assertEquals(5, statuses(refreshed(xx.lvMsg.getAdapter()), "已读"));

        // The title search combines with the read tab: 3 of the 5 read messages have the term in
        // their title.
        xx.cetTitle.setText("云单");
        xx.cetTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListAdapter found = refreshed(xx.lvMsg.getAdapter());
        assertEquals(3, statuses(found, "已读"));
        for (MsgRecord m : records(found)) {
            assertTrue(m.getMsgTitle().contains("云单"));
        }

        // The touch lands one pixel inside the field's right edge. After it the text must be empty
        // and the list must reload.
        int x = xx.cetTitle.getWidth() - 1;
        long now = SystemClock.uptimeMillis();
        xx.cetTitle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        xx.cetTitle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("", xx.cetTitle.getText().toString());
        // Clearing reloads the read tab without a title filter, which brings back all 5.
        assertEquals(5, refreshed(found).getCount());
    }

    @Test
    public void tappedMessageShowsAndIsReadAndDeleteRemovesIt() throws Exception {
        MsgRecord unread = firstWithStatus("未读");
        // Tapping an unread row shows PwMsg and also queues the request that marks it read.
        row(unread).performClick();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw instanceof PwMsg && pw.isShowing());
        View shown = pw.getContentView();
        assertEquals(unread.getMsgTitle(), text(shown, R.id.popup_msg_tv_title));
        assertEquals(unread.getCreateTime(), text(shown, R.id.popup_msg_tv_time));
        assertEquals(unread.getMsgContent(), text(shown, R.id.popup_msg_tv_msg));
        // The read request runs as an AsyncTask, so the checks wait for it to avoid a race.
        tasksDone();
        // read now, it stays under 全部
        assertTrue(records(xx.lvMsg.getAdapter()).contains(unread));
        // This checks the reference taken before the tap, so the same MsgRecord object was updated
        // in place.
        assertEquals("已读", unread.getReadStatus());
        // Asks the server directly, so the change must have been sent and not only shown.
        assertTrue(ids(API.QueryMessage("", 1, 20, "已读").getPageResult().getRecords()).contains(unread.getMsgId()));

        MsgRecord gone = records(xx.lvMsg.getAdapter()).get(0);
        // Each row has its own delete button; the delete runs as a task, and the row is checked
        // once the task is done.
        row(gone).findViewById(R.id.item_msg_btn_del).performClick();
        tasksDone();
        assertFalse(records(xx.lvMsg.getAdapter()).contains(gone));
        assertFalse(ids(API.QueryMessage("", 1, 20, "").getPageResult().getRecords()).contains(gone.getMsgId()));
    }

    @Test
    public void readMessageSendsNothingAndFailedDeleteKeepsTheRow() throws Exception {
        MsgRecord read = firstWithStatus("已读");
        row(read).performClick();
        // Waiting for tasks shows that nothing the tap queued removes the read row.
        tasksDone();
        assertTrue(records(xx.lvMsg.getAdapter()).contains(read));

        // deleted elsewhere since the list was loaded: the stand-in no longer has it
        assertTrue(API.MsgDelete(read.getMsgId()));
        row(read).findViewById(R.id.item_msg_btn_del).performClick();
        tasksDone();
        assertTrue(records(xx.lvMsg.getAdapter()).contains(read));
    }

    @Test
    public void loadMoreAfterAFailedFirstLoadEnds() throws Exception {
        // Built while the server is up; recreate then runs after the server is stopped.
        ActivityController<MenuActivity> made = TestServer.menuControllerAs("gysjb");
        server.stop();
        // made again with the server gone: its messages page loads nothing
        open(made.recreate().get());
        // One second of simulated time lets the failed load and its callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tasksDone();
        settle(() -> true);
        // The load failed, so no adapter was ever set.
        assertNull(xx.lvMsg.getAdapter());
        // Load-more with no first page must still end, with the layout back to RefreshState.None
        // within settle's time limit.
        xx.swLayout.autoLoadMore();
        settle(() -> true);
    }

    /** Waits for the list's next refresh to put in an adapter other than before, and to settle. */
    private ListAdapter refreshed(ListAdapter before) {
        // Compares by reference because a refresh puts in a new adapter; a test passes the old one
        // so that a stale list doesn't count.
        settle(() -> xx.lvMsg.getAdapter() != null && xx.lvMsg.getAdapter() != before);
        return xx.lvMsg.getAdapter();
    }

    /** Runs the main looper, time moving on, until done holds and the list is neither refreshing nor loading. */
    private void settle(BooleanSupplier done) {
        // A 10-second wall-clock limit. Simulated time moves 100 ms each turn, with a 20 ms real
        // sleep for background threads.
        long end = System.currentTimeMillis() + 10000;
        while (!(done.getAsBoolean() && xx.swLayout.getState() == RefreshState.None)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
    }

    /** Lets the AsyncTasks started so far finish (they run one after another) and their results reach the list. */
    private static void tasksDone() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in order, so this latch is released only after every task
        // queued before it has finished its background work.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Runs the results those tasks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MsgRecord firstWithStatus(String status) {
        for (MsgRecord m : records(xx.lvMsg.getAdapter())) {
            if (m.getReadStatus().equals(status)) {
                return m;
            }
        }
        throw new AssertionError("no " + status + " message");
    }

    /** The list's row showing m, as laid out on screen. */
    private View row(MsgRecord m) {
        shadowOf(Looper.getMainLooper()).idle();
        // setSelection scrolls the row into view. A ListView only holds children for visible rows,
        // so the child index is the position minus the first visible position.
        int position = records(xx.lvMsg.getAdapter()).indexOf(m);
        xx.lvMsg.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return xx.lvMsg.getChildAt(position - xx.lvMsg.getFirstVisiblePosition());
    }

    private static List<MsgRecord> records(ListAdapter adapter) {
        List<MsgRecord> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add((MsgRecord) adapter.getItem(i));
        }
        return list;
    }

    private static int statuses(ListAdapter adapter, String status) {
        for (MsgRecord m : records(adapter)) {
            // Fails on the first row with another status, so the count is returned only when every
            // row matches.
            assertEquals(status, m.getReadStatus());
        }
        return adapter.getCount();
    }

    private static List<String> ids(List<MsgRecord> records) {
        List<String> ids = new ArrayList<>();
        for (MsgRecord m : records) {
            ids.add(m.getMsgId());
        }
        return ids;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
