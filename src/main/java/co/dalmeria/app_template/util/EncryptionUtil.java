package co.dalmeria.app_template.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts MobPark request bodies: AES-128/CBC/PKCS5Padding with the fixed app key below and a
 * random 16-byte IV. The result is Base64 (standard alphabet, no line breaks) of the IV followed
 * by the cipher text, so the server reads the IV from the first 16 bytes.
 */
public final class EncryptionUtil {

    private static final byte[] APP_KEY = "MOBPARK_KEY_0001".getBytes(StandardCharsets.UTF_8);

    private EncryptionUtil() {
    }

    public static String processEncrypt(String plainText) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(APP_KEY, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            byte[] message = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, message, 0, iv.length);
            System.arraycopy(encrypted, 0, message, iv.length, encrypted.length);
            return Base64.encodeToString(message, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }
}
