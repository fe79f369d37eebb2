/*
 * Encrypts a JSON string with a new key and checks the round trip, a different key, input too
 * short, and empty input.
 */
package com.ixnonor.cloudorder.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    @Test
    public void onlyTheRightKeyOpensATextAndBrokenTextGivesNull() throws Exception {
        String key = AESUtil.getAESKey();
        String sealed = AESUtil.encrypt("{\"name\":\"abcedf\"}", key);

        assertEquals("{\"name\":\"abcedf\"}", AESUtil.decrypt(sealed, key));
        // assertNotEquals also passes when decrypt returns null, so a wrong key may give null or
        // garbage here.
        assertNotEquals("{\"name\":\"abcedf\"}", AESUtil.decrypt(sealed, AESUtil.getAESKey()));
        // shorter than its IV
        assertNull(AESUtil.decrypt("AAAA", key));
        // nothing saved yet
        assertEquals("", AESUtil.decrypt("", key));
    }
}
