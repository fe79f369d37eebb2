package com.ixnonor.cloudorder.ui.activity;

import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ixnonor.cloudorder.ui.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main screen: four tabs with their own views, the chosen one in blue; back asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void fourTabsAndBackAsksBeforeLeaving() throws Exception {
        TestServer.fresh();
        MenuActivity menu = Screens.menuAs("hxsp");
        String[] names = {"首页", "待办", "消息", "我的"};
        assertEquals(names.length, menu.tabMenu.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], Screens.text(tabName(menu, i)));
        }
        int blue = menu.getResources().getColor(R.color.menu_text_blue);
        int gray = menu.getResources().getColor(R.color.menu_text_gray);
        assertEquals(blue, tabName(menu, 0).getCurrentTextColor());
        menu.tabMenu.getTabAt(2).select();
        assertEquals(2, menu.vpContainer.getCurrentItem());
        assertEquals(blue, tabName(menu, 2).getCurrentTextColor());
        assertEquals(gray, tabName(menu, 0).getCurrentTextColor());

        menu.onBackPressed();
        assertArrayEquals(new String[]{"退出", "确定退出？"}, Screens.msgDialog());
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_cancel));
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        tap(Screens.dialog().findViewById(R.id.dig_msg_btn_ok));
        assertTrue(menu.isFinishing());
    }

    private static TextView tabName(MenuActivity menu, int i) {
        return menu.tabMenu.getTabAt(i).getCustomView().findViewById(R.id.item_tab_tv_name);
    }
}
