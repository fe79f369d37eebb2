package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.TestServer;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.LoginResult;
import com.ixnonor.cloudorder.bean.User;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.http.API;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/**
 * Passing or refusing a cloud bill goes to the endpoint of the user's role; the role that acts on a
 * step (2 core handling ... 7 supply examine) moves the bill to the next step, or back to -step.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBillModelTest {
    /** user, role, a bill at the step that role acts on, the step */
    private static final Object[][] STEPS = {
            {"hxjb", UserRoleType.CORE_HANDLING, "YD2024030001", 2},
            {"hxsp", UserRoleType.CORE_EXAMINE, "YD2024030002", 3},
            {"zjjb", UserRoleType.FUND_HANDLING, "YD2024030003", 4},
            {"zjsp", UserRoleType.FUND_EXAMINE, "YD2024030005", 5},
            {"gysjb", UserRoleType.SUPPLY_HANDLING, "YD2024030006", 6},
            {"gyssp", UserRoleType.SUPPLY_EXAMINE, "YD2024030007", 7}};

    @Before
    public void seed() throws IOException {
        TestServer.fresh();
    }

    /** The model as the given user, logged in with the role LoginPresenter would set. */
    private static CloudBillModel as(Object[] step) {
        DataJson login = API.LoginB((String) step[0], "123456");
        API.setToken(JSON.parseObject(login.getData(), LoginResult.class).getToken());
        User user = new User();
        user.setRoleType((UserRoleType) step[1]);
        CoApp.setCurrentUser(user);
        return new CloudBillModel(new Handler(Looper.getMainLooper()));
    }

    @Test
    public void eachRolePassesItsStepToTheNext() {
        for (Object[] step : STEPS) {
            CloudBillModel model = as(step);
            String linkNo = (String) step[2];
            DataJson reply = model.passYDSP(linkNo, "同意", "U06");
            assertEquals(linkNo + ": " + reply.getMsg(), 200, reply.getCode());
            assertEquals(linkNo, (int) step[3] + 1, model.QueryBillDetail(linkNo).getLinkInfo().getLinkFlowStatus());
        }
    }

    @Test
    public void eachRoleRefusesItsStepBack() {
        for (Object[] step : STEPS) {
            CloudBillModel model = as(step);
            String linkNo = (String) step[2];
            DataJson reply = model.refuseYDSP(linkNo, "退回");
            assertEquals(linkNo + ": " + reply.getMsg(), 200, reply.getCode());
            assertEquals(linkNo, -(int) step[3], model.QueryBillDetail(linkNo).getLinkInfo().getLinkFlowStatus());
        }
    }
}
