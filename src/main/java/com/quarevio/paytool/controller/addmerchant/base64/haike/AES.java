/*
 * Each call builds a fresh Cipher, so the class keeps no state between calls. Both directions
 * derive the key from the same string resource. encryptUtil goes UTF-8 text, then cipher, then
 * Base64, and decryptUtil reverses those steps. A wrong key or corrupted input makes doFinal
 * throw, and the exception propagates to the caller.
 */
package com.quarevio.paytool.controller.addmerchant.base64.haike;

import android.content.Context;
import android.util.Base64;

import com.quarevio.paytool.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the Haike protocol: request params and replies travel as Base64 of
 * AES/ECB/PKCS5Padding, keyed with the provider's app key (R.string.haike_app_key, cut or
 * zero-padded to 16 bytes).
 */
public class AES {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptUtil(Context context, String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(context));
        // NO_WRAP keeps the Base64 on one line, so it fits inside a JSON string value.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decryptUtil(Context context, String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(context));
        // trim drops surrounding whitespace or newlines a reply may carry, and DEFAULT decoding
        // also accepts line-wrapped input.
        return new String(cipher.doFinal(Base64.decode(encrypted.trim(), Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(Context context) {
        byte[] appKey = context.getString(R.string.haike_app_key).getBytes(StandardCharsets.UTF_8);
        // copyOf to 16 bytes gives AES-128: a 20-byte key keeps its first 16 bytes, and a 10-byte
        // key gets six zero bytes appended.
        return new SecretKeySpec(Arrays.copyOf(appKey, 16), "AES");
    }
}
