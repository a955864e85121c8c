/*
 * Sets up one shared Dear ImGui and ImPlot context, drives GUI drawing each frame, and turns
 * BufferedImages into OpenGL textures, all through static state. Listeners registered before
 * init() are called at three stages: after the contexts exist, while the font atlas is being
 * filled, and after it is built. The list is then emptied. render() does nothing until init() has
 * finished and set the initialized flag, so init() must run first, on the thread that owns the GL
 * context. Tasks go into a thread-safe queue that can be added to or removed from at any time.
 */
package fgm;

import imgui.ImFont;
import imgui.ImFontAtlas;
import imgui.ImFontConfig;
import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.ImGuiStyle;
import imgui.extension.implot.ImPlot;
import imgui.flag.ImGuiConfigFlags;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.compress.utils.IOUtils;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import gui.GuiListener;
import gui.Renderable;
import gui.ResourcePath;
import gui.Task;

public class Layout {
    private static final StyleConfig styleConfig = new StyleConfig();
    private static final GuiRenderer guiRenderer = new GuiRenderer();
    /**
     * ConcurrentLinkedQueue lets add and remove run from any thread without locking; duplicate
     * tasks are kept as separate entries.
     */
    private static final ConcurrentLinkedQueue<Task> taskQueue = new ConcurrentLinkedQueue<>();
    /**
     * This is a plain ArrayList, so only registration before init() is expected; init() clears it
     * once it has notified everyone.
     */
    private static final List<GuiListener> listeners = new ArrayList<>();

    /**
     * Stays null if the Roboto resource is missing or fails to load, because init() catches and
     * only prints that exception.
     */
    public static ImFont defaultFont;
    private static boolean initialized = false;

