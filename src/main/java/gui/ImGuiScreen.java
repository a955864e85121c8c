/*
 * Wraps ImGui drawing and input in a Minecraft GuiScreen, and adds widget helpers whose state is
 * kept in a string-keyed map so values last across frames. Each drawScreen call saves the current
 * GL projection and modelview matrices into static buffers. It then runs the mouse hooks around a
 * frame of the static ImGuiLayer, which is given onInit as its render callback. The widget helpers
 * seed a mutable holder (array, ImString, ImBoolean or boxed number) under a key on first use.
 * ImGui then edits that same holder in place on every later frame.
 */
package gui;

import imgui.ImDrawList;
import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiMouseCursor;
import imgui.type.ImBoolean;
import imgui.type.ImString;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import lombok.Getter;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class ImGuiScreen extends GuiScreen {
    /**
     * Static and shared by every screen: each drawScreen call overwrites this 16-float buffer with
     * the current projection matrix, and modelviewBuffer with the modelview matrix.
     */
    public static FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(4 * 4);
    public static FloatBuffer modelviewBuffer = BufferUtils.createFloatBuffer(4 * 4);
    /**
     * One layer shared by every ImGuiScreen instance, so drawing and input from whichever screen
     * is open all go through it.
     */
    private static final ImGuiLayer layout = new ImGuiLayer();
    /**
     * Per-screen widget state keyed by string; a key used by two widgets of different holder types
     * makes the cast in that widget's helper throw ClassCastException.
     */
    @Getter
    private final Map<String, Object> values = new HashMap<>();

    /**
     * putIfAbsent keeps any existing value, so helpers can call this every frame and only the
     * first call's default takes effect.
     */
    public final <T> void addDefault(String key, T value) {
        values.putIfAbsent(key, value);
    }

    public final <T> void setValue(String key, T value) {
        values.put(key, value);
    }

    public final void remove(String key) {
        values.remove(key);
    }

    /**
     * Unchecked cast: the type is inferred at the call site, so a mismatch only fails where the
     * result is used; a missing key returns null.
     */
    public final <T> T getValue(String key) {
        return (T) values.get(key);
    }

    public ImGuiScreen() {
        this.resetGizmo();
    }

    /**
     * Called once per frame from drawScreen, so the layer frame begins before renderAll runs.
     */
    public void initGui() {
        layout.beginFrame();
    }

    /**
     * Passed to layout.renderAll each frame; subclasses build their widgets here.
     */
    public void onInit(ImGuiIO gui) {
    }

    /**
     * Runs on every drawScreen before the ImGui frame, whether or not the mouse moved;
     * onMouseDragged likewise runs after it.
     */
    public void onMouseMoved(int x, int y, float particleTicks) {}

    public void onMouseDragged(int x, int y, float particleTicks) {}

    /**
     * Runs when the screen closes, before super.onGuiClosed.
     */
    public void onUpdate() {
    }

    /**
     * Called after super.setWorldAndResolution, so the screen's width and height fields already
     * hold the new size.
     */
    public void onResize(Minecraft mc, int width, int height) {

    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // glGetFloat writes from the buffer's position, so each buffer is rewound to 0 first; the
        // matrices are captured before ImGui draws anything.
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX,
                ImGuiScreen.projectionBuffer.position(0));
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX,
                ImGuiScreen.modelviewBuffer.position(0));
        onMouseMoved(mouseX, mouseY, partialTicks);
        initGui();
        layout.renderAll(this::onInit);
        onMouseDragged(mouseX, mouseY, partialTicks);
    }

    @Override
    public final void handleKeyboardInput() {
        // Minecraft handles the key first, then the layer receives it.
        super.handleKeyboardInput();
        layout.handleKeyboard();
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        layout.handleMouse();
    }

    @Override
    public final void setWorldAndResolution(Minecraft mc, int width, int height) {
        super.setWorldAndResolution(mc, width, height);
        onResize(mc, width, height);
    }

    @Override
    public void onGuiClosed() {
        // resetGizmo runs last, so keys held when the screen closes are not still down in the next
        // ImGui screen.
        onUpdate();
        super.onGuiClosed();
        resetGizmo();
    }

    // Releases keys and modifiers so no input stays held in ImGui
    private final void resetGizmo() {
        ImGuiIO io = ImGui.getIO();
        io.addKeyEvent(526, false);
        io.addKeyEvent(512, false);
        io.setKeyCtrl(false);
        io.setKeyShift(false);
        io.setKeyAlt(false);
        io.setKeySuper(false);
    }

    /**
     * Random per instance, so two screens of the same class still get different ids.
     */
    @Getter
    private final UUID uuid = UUID.randomUUID();

    public void beginMainMenu(Runnable render) {
        ImGui.beginMainMenuBar();
        render.run();
        ImGui.endMainMenuBar();
    }

    public void beginMenu(String id, Runnable render) {
        // render and endMenu run only when the menu is open, since ImGui pairs endMenu with a true
        // beginMenu.
        if (ImGui.beginMenu(id)) {
            render.run();
            ImGui.endMenu();
        }
    }

    public void beginMenuWithIcon(texture icon, String id, Runnable render) {
        // The 16x16 icon and the menu share one row through sameLine.
        this.image(icon);
        ImGui.sameLine();
        if (ImGui.beginMenu(id)) {
            render.run();
            ImGui.endMenu();
        }
    }

    public void menuItem(String id, Runnable render) {
        // render runs only on the frame the item is activated.
        if (ImGui.menuItem(id)) {
            render.run();
        }
    }

    public void menuItemWithIcon(texture icon, String id, Runnable render) {
        this.image(icon);
        ImGui.sameLine();
        if (ImGui.menuItem(id)) {
            render.run();
        }
    }

    public void beginChild(String id, Runnable render) {
        if (ImGui.beginChild(id)) {
            render.run();
        }
        // Unlike endMenu, endChild is called whether or not beginChild returned true, as ImGui
        // requires.
        ImGui.endChild();
    }

    public void beginChild(String name, float w, float h, Runnable render) {
        if (ImGui.beginChild(name, w, h)) {
            render.run();
        }
        ImGui.endChild();
    }

    public void beginChild(String name, float w, float h, boolean b, Runnable render) {
        if (ImGui.beginChild(name, w, h, b)) {
            render.run();
        }
        ImGui.endChild();
    }

    public void beginChild(String name, float w, float h, boolean b, int i, Runnable render) {
        if (ImGui.beginChild(name, w, h, b, i)) {
            render.run();
        }
        ImGui.endChild();
    }

    /**
     * A one-element array is stored and ImGui edits element 0 in place; the range is fixed at 0..1
     * with step 0.1, and dfv matters only on first use.
     */
    public void dragFloat(String item, float dfv) {
        this.addDefault(item, new float[]{dfv});
        ImGui.dragFloat(item, (float[]) this.getValue(item), 0.1f, 0, 1, "%.2f");
    }

    public void dragInt(String item, int dfv) {
        this.addDefault(item, new int[]{dfv});
        // Fixed range 1..4 at one unit per pixel of drag.
        ImGui.dragInt(item, (int[]) this.getValue(item), 1.0f, 1, 4);
    }

    /**
     * The label is what ImGui shows and uses as its ID, while item is the storage key, so the two
     * can differ.
     */
    public void dragInt(String label, String item, int dfv, int min, int max) {
        this.addDefault(item, new int[]{dfv});
        ImGui.dragInt(label, (int[]) this.getValue(item), 1.0f, min, max);
    }

    public void dragInt(String item, int dfv, int min, int max) {
        this.dragInt(item, item, dfv, min, max);
    }

    public void sliderInt(String item, int dfv) {
        this.addDefault(item, new int[]{dfv});
        // Fixed range 1..4.
        ImGui.sliderInt(item, (int[]) this.getValue(item), 1, 4);
    }

    public void sliderInt(String item, int dfv, int min, int max) {
        this.addDefault(item, new int[]{dfv});
        ImGui.sliderInt(item, (int[]) this.getValue(item), min, max);
    }

    public void sliderInt(String item, int dfv, int min, int max, String format) {
        this.addDefault(item, new int[]{dfv});
        ImGui.sliderInt(item, (int[]) this.getValue(item), min, max, format);
    }

    public void sliderInt(String item, int dfv, Consumer<Integer> callback) {
        this.addDefault(item, new int[]{dfv});
        int[] val = this.getValue(item);
        // The callback runs only on frames where the slider changed, and gets the new value.
        if (ImGui.sliderInt(item, val, 1, 4)) {
            callback.accept(val[0]);
        }
    }

    /**
     * Stores a boxed Float instead of an array because the value is updated here, not by ImGui. It
     * draws an invisible button width wide and ma tall, outlined in white. While the button is
     * held, the mouse's horizontal movement divided by mi is added. For example, 0.5 with mi 100
     * and a 10-pixel move gives 0.6.
     */
    public void dragFloatRange(String item, float width, float mi, float ma, float v, float mn, float mx) {
        this.addDefault(item, v);
        ImGui.invisibleButton(item,width, ma);
        ImDrawList drawList = ImGui.getWindowDrawList();
        drawList.addRect(ImGui.getItemRectMin().x,ImGui.getItemRectMin().y,ImGui.getItemRectMax().x,ImGui.getItemRectMax().y, ImGui.colorConvertFloat4ToU32(1.0f, 1.0f, 1.0f, 1.0f));
        if (ImGui.isItemActive()) {
            float delta = ImGui.getIO().getMouseDeltaX();
            float newValue = (Float) this.getValue(item) + delta / mi;
            // A step that would leave [mn, mx] is dropped whole, not clamped, so the value stays
            // where it was.
            if (newValue >= mn && newValue <= mx) {
                this.setValue(item, newValue);
            }
        }
        if (ImGui.isItemHovered()) {
            // Shows a horizontal-resize cursor as a hint that the control is dragged sideways.
            ImGui.setMouseCursor(ImGuiMouseCursor.ResizeEW);
        }
    }

    public void dragFloatRange(String item, float mi, float ma, float v) {
        // Arguments map by position: mi becomes width, ma the divisor, v the height, with default
        // 0.3 in range 0.1..0.9.
        this.dragFloatRange(item, mi, ma, v, 0.3f, 0.1f, 0.9f);
    }

    public void dragFloatRange(String item, float ma, float v) {
        // Width is fixed at 4, ma becomes the divisor and v the height, with the same 0.3 default
        // and range.
        this.dragFloatRange(item, 4, ma, v, 0.3f, 0.1f, 0.9f);
    }

    public ImString inputText(String item, String key, Consumer<ImString> runnable) {
        // The stored ImString is returned each frame; the callback runs only on frames where ImGui
        // reports an edit.
        this.addDefault(key, new ImString(30));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputTextWithHint(String item, String key, String hint, Consumer<ImString> runnable) {
        this.addDefault(key, new ImString(30));
        ImString string = this.getValue(key);
        if (ImGui.inputTextWithHint(item, hint, string, 0)) {
            runnable.accept(string);
        }
        return string;
    }

    /**
     * Looks the key up first and allocates only when it is missing (or maps to null), so no
     * ImString is created on later frames.
     */
    public ImString inputTextWithHint(String item, String key, String hint, Consumer<ImString> runnable, int bufferSize) {
        ImString value = this.getValue(key);
        if (value == null) {
            value = new ImString(bufferSize);
            this.addDefault(key, value);
        }
        if (ImGui.inputTextWithHint(item, hint, value, 0)) {
            runnable.accept(value);
        }
        return value;
    }

    public ImString inputText(String item, String key, Consumer<ImString> runnable, int bufferSize) {
        this.addDefault(key, new ImString(bufferSize));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string, bufferSize)) {
            runnable.accept(string);
        }
        return string;
    }

    /**
     * capacity is used only when the ImString is first created.
     */
    public ImString inputText(String item, String key, int capacity, Consumer<ImString> runnable) {
        this.addDefault(key, new ImString(capacity));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputTextWithHint(String item, String key, String hint, int bufferSize, Consumer<ImString> runnable) {
        this.addDefault(key, new ImString(bufferSize));
        ImString string = this.getValue(key);
        if (ImGui.inputTextWithHint(item, hint, string)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputText(String item, String key, String value, Consumer<ImString> runnable) {
        this.addDefault(key, new ImString(value));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputText(String item, String key, int size, String value, Consumer<ImString> runnable) {
        // The stored ImString starts with value as its text and size passed to ImString; later
        // frames keep whatever was typed.
        this.addDefault(key, new ImString(value, size));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputText(String item, String key, String value, Consumer<ImString> runnable, int bufferSize) {
        this.addDefault(key, new ImString(value));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string, bufferSize)) {
            runnable.accept(string);
        }
        return string;
    }

    public ImString inputText(String item, String key, String value, int size, Consumer<ImString> runnable, int bufferSize) {
        this.addDefault(key, new ImString(value, size));
        ImString string = this.getValue(key);
        if (ImGui.inputText(item, string, bufferSize)) {
            runnable.accept(string);
        }
        return string;
    }

    public void image(texture icon, float width, float height) {
        // Same as the four-argument form with a click handler that does nothing.
        image(icon, width, height, () -> {

        });
    }

    public void image(texture icon, float width, float height, Runnable onClick) {
        ImGui.image(icon.getGlId(), width, height);
        // Checks the image just drawn, so onClick runs on the frame it is clicked.
        if (ImGui.isItemClicked()) {
            onClick.run();
        }
    }

    public void image(texture icon) {
        image(icon, 16, 16);
    }

    public void image(texture icon, Runnable onClick) {
        image(icon, 16, 16, onClick);
    }

    public void imageButton(String id, texture icon, float width, float height, Runnable onClick) {
        // The pushed id keeps several buttons showing the same texture distinct in ImGui; the id
        // is popped before onClick, so widgets the callback draws are not under it.
        ImGui.pushID(id);
        boolean clicked = ImGui.imageButton(icon.getGlId(), width, height);
        ImGui.popID();
        if (clicked) {
            onClick.run();
        }
    }

    public void imageButton(String id, texture icon, Runnable onClick) {
        ImGui.pushID(id);
        boolean clicked = ImGui.imageButton(icon.getGlId(), 16, 16);
        ImGui.popID();
        if (clicked) {
            onClick.run();
        }
    }

    public void checkbox(String item, String label, boolean checked, Consumer<Boolean> runnable) {
        // An ImBoolean holds the state; the callback gets its value after ImGui has toggled it.
        this.addDefault(item, new ImBoolean(checked));
        if (ImGui.checkbox(label, (ImBoolean) this.getValue(item))) {
            runnable.accept(this.<ImBoolean>getValue(item).get());
        }
    }

    public void checkbox(String item, boolean checked, Consumer<Boolean> runnable) {
        this.checkbox(item, item, checked, runnable);
    }

    /**
     * A boxed Integer index, starting at 0, is stored under item; items must have more entries
     * than that index, because the preview reads items[selectedItem]. Picking an entry stores its
     * index, calls the callback and returns it, and the returned value is the current index
     * otherwise.
     */
    public int combo(String label, String item, String[] items, Consumer<Integer> runnable) {
        this.addDefault(item, 0);
        int selectedItem = this.getValue(item);
        if (ImGui.beginCombo(label, items[selectedItem])) {
            for (int i = 0; i < items.length; i++) {
                boolean isSelected = (selectedItem == i);
                if (ImGui.selectable(items[i], isSelected)) {
                    selectedItem = i;
                    this.setValue(item, selectedItem);
                    runnable.accept(selectedItem);
                }
                // isSelected was computed before any pick this frame, so the default focus goes to
                // the entry that was selected when the popup opened.
                if (isSelected) {
                    ImGui.setItemDefaultFocus();
                }
            }
            ImGui.endCombo();
        }
        return selectedItem;
    }
}
