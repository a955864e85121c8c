// Stand-in for Minecraft's MathHelper (net.minecraft.util): the game's float trigonometry,
// rounding and clamping helpers.
package net.minecraft.util;

public class MathHelper {
    public static float sin(float value) {
        // Computes the exact sine through Math.sin in this stub, unlike Minecraft, which reads a
        // precomputed lookup table and returns an approximation.
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        // Computes the exact cosine through Math.cos in this stub, unlike Minecraft's table-based
        // approximation.
        return (float) Math.cos(value);
    }

    public static float sqrt_double(double value) {
        return (float) Math.sqrt(value);
    }

    public static int floor_float(float value) {
        return (int) Math.floor(value);
    }

    public static int floor_double(double value) {
        return (int) Math.floor(value);
    }

    public static int ceiling_float_int(float value) {
        return (int) Math.ceil(value);
    }

    public static int ceiling_double_int(double value) {
        return (int) Math.ceil(value);
    }

    public static int clamp_int(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp_float(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** The angle brought into [-180, 180). */
    public static float wrapAngleTo180_float(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) angle -= 360.0F;
        if (angle < -180.0F) angle += 360.0F;
        return angle;
    }

    /** The smallest power of two that is at least value. */
    public static int roundUpToPowerOfTwo(int value) {
        int n = value - 1;
        n |= n >> 1;
        n |= n >> 2;
        n |= n >> 4;
        n |= n >> 8;
        n |= n >> 16;
        return n + 1;
    }
}
