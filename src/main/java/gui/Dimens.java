/*
 * Converts layout values written for a fixed 1920x1080 virtual screen into real pixels for the
 * current display, and back. Each conversion reads the static metrics that computeMetrics fills
 * from ScreenInfo, so init, initForRatio or one of their aliases must run before any of them.
 * Until then scaledHeight and the centre are zero, so sizes come out as zero and positions land on
 * the screen edges. Many public methods are aliases of scaleSize, toRealX, toRealBottomY,
 * toRealRightX or init.
 */
package gui;

public class Dimens {
    private static final ScreenInfo screenInfo =
            ScreenInfo.getInstance();

    // -------------------------------- 屏幕定义

    // 完整宽高
    public static final float VIRTUAL_WIDTH = 1920;
    /**
     * The virtual centre is the origin subtracted by the centre-based conversions, so that 960
     * maps to the real centerX.
     */
    public static final float VIRTUAL_CENTER_X = 960;

    public static final float VIRTUAL_HEIGHT = 1080;
    public static final float VIRTUAL_CENTER_Y = 540;

    // 常用宽高比: 16:9, 16:10, 4:3
    public static float ratio16x9 = 1.7777778F;
    public static float ratio16x10 = 1.6F;
    public static float ratio4x3 = 1.3333334F;

    // 实际屏幕中心点
    public static float centerX, centerY;

    public static int screenWidth, screenHeight;

    // The default widget size: the whole screen (Widget(true) spans it).
    public static float appEdge, menuTopOffset;

    // False while the loader screen shows.
    public static boolean loaded = true;

    // 与虚拟高度 1080 对应的实际高度
    public static float scaledHeight;

    /**
     * Always targets 16:9, so it also resets metrics that initForRatio computed for another ratio.
     */
    public static void init() {
        computeMetrics(ratio16x9);
    }

    public static void initForRatio(float targetRatio) {
        computeMetrics(targetRatio);
    }

    // 通用的计算虚拟坐标的方法
    private static void computeMetrics(float targetRatio) {
        // 实际屏幕分辨率
        screenInfo.update();
        screenWidth = screenInfo.width;
        screenHeight = screenInfo.height;

        appEdge = screenWidth;
        menuTopOffset = screenHeight;
        centerX = screenWidth / 2f;
        centerY = screenHeight / 2f;

        // 实际宽高比 比 目标宽高比小, 则缩小基准高度
        // 否则以完整高度为基准
        float real = (float) screenWidth / screenHeight;
        // Narrower screens shrink the base height so that layouts designed for the target ratio
        // still fit across. For 1280x1024, real is 1.25 and the difference is about 0.528, so
        // scaledHeight is 1024 / 1.528, about 670. A 1920x1080 screen keeps all 1080.
        scaledHeight = real < targetRatio
                ? screenHeight / (1f + (targetRatio - real))
                : screenHeight;
    }

    // 虚拟尺寸换算为实际尺寸
    public static float scaleSize(float value) {
        // Equals value * scaledHeight / 1080. With scaledHeight 720 and value 100 this gives 66.7.
        // A value of 0 makes the divisor infinite in float arithmetic and returns 0.
        return scaledHeight / (VIRTUAL_HEIGHT / value);
    }

    // 实际尺寸换算为虚拟尺寸
    public static float toVirtualSize(float value) {
        // Inverse of scaleSize: with scaledHeight 720, 66.7 returns to about 100.
        return value * VIRTUAL_HEIGHT / scaledHeight;
    }

    // 获得实际坐标(以左上角为基准, 减去一半宽度)
    public static float toRealLeft(float original, float window_width) {
        return scaledHeight / (VIRTUAL_HEIGHT / original) - scaleSize(window_width) / 2f;
    }

    // 获得实际X坐标(以中心点为基准, 减去一半宽度)
    public static float toRealXCentered(float original, float window_width) {
        return centerX + scaledHeight / (1080 / (original - 960)) - scaleSize(window_width) / 2f;
    }

    // 获得实际X坐标(以中心点为基准)
    public static float toRealX(float original) {
        // The offset from the virtual centre is scaled and added to the real centre. On a
        // 2560x1080 screen, scaledHeight is 1080 and centerX is 1280, so 1460 maps to 1780. At
        // exactly 960 the float division gives infinity and the offset becomes 0.
        return centerX + scaledHeight / (1080 / (original - 960));
    }

    // 获得实际Y坐标(以中心点为基准)
    public static float toRealY(float original) {
        return centerY + scaledHeight / (1080 / (original - 540));
    }

    // 获得实际Y坐标(以中心点为基准, 减去一半宽度)
    public static float toRealYCentered(float original, float window_width) {
        return centerY + scaledHeight / (1080 / (original - 540)) - scaleSize(window_width) / 2f;
    }

    // 获得实际X坐标(以右边缘为基准)
    public static float toRealRightX(float original) {
        // Anchors to the right edge: 1920 maps to screenWidth, and smaller values move left by
        // their scaled distance from the virtual right edge.
        return screenWidth + scaledHeight / (1080 / (original - 1920));
    }

