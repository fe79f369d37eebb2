/*
 * Saves two logins in turn through LoginModel and checks that the stored username and password
 * never match the plain text, while getUserInfo gives both back in plain form.
 */
package com.ixnonor.cloudorder.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    @Test
    public void remembersEachLoginEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        LoginModel model = new LoginModel(null);
        for (String[] user : new String[][]{{"core_handler", "abc123"}, {"fund_examiner", "xyz789"}}) {
            model.saveUserInfo(context, user[0], user[1]);
            // The plain value is also the default, so a missing key fails the check too: the key
            // must exist and hold something else.
            assertNotEquals(user[0], preferences.getString("username", user[0]));
            assertNotEquals(user[1], preferences.getString("password", user[1]));
            // The second save replaces the first, so getUserInfo gives back the latest pair.
            assertArrayEquals(user, model.getUserInfo(context));
        }
    }
}
