/*
 * Computes MD5, SHA-1 and SHA-256 digests of byte arrays or of strings. The string variants encode
 * the text as UTF-8, digest it and return lowercase hex.
 */
package gui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashing {

    public static String md5(String hashing) {return hashString(hashing, "MD5"); }

    public static String sha1(String hashing) {
        return hashString(hashing, "SHA-1");
    }

    public static String sha256(String hashing) {
        return hashString(hashing, "SHA-256");
    }

    public static String hashString(String hashing, String algorithm) {
        try {
            // Any failure here, including an unknown algorithm name or a null input, is rethrown
            // unchecked, while the byte variants declare NoSuchAlgorithmException instead.
            return toHex(digest(hashing.getBytes("UTF-8"), algorithm));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String toHex(byte[] hash) {
        final StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < hash.length; ++i) {
            // The byte is masked to 0 to 255, and OR-ing 0x100 forces three hex digits so the last
            // two keep a leading zero. For example, 0x0A becomes "10a", which gives "0a".
            buffer.append(Integer.toHexString((hash[i] & 0xFF) | 0x100).substring(1, 3));
        }

        return buffer.toString();
    }

    public static byte[] md5(byte[] hashing) throws NoSuchAlgorithmException {
        return digest(hashing, "MD5");
    }

    public static byte[] sha1(byte[] hashing) throws NoSuchAlgorithmException {
        return digest(hashing, "SHA-1");
    }

    public static byte[] sha256(byte[] hashing) throws NoSuchAlgorithmException {
        return digest(hashing, "SHA-256");
    }

    public static byte[] digest(byte[] hashing, String algorithm) throws NoSuchAlgorithmException {
        // A new MessageDigest is obtained on every call, so calls share no digest state.
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        return digest.digest(hashing);
    }

}
