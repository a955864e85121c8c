/*
 * Static helpers for int arrays, power-of-two rounding, tolerance comparison and degree/radian
 * conversion.
 */
package gui;

public class MathHelper {

    public static int average(int[] buff) {
        // Integer division truncates, so {1, 2} averages to 1. An empty array yields 0 instead of
        // dividing by zero.
        return buff.length <= 0 ? 0 : sum(buff) / buff.length;
    }

    public static int sum(int[] buff) {
        if (buff.length <= 0) {
            return 0;
        } else {
            int sum = 0;

            for (int i = 0; i < buff.length; ++i) {
                sum += buff[i];
            }

            return sum;
        }
    }

    public static int halfOrFull(int buff) {
        int lookup = net.minecraft.util.MathHelper.roundUpToPowerOfTwo(buff);
        // For example, 12 rounds up to 16, which differs from 12, so 8 is returned, while 16 stays
        // 16.
        return buff == lookup ? lookup : lookup / 2;
    }

    public static boolean withinRange(float a, float b, float diff) {
        return Math.abs(a - b) <= diff;
    }
    
    public static float toDegrees(float radian) {
        return radian * 180f / (float) Math.PI;
    }

    public static float toRadians(float angle) {
        return angle / 180f * (float) Math.PI;
    }
}
