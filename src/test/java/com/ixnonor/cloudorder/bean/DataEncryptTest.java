/*
 * Checks that a DataEncrypt envelope, encrypted for one RSA key pair and sent through a fastjson
 * round trip, refuses another pair's private key without changing its payload, then opens with the
 * right one.
 */
package com.ixnonor.cloudorder.bean;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.utils.Base64Util;
import com.ixnonor.cloudorder.utils.RSAUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataEncryptTest {

    @Test
    public void aWrongPrivateKeyFailsAndLeavesTheEnvelopeForTheRightOne() throws Exception {
        KeyPair receiver = RSAUtil.generateRSAKeyPair(1024);
        KeyPair other = RSAUtil.generateRSAKeyPair(1024);
        DataEncrypt sent = new DataEncrypt();
        assertTrue(sent.encryptData(Base64Util.base64Encode(RSAUtil.getPublicKey(receiver)), "{\"code\":\"123456\"}"));

        // The fastjson round trip means the receiver works only from the fields that survive
        // serialisation, not from state left on the sender's object.
        DataEncrypt received = JSON.parseObject(JSON.toJSONString(sent), DataEncrypt.class);
        assertFalse(received.decryptData(Base64Util.base64Encode(RSAUtil.getPrivateKey(other))));
        // The failed attempt must leave the ciphertext exactly as sent, or the right key could no
        // longer open it.
        assertEquals(sent.getData(), received.getData());
        assertTrue(received.decryptData(Base64Util.base64Encode(RSAUtil.getPrivateKey(receiver))));
        assertEquals("{\"code\":\"123456\"}", received.getData());
    }
}
