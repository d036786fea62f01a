/*
 * Decrypts Base64 text with AES, using the bytes of a string key, and returns the plaintext as a
 * string. It returns null for empty input or on any failure. The transformation is built once by
 * buildTransformation and cached in a static field.
 */
package crypto;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for AES decryption.
 */
public final class AesCipher {

    // Cached transformation string
    public static String transformation;

    /**
     * XORs each byte of the literal with the mask entry at i % 20; only entries 4, 5 and 6 are
     * nonzero, so only those three bytes change.
     */
    public static String buildTransformation() {
        // XOR mask applied to the transformation name
        int[] mask = new int[20];
        mask[4] = 6;
        mask[5] = 1;
        mask[6] = 1;
        byte[] bytes = "AES/CBC/PKCS5Padding".getBytes();
        if (bytes != null && bytes.length != 0) {
            byte[] masked = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                masked[i] = (byte) (bytes[i] ^ mask[i % 20]);
            }
            bytes = masked;
        }
        return new String(bytes);
    }


    @Deprecated
    public static String decrypt(String base64Encoded, String key) {
        if (TextUtils.isEmpty(base64Encoded)) {
            return null;
        }
        try {
            byte[] data = Base64.decode(base64Encoded, 0);
            // The key's raw bytes become the AES key, so their length must be a valid AES key
            // size, or init fails and null is returned.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

            // Build and cache the algorithm transformation
            if (TextUtils.isEmpty(transformation)) {
                transformation = AesCipher.buildTransformation();
            }
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decryptedData = cipher.doFinal(data);
            return new String(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
