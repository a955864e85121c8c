/*
 * Derives an AES key from a password and salt with PBKDF2-HMAC-SHA256, and encrypts and decrypts
 * with AES in CBC mode with PKCS5 padding. encrypt accepts any key and puts a fresh random 16-byte
 * IV in front of its output. decrypt reads that same layout back but always uses the static KEY,
 * which is built once when the class loads, and returns the plaintext as UTF-8 text.
 */
package gui;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;

public class CryptoUtil {
    private static final byte[] SALT_BYTES = "SALT_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    @Getter
    private static final SecretKeySpec KEY;

    static {
        try {
            // Any derivation failure is rethrown unchecked, so class initialization fails and
            // CryptoUtil cannot be used.
            KEY = deriveKey("PASSWORD_PLACEHOLDER", SALT_BYTES);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static SecretKeySpec deriveKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The 65536 iterations set the derivation cost, and the 128-bit length gives a 16-byte
        // AES-128 key.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 65536, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    // output is the random IV followed by the ciphertext
    public static byte[] encrypt(byte[] data, SecretKeySpec key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // CBC needs an IV of one AES block, which is 16 bytes, and a new one is drawn for every
        // call.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        byte[] cipherText = cipher.doFinal(data);

        // Output length is 16 plus the padded ciphertext, which is rounded up to the next multiple
        // of 16; a 5-byte input gives 16 + 16 = 32 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + cipherText.length);
        byteBuffer.put(iv);
        byteBuffer.put(cipherText);
        return byteBuffer.array();
    }

    // data is the IV followed by the ciphertext, as encrypt writes it; decrypted with KEY
    public static String decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Input shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException, and a
        // ciphertext made under a different key usually fails here with BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(data, 0, 16));
        // Bytes are decoded as UTF-8, so a round trip keeps its content only when encrypt was
        // given UTF-8 text.
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }
}