    // 获得实际X坐标(以右边缘为基准, 减去一半宽度)
    public static float toRealRightXCentered(float original, float window_width) {
        return screenWidth + scaledHeight / (1080 / (original - 1920)) - scaleSize(window_width) / 2f;
    }

    // 获得实际Y坐标(以下边缘为基准)
    public static float toRealBottomY(float original) {
        // Anchors to the bottom edge: 1080 maps to screenHeight, and 0 maps to screenHeight minus
        // scaledHeight.
        return screenHeight - scaledHeight / (1080 / (1080 - original));
    }

    // 获得实际Y坐标(以下边缘为基准, 减去一半宽度)
    public static float toRealBottomYCentered(float original, float windowWidth) {
        return screenHeight - scaledHeight / (1080 / (1080 - original)) - scaleSize(windowWidth) / 2f;
    }

    // 获得实际X坐标: 大于 600 时以中心点为基准, 否则以左边缘为基准
    public static float toRealXAuto(float original) {
        // Values above 600 are treated as centre-relative and values up to 600 as offsets from the
        // left edge, so 600 itself is scaled from the left.
        if (original > 600) {
            return toRealX(original);
        }

        return scaleSize(original);
    }

    // The screens name the conversions above in several ways: sizes and Y positions scale with
    // the base height (scaleSize), X positions are measured from the centre (toRealX).

    public static float scale(float value) {
        return scaleSize(value);
    }

    public static float dp(float value) {
        return scaleSize(value);
    }

    public static float scaleY(float value) {
        return scaleSize(value);
    }

    public static float scaled(float value) {
        return scaleSize(value);
    }

    public static float y(float value) {
        return scaleSize(value);
    }

    public static float px(float value) {
        return scaleSize(value);
    }

    public static float height(float value) {
        return scaleSize(value);
    }

    public static float getSize(float value) {
        return scaleSize(value);
    }

    public static float toPixels(float value) {
        return scaleSize(value);
    }

    public static float getY(float value) {
        return scaleSize(value);
    }

    public static float of(float value) {
        return scaleSize(value);
    }

    public static float sizeY(float value) {
        return scaleSize(value);
    }

    public static float toPxY(float value) {
        return scaleSize(value);
    }

    public static float toScreenY(float value) {
        return scaleSize(value);
    }

    public static float getScale(float value) {
        return scaleSize(value);
    }

    public static float scaledY(float value) {
        return scaleSize(value);
    }

    public static float sp(float value) {
        return scaleSize(value);
    }

    public static float getScaled(float value) {
        return scaleSize(value);
    }

    public static float getValue(float value) {
        return scaleSize(value);
    }

    public static float toPixelsY(float value) {
        return scaleSize(value);
    }

    /**
     * Unlike the X aliases below, getWidth returns a scaled size with no centre offset.
     */
    public static float getWidth(float value) {
        return scaleSize(value);
    }

    public static float scaleX(float original) {
        return toRealX(original);
    }

    public static float x(float original) {
        return toRealX(original);
    }

    public static float dpX(float original) {
        return toRealX(original);
    }

    public static float scaledX(float original) {
        return toRealX(original);
    }

    /**
     * width and sizeX return centre-based positions, so centerX is part of their result.
     */
    public static float width(float original) {
        return toRealX(original);
    }

    public static float getX(float original) {
        return toRealX(original);
    }

    public static float posX(float original) {
        return toRealX(original);
    }

    public static float toPxX(float original) {
        return toRealX(original);
    }

    public static float sizeX(float original) {
        return toRealX(original);
    }

    public static float toScreenX(float original) {
        return toRealX(original);
    }

    public static float toPixelsX(float original) {
        return toRealX(original);
    }

    public static float getBottomY(float original) {
        return toRealBottomY(original);
    }

    public static float dpBottom(float original) {
        return toRealBottomY(original);
    }

    public static float scaleRight(float original) {
        return toRealRightX(original);
    }

    /**
     * All these aliases recompute at 16:9, as init does.
     */
    public static void update() {
        init();
    }

    public static void updateScale() {
        init();
    }

    public static void refresh() {
        init();
    }

    public static void initialize() {
        init();
    }

    public static void reset() {
        init();
    }

    /** A position on whole pixels. */
    public static float snap(float value) {
        // Math.round on a float gives an int that widens back to float. Halves round up, so 2.5
        // gives 3 and -2.5 gives -2.
        return Math.round(value);
    }

    public static void setScaled() {
        init();
    }

    // Offsets, spacing and widget sizes are kept in virtual units and scaled the same way.

    public static float toFloat(double value) {
        // The double is narrowed to float before scaling, so precision beyond float is dropped.
        return scaleSize((float) value);
    }

    public static float getSpacing(float value) {
        return scaleSize(value);
    }

    public static float toScreen(float value) {
        return scaleSize(value);
    }

    public static float toLayout(float value) {
        // Turns real pixels back into virtual units, the reverse of getSpacing and toScreen.
        return toVirtualSize(value);
    }
}
