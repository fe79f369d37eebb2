/*
 * Builds the self-test screen directly from an Intent, clicks its three buttons in turn and checks
 * the messages TestPresenter logs under its own class name. ShadowLog is cleared between buttons,
 * so each check reads only the lines its own button produced. The assertions come straight after
 * each click, with no looper idle.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.content.Intent;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.presenter.TestPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The self-test screen: each button runs one of TestPresenter's checks, whose results go to the log.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * The plaintext that both the AES check and the envelope check must get back after decrypting.
     */
    private static final String JSON = "{\"code\":\"123456\",\"name\":\"abcedf\"}";

    @Test
    public void buttonsRunTheChecksAndLogTheirResults() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();

        screen.findViewById(R.id.act_btn_CreateAES).performClick();
        assertTrue(logs().contains("AES DE JSON:-->" + JSON));

        // the fixed test private key is a placeholder: the public key is logged and used, reading the private one fails
        ShadowLog.clear();
        screen.findViewById(R.id.act_btn_CreateRSA).performClick();
        assertTrue(logs().contains("RSA PUB KEY ：MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgFX32B5tF5qz0K5Qlp2/9Ychydoc3iIvCWuUStL48sHMkVXFjJsEfuFYMa4MVLsWBZ4u3SWwyLl6JVSznYe0tMYTanYHQecJIrzcJTHHc/j0mT7kTySPjPFNqUUJTVp/7v4TvPopMYnMqwVcnRE8hlLsVscYTSv8EXVJFfge7IW3AgMBAAE="));
        // A line beginning "RSA DE JSON" would mean the decrypt step ran; the line itself is used
        // as the failure message.
        for (String line : logs()) {
            assertFalse(line, line.startsWith("RSA DE JSON"));
        }

        ShadowLog.clear();
        screen.findViewById(R.id.act_btn_AES_RSA).performClick();
        List<String> envelope = logs();
        assertTrue(envelope.contains("jsonData.decryptData(): success"));
        // The decrypted envelope must be the very last logged line, after the success message.
        assertEquals("jsonData.decryptData(): " + JSON, envelope.get(envelope.size() - 1));
    }

    /**
     * Collects only the messages under TestPresenter's class-name tag, in log order; lines under
     * other tags are ignored.
     */
    private static List<String> logs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TestPresenter.class.getName())) {
            lines.add(item.msg);
        }
        return lines;
    }
}
