/*
 * Encrypts strings to bytes and back with AES in CBC mode with PKCS5 padding, using one fixed key
 * and IV shared by both methods, so decrypt reverses only output made with these same arrays. Text
 * is converted through UTF-8 both ways.
 */
package gui;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    // 固定的AES密钥和IV（16字节，占位值）
    private static final byte[] key = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
    private static final byte[] iv = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };

    /**
     * AES加密字符串，返回字节数组
     */
    public static byte[] encrypt(String plainText) {
        try {
            // A new Cipher is built on each call, so no cipher state is shared between calls or
            // threads.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(iv));
            // Padding rounds output up to the next 16-byte block: 5 UTF-8 bytes give 16, exactly
            // 16 give 32; a null argument fails here and is wrapped below.
            return cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException("Encrypt failed", e);
        }
    }

    /**
     * AES解密字节数组，返回原始字符串
     */
    public static String decrypt(byte[] encryptedBytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(iv));
            // Input whose length is not a multiple of 16, or whose last block does not unpad,
            // throws here and is rethrown unchecked.
            byte[] plainBytes = cipher.doFinal(encryptedBytes);
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("Decrypt failed", e);
        }
    }
}
