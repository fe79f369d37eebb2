/*
 * Each test calls API's static methods directly against the stub server started once for the
 * class. The token is static state in API, so each test that needs one sets it before its calls,
 * either through login or through setToken directly.
 */
package com.ixnonor.cloudorder.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.LoginResult;
import com.ixnonor.cloudorder.bean.query.QuerySxResult;
import com.ixnonor.cloudorder.bean.record.BillRecordSx;
import com.ixnonor.cloudorder.event.EventLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * API against the backend stand-in (stubs/server), called as the app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // The server must be running before API is first touched, because API reads the server's
        // address only once; a later call restarts it on the same port with the seed data.
        TestServer.fresh();
    }

    /**
     * Logs in with password 123456 and fails the test unless the reply code is 200. It then parses
     * LoginResult from the reply's data string and installs that token in API for the calls that
     * follow.
     */
    private static LoginResult login(String loginName) {
        DataJson reply = API.LoginB(loginName, "123456");
        assertEquals(200, reply.getCode());
        LoginResult result = JSON.parseObject(reply.getData(), LoginResult.class);
        API.setToken(result.getToken());
        return result;
    }

    @Test
    public void loginGivesTokenAndRoleCodes() {
        // The second login replaces the first token in API, and the two tokens must differ.
        LoginResult core = login("hxsp");
        LoginResult supply = login("gysjb");
        assertTrue(core.getCmUser().getRoleCodes().contains("yd_core_examine"));
        assertEquals("华东重工集团有限公司", core.getCompany().getCustName());
        assertTrue(supply.getCmUser().getRoleCodes().contains("yd_supply_handling"));
        assertEquals("S001", supply.getCmUser().getCustId());
        assertNotEquals(core.getToken(), supply.getToken());
    }

    @Test
    public void wrongPasswordGivesServerMessage() {
        DataJson reply = API.LoginB("hxsp", "wrong");
        assertNotEquals(200, reply.getCode());
        assertEquals("用户名或密码错误", reply.getMsg());
    }

    @Test
    public void badTokenAsksForNewLogin() {
        LoginListener listener = new LoginListener();
        EventBus.getDefault().register(listener);
        try {
            API.setToken("no-such-token");
            // With an unknown token QueryMessage returns null, and exactly one EventLogin with tag
            // 1 must reach the listener.
            assertNull(API.QueryMessage("", 1, 10, ""));
            assertEquals(1, listener.events.size());
            assertEquals(1, listener.events.get(0).getTag());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void listFilteredByStatus() {
        String custId = login("zjsp").getCmUser().getCustId();
        // Status "0" keeps only records awaiting approval; the seed holds two, so the total and
        // the page of size 10 both give 2.
        QuerySxResult result = API.QuerySXRecords(custId, "0", 1, 10);
        // seed: SX002 and SX003 await the fund examiner's approval
        assertEquals(2, result.getPageResult().getTotal());
        assertEquals(2, result.getPageResult().getRecords().size());
        for (BillRecordSx record : result.getPageResult().getRecords()) {
            assertEquals("0", record.getApproveStatus());
        }
    }

    public static class LoginListener {
        /**
         * Collects every EventLogin posted while the listener is registered, in posting order.
         */
        final List<EventLogin> events = new ArrayList<>();

        @Subscribe
        public void onLogin(EventLogin event) {
            events.add(event);
        }
    }
}
