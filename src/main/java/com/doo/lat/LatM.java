/*
 * Symmetric encryption and signing with a fixed key and IV held in the class. ep encrypts UTF-8
 * text and returns it as Base64, while dis and dq both go through the same private decrypt. isv
 * signs the concatenation of name, path and timestamp with an HMAC under the same key bytes. A
 * fresh Cipher or Mac is built on every call, so the single shared instance keeps no mutable
 * state. No method reads its Context parameter, and crypto failures surface as
 * IllegalStateException.
 */
package com.doo.lat;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's shared-secret crypto: AES/CBC/PKCS5Padding under one key and IV known to the
 * server, text as Base64; signatures are HmacSHA256 under the same key, as lowercase hex.
 */
public final class LatM {

    /**
     * AES takes only 16, 24 or 32 key bytes, and CBC needs a 16-byte IV, so changing either string
     * to another byte length makes cipher() throw on every call.
     */
    private static final byte[] KEY = "LatM-k3y-2f9a6c1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "LatM-iv-7d40e85b".getBytes(StandardCharsets.UTF_8);

    private static final LatM INSTANCE = new LatM();

    public static LatM getInstance() {
        return INSTANCE;
    }

    private LatM() {}

    /**
     * Encrypts a password or code, which callers prefix with the one-time key from EncryptApi,
     * so the server can decrypt it and check the key it issued.
     */
    public String ep(Context context, String text) {
        try {
            // A null text throws NullPointerException here rather than the wrapped
            // IllegalStateException.
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts the encrypted data field of a server configuration reply. */
    public String dis(Context context, String data) {
        return decrypt(data);
    }

    /** Decrypts the content of a scanned server QR code. */
    public String dq(Context context, String content) {
        return decrypt(content);
    }

    /** Signature of a call to path made at timestamp (ms): HmacSHA256 of name + path + timestamp. */
    public String isv(Context context, String name, String path, long timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            // The timestamp is appended as decimal digits with no separator; for example, name
            // "a", path "/b" and timestamp 17 are signed as "a/b17".
            byte[] digest = mac.doFinal((name + path + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x turns a negative byte into its unsigned value, so each byte gives exactly
                // two lowercase digits, and the 32-byte digest gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String base64) {
        try {
            // trim drops surrounding spaces and line breaks first. Any other non-Base64 character
            // makes the decoder throw IllegalArgumentException, which this catch does not cover.
            // Data that does not decrypt under this key and IV fails its padding check with
            // BadPaddingException, which is wrapped in IllegalStateException.
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        // A Cipher is built per call because a Cipher carries state between init and doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
