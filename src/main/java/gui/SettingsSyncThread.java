/*
 * Runs forever on its own thread. Once a second it turns two BaseModelConfig values and the walk
 * speed into strings, hashes each one with SHA-256 and compares the result against a fixed
 * expected hash. A mismatch sends a CheaterLogPacket with the name and the current text to the
 * server. sentValues remembers the last text reported for each name, so an unchanged mismatching
 * value is sent only once.
 */
package gui;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Checks selected values once per second and reports each changed value whose hash
 * differs from the expected one to the server.
 */
public class SettingsSyncThread extends Thread {
    /**
     * Keyed by the names used in the loop; a missing key makes get return null, so equals fails
     * and that value always counts as a mismatch.
     */
    private static final Map<String, String> expectedHashes = new HashMap<>();
    /**
     * Public and shared. A matching value leaves its entry untouched, so a value that goes from X
     * to correct and back to X is not reported a second time.
     */
    public static final Map<String, String> sentValues = new HashMap<>();

    static {
        expectedHashes.put("gravity", "36819111cffb9e1e90eb1fb7c0c29b56a1bc148d41478af66a3de0e5486bb688");
        expectedHashes.put("airSpeed", "57d11d85094fc3ae6eb63609b29714b7e76feb15342e6c999cbb5433806c6834");
        expectedHashes.put("speedModifier", "de66793930012fa7d9d2a2bec455a996482cd2a5d7bf1ae49f4e82743b632c27");
    }

    @Override
    @SneakyThrows
    public void run() {
        while (true) {
            // The hash is taken over the String.valueOf text, so any change in that text counts as
            // a different value.
            String gravity = String.valueOf(BaseModelConfig.gravity);
            if (!DigestUtils.sha256Hex(gravity).equals(expectedHashes.get("gravity"))) {
                // Sends only on the first mismatch or when the text differs from the last one
                // sent; the text is recorded in both cases.
                if (!sentValues.containsKey("gravity") || !sentValues.get("gravity").equals(gravity)) {
                    NetworkChannel.channel.sendToServer(new CheaterLogPacket("gravity", gravity));
                }
                sentValues.put("gravity", gravity);
            }

            String airSpeed = String.valueOf(BaseModelConfig.airSpeed);
            if (!DigestUtils.sha256Hex(airSpeed).equals(expectedHashes.get("airSpeed"))) {
                if (!sentValues.containsKey("airSpeed") || !sentValues.get("airSpeed").equals(airSpeed)) {
                    NetworkChannel.channel.sendToServer(new CheaterLogPacket("airSpeed", airSpeed));
                }
                sentValues.put("airSpeed", airSpeed);
            }

            // The walk speed is read from Movement.abilities rather than from the config, once on
            // each pass.
            String speedModifier = String.valueOf(Movement.abilities.getWalkSpeed());
            if (!DigestUtils.sha256Hex(speedModifier).equals(expectedHashes.get("speedModifier"))) {
                if (!sentValues.containsKey("speedModifier") || !sentValues.get("speedModifier").equals(speedModifier)) {
                    NetworkChannel.channel.sendToServer(new CheaterLogPacket("speedModifier", speedModifier));
                }
                sentValues.put("speedModifier", speedModifier);
            }

            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