    /**
     * Later calls return at once. The steps run in this order: contexts, IO settings, onCreate,
     * the default font, onFontsPrepare, atlas build, onFontsReady, style, then renderer setup.
     */
    public static void init() {
        if (initialized) return;
        ImGui.createContext();
        ImPlot.createContext();

        ImGuiIO io = ImGui.getIO();
        io.setWantSaveIniSettings(false);
        io.setFontGlobalScale(1F);

        // onCreate runs after the contexts and IO settings exist but before any font is added, so
        // listeners can still change IO.
        for (GuiListener listener : listeners) {
            listener.onCreate();
        }

        ImFontAtlas fonts = io.getFonts();
        // The same array goes into the config, into the font call and to the listeners, so every
        // font shares one glyph set.
        short[] glyphRanges = glyphRanges();
        ImFontConfig config = new ImFontConfig();
        config.setGlyphRanges(glyphRanges);
        config.setName("Roboto 18px");

        // requireNonNull turns a missing resource into an exception that the outer catch prints.
        // The atlas is still built without the default font.
        try (InputStream fontStream = Objects.requireNonNull(new ResourcePath("fonts/Roboto.ttf").openStream())) {
            defaultFont = fonts.addFontFromMemoryTTF(
                    IOUtils.toByteArray(fontStream),
                    18f,
                    config,
                    glyphRanges
            );
            // An IOException from one listener ends the loop, so later listeners skip
            // onFontsPrepare. The default font stays in the atlas.
            try {
                for (GuiListener listener : listeners) {
                    listener.onFontsPrepare(fonts, glyphRanges);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The atlas must be built after every font has been added. The config is freed only after
        // that, because the build step uses it.
        fonts.build();
        config.destroy();

        // Notify that fonts are ready.
        for (GuiListener listener : listeners) {
            listener.onFontsReady();
        }

        styleConfig.apply();
        guiRenderer.setup();

        // This is set only after setup succeeds. If any earlier step throws, render() stays a
        // no-op and init() can be retried.
        initialized = true;
        // Listeners are only needed during initialization.
        listeners.clear();
    }

    /**
     * Writes fixed sizes and colors into the given style. Color indexes not set here, such as 20
     * and 38 through 48, keep the values the style already had.
     */
    private static void applyStyle(ImGuiStyle style) {
        // Sizes and rounding.
        style.setAlpha(0.95f);
        style.setDisabledAlpha(0.6f);
        style.setWindowPadding(8.0f, 8.0f);
        style.setWindowRounding(4.0f);
        style.setWindowBorderSize(0.0f);
        style.setWindowMinSize(32.0f, 32.0f);
        style.setWindowTitleAlign(0.5f, 0.5f);
        style.setWindowMenuButtonPosition(1);
        style.setChildRounding(0.0f);
        style.setChildBorderSize(1.0f);
        style.setPopupRounding(4.0f);
        style.setPopupBorderSize(1.0f);
        style.setFramePadding(8.0f, 6.0f);
        style.setFrameRounding(5.5f);
        style.setFrameBorderSize(0.0f);
        style.setItemSpacing(8.0f, 4.0f);
        style.setItemInnerSpacing(4.0f, 4.0f);
        style.setCellPadding(4.0f, 2.0f);
        style.setIndentSpacing(21.0f);
        style.setColumnsMinSpacing(6.0f);
        style.setScrollbarSize(11.0f);
        style.setScrollbarRounding(2.5f);
        style.setGrabMinSize(10.0f);
        style.setGrabRounding(2.0f);
        style.setTabRounding(3.5f);
        style.setTabBorderSize(0.0f);
        style.setTabMinWidthForCloseButton(0.0f);
        style.setColorButtonPosition(1);
        style.setButtonTextAlign(0.5f, 0.5f);
        style.setSelectableTextAlign(0.0f, 0.0f);
        // Colors, by ImGuiCol index.
        style.setColor(0, 1.0f, 1.0f, 1.0f, 1.0f);
        style.setColor(1, 0.5921569f, 0.5921569f, 0.5921569f, 1.0f);
        style.setColor(2, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(3, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(4, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(5, 0.30588236f, 0.30588236f, 0.30588236f, 1.0f);
        style.setColor(6, 0.30588236f, 0.30588236f, 0.30588236f, 1.0f);
        style.setColor(7, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(8, 0.25588235f, 0.25588235f, 0.25588235f, 1.0f);
        style.setColor(9, 0.3f, 0.3f, 0.3156863f, 1.0f);
        style.setColor(10, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(11, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(12, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(13, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(14, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(15, 0.32156864f, 0.32156864f, 0.33333334f, 1.0f);
        style.setColor(16, 0.3529412f, 0.3529412f, 0.37254903f, 1.0f);
        style.setColor(17, 0.3529412f, 0.3529412f, 0.37254903f, 1.0f);
        style.setColor(18, 0.0f, 0.46666667f, 0.78431374f, 1.0f);
        style.setColor(19, 0.11372549f, 0.5921569f, 0.9254902f, 1.0f);
        style.setColor(21, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(22, 0.11372549f, 0.5921569f, 0.9254902f, 1.0f);
        style.setColor(23, 0.11372549f, 0.5921569f, 0.9254902f, 1.0f);
        style.setColor(24, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(25, 0.11372549f, 0.5921569f, 0.9254902f, 1.0f);
        style.setColor(26, 0.0f, 0.46666667f, 0.78431374f, 1.0f);
        style.setColor(27, 0.30588236f, 0.30588236f, 0.30588236f, 1.0f);
        style.setColor(28, 0.30588236f, 0.30588236f, 0.30588236f, 1.0f);
        style.setColor(29, 0.30588236f, 0.30588236f, 0.30588236f, 1.0f);
        style.setColor(30, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(31, 0.2f, 0.2f, 0.21568628f, 1.0f);
        style.setColor(32, 0.32156864f, 0.32156864f, 0.33333334f, 1.0f);
        style.setColor(33, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(34, 0.11372549f, 0.5921569f, 0.9254902f, 1.0f);
        style.setColor(35, 0.0f, 0.46666667f, 0.78431374f, 1.0f);
        style.setColor(36, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(37, 0.0f, 0.46666667f, 0.78431374f, 1.0f);
        style.setColor(49, 0.0f, 0.46666667f, 0.78431374f, 1.0f);
        style.setColor(50, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        style.setColor(51, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
        // Unlike the other colors, indexes 52 and 53 are partly transparent (alpha 0.7 and 0.2).
        style.setColor(52, 1.0f, 1.0f, 1.0f, 0.7f);
        style.setColor(53, 0.8f, 0.8f, 0.8f, 0.2f);
        style.setColor(54, 0.14509805f, 0.14509805f, 0.14901961f, 1.0f);
    }

    /**
     * ImGui.getStyle() needs a current context, so call this only after init().
     */
    public static void reapplyStyle() {
        applyStyle(ImGui.getStyle());
    }


    public static void startFrame() {
        styleConfig.newFrame();
    }

    public static void endFrame() {
        styleConfig.endFrame();
    }

    /**
     * Adds a listener to receive events; ignored once initialized.
     */
    public static void addListener(GuiListener listener) {
        if (!initialized) listeners.add(listener);
    }

    public static void removeTask(Task task) {
        // Removes a single matching entry (by equals) if present; other duplicates stay queued.
        taskQueue.remove(task);
    }

    public static void addTask(Task task) {
        taskQueue.add(task);
    }

    /**
     * Does nothing before init(). The frame order matters: refresh the style state, start the
     * frame, let the renderable build widgets, finish the draw lists, then flush and draw them.
     */
    public static void render(Renderable renderable) {
        if (initialized) {
            styleConfig.refresh();

            ImGui.newFrame();
            renderable.render(ImGui.getIO());
            ImGui.render();

            guiRenderer.flush();
            guiRenderer.draw(ImGui.getDrawData());

            // Extra platform windows are updated and drawn only when multi-viewport support is
            // enabled in the IO config flags.
            if (ImGui.getIO().hasConfigFlags(ImGuiConfigFlags.ViewportsEnable)) {
                ImGui.updatePlatformWindows();
                ImGui.renderPlatformWindowsDefault();
            }
        }
    }

    /**
     * Returns a fresh array of inclusive start/end pairs ending in 0, as ImGui expects. For
     * example, 0x0020 to 0x00FF covers codes 32 to 255. Every value fits in a signed short, so the
     * cast keeps it unchanged.
     */
    public static short[] glyphRanges() {
        char[] c = new char[]{
                0x0020, 0x00FF, // Basic Latin + Latin Supplement
                0x0400, 0x04FF, // Cyrillic
                0x0000
        };
        short[] s = new short[c.length];
        for (int i = 0; i < c.length; i++) s[i] = (short) c[i];
        return s;
    }

    /**
     * getRGB fills one ARGB int per pixel, row by row from the top. The loop repacks each int as
     * R, G, B, A bytes, so 0x80FF0000 becomes FF 00 00 80. The buffer holds exactly width*height*4
     * bytes.
     */
    public static int createTexture(BufferedImage image) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());

        ByteBuffer buffer = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = pixels[y * image.getWidth() + x];
                buffer.put((byte) ((pixel >> 16) & 0xFF)); // Red component
                buffer.put((byte) ((pixel >> 8) & 0xFF));  // Green component
                buffer.put((byte) (pixel & 0xFF));         // Blue component
                buffer.put((byte) ((pixel >> 24) & 0xFF)); // Alpha component
            }
        }

        // Sets the limit to the bytes written and the position back to 0, so the upload reads the
        // whole image from the start.
        buffer.flip();

        // The new texture is tracked and stays bound to GL_TEXTURE_2D after the method returns.
        int id = GL11.glGenTextures();
        TextureTracker.track(id);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);

        // Linear filtering is set for both directions, and only level 0 is uploaded, so no mipmaps
        // are used.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);

        return id;
    }

    /**
     * OpenGL silently ignores id 0 and names that are not textures.
     */
    public static void deleteTexture(int id) {
        GL11.glDeleteTextures(id);
    }
}
