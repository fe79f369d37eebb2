package com.ixnonor.cloudorder.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.ui.Screens;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.ui.fragment.FragmentSY;
import com.ixnonor.cloudorder.ui.fragment.FragmentSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side steps of the list, filter, detail and quota tests: tapping a 首页 icon, reading the
 * lists QueryActivity shows, pulling them.
 */
public final class QueryScreens {
    private QueryScreens() {
    }

    /** Taps the icon of action on the menu's 首页 and returns the Intent the app starts. */
    public static Intent tapHome(MenuActivity menu, ActionMenu action) {
        View home = null;
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSY) {
                home = f.getView();
            }
        }
        View icon = findIcon(home, action.getName());
        assertNotNull(action + " on 首页", icon);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull(action + " started nothing", next);
        return next;
    }

    private static View findIcon(View v, String name) {
        int[][] slots = {{R.id.cst_sy_func_tv_A, R.id.cst_sy_func_iv_A}, {R.id.cst_sy_func_tv_B, R.id.cst_sy_func_iv_B},
                {R.id.cst_sy_func_tv_C, R.id.cst_sy_func_iv_C}};
        for (int[] slot : slots) {
            if (v.getId() == slot[0] && name.contentEquals(((TextView) v).getText())) {
                return ((View) v.getParent()).findViewById(slot[1]);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findIcon(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the Activity of an Intent the app made. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        return activity;
    }

    /** 首页 → the list screen of action, with every tab's first page loaded. */
    public static QueryActivity openList(MenuActivity menu, ActionMenu action) {
        QueryActivity query = start(QueryActivity.class, tapHome(menu, action));
        waitLoaded(query);
        return query;
    }

    public static void waitLoaded(QueryActivity query) {
        Screens.waitUntil("the lists of " + query.getTitle(), () -> {
            List<FragmentSearch> tabs = tabs(query);
            if (tabs == null) {
                return false;
            }
            for (FragmentSearch f : tabs) {
                if (f == null || f.getView() == null || list(f).getAdapter() == null) {
                    return false;
                }
            }
            return !tabs.isEmpty();
        });
    }

    /** The list fragment of each tab, as the screen holds them (after a search or close, too). */
    public static List<FragmentSearch> tabs(QueryActivity query) {
        return query.getFragments();
    }

    public static ListView list(FragmentSearch f) {
        return f.getView().findViewById(R.id.frag_que_lv_bill);
    }

    public static SmartRefreshLayout refresh(FragmentSearch f) {
        return f.getView().findViewById(R.id.frag_que_sw_refresh);
    }

    /**
     * Pulls a list down (refresh) or up (load more) as the gesture ends, and waits until the
     * refresh layout is idle again; it only watches the layout's states.
     */
    public static void pull(FragmentSearch f, boolean down) {
        SmartRefreshLayout layout = refresh(f);
        int[] idle = {0};
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout l, RefreshState old, RefreshState now) {
                if (now == RefreshState.None) {
                    idle[0]++;
                }
            }
        });
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
        Screens.waitUntil(down ? "refresh" : "load more", () -> idle[0] > 0);
    }

    public static List<String> tabTitles(QueryActivity query) {
        TabLayout tabs = query.findViewById(R.id.act_que_tab_item);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The row the adapter draws at position i. */
    public static View row(FragmentSearch f, int i) {
        ListView lv = list(f);
        return lv.getAdapter().getView(i, null, lv);
    }

    /** "label value" of each field of a row, in order. */
    public static List<String> fields(View row) {
        ViewGroup container = row.findViewById(R.id.item_sea_list_lin_container);
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View item = container.getChildAt(i);
            fields.add(((TextView) item.findViewById(R.id.cst_sea_list_bill_tv_name)).getText() + " "
                    + ((TextView) item.findViewById(R.id.cst_sea_list_bill_tv_val)).getText());
        }
        return fields;
    }

    /** The rows the list holds, each as its joined fields. */
    public static List<String> rows(FragmentSearch f) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(f).getAdapter().getCount(); i++) {
            rows.add(String.join("|", fields(row(f, i))));
        }
        return rows;
    }

    /** The first row whose fields show text. */
    public static View rowWith(FragmentSearch f, String text) {
        for (int i = 0; i < list(f).getAdapter().getCount(); i++) {
            View row = row(f, i);
            if (String.join("|", fields(row)).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
