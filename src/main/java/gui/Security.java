/*
 * Copies every file in a fixed input folder to a fixed output folder, XOR-ing each byte with a
 * repeating key and replacing "fgm" with "fbx" in the name. Because XOR undoes itself, encrypt and
 * decrypt are the same operation, and running a file through twice restores it.
 */
package gui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

public class Security {

    private static File inputDir = new File("C:\\Users\\user\\Desktop\\mcrypt");
    private static File outputDir = new File("C:\\Users\\user\\Desktop\\mdecrypt");
// 加密
    public static void main(String[] args) {
        // listFiles gives null when the folder is missing or unreadable, so requireNonNull stops
        // here instead of looping over nothing.
        for( File file : Objects.requireNonNull(inputDir.listFiles()) ){
            process(file, new File(outputDir, file.getName().replace("fgm", "fbx")),
                    "<encryption-key>");
        }

    }
    // 将密钥循环扩展到指定长度
    private static byte[] expandKey(String key, int length) {
        byte[] expandedKey = new byte[length];
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        
        for (int i = 0; i < length; i++) {
            // Key bytes repeat cyclically: key "ab" with length 5 gives a, b, a, b, a. With an
            // empty key, the modulo divides by zero for any nonzero length.
            expandedKey[i] = keyBytes[i % keyBytes.length];
        }
        return expandedKey;
    }

    public static byte[] xorWithKey(byte[] data, String key) {
        byte[] keyExpanded = expandKey(key, data.length);
        byte[] result = new byte[data.length];
        
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ keyExpanded[i]);
        }
        return result;
    }
    public static byte[] decrypt(byte[] encryptedBytes, String password) {
        return xorWithKey(encryptedBytes,password);
    }
    public static byte[] encrypt(byte[] decryptedBytes, String password) {
        return xorWithKey(decryptedBytes,password);
    }
    public static void process(File file,File outFile, String secret) {
        try {
            byte[] encrypt = encrypt(FileUtils.readFileToByteArray(file), secret);
            if (outFile.getParentFile() != null) {
                Files.createDirectories(outFile.getParentFile().toPath());
            }
            Files.write(outFile.toPath(), encrypt);
        } catch (Throwable throwable) {
            // Rethrows IO failures unwrapped and undeclared; the RuntimeException return type only
            // lets this be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
