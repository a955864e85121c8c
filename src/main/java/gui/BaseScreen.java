package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

/**
 * Base of the mod's own screens: a host screen that keeps whether its button was pressed (reset
 * on init by the item menu), whether it is ready and its state, and the config it was made for,
 * if any (ConfigScreen); it tells whether the mouse is over a rectangle. A screen made of parts
 * (ComponentScreen) adds them in initComponents, which each init calls afresh, and hears keys let
 * go (keyReleased) and the mouse wheel (mouseScrolled).
 */
public class BaseScreen extends GuiScreen {

    public boolean pressed;
    /** Set by a screen when it is done (the amount screen clears it on init). */
    public boolean ready;
    /** Where a screen's exchange stands (the amount screen sets 2 once its amount is confirmed). */
    public int state;
    protected Config config;

    public BaseScreen() {
    }

    public BaseScreen(Config config) {
        this.config = config;
    }

    /** An NPC editor screen, made for the NPC it edits. */
    public BaseScreen(Owner owner) {
        this.owner = owner;
    }

    /** The NPC an editor screen edits (null for other screens). */
    protected Owner owner;
    /** An editor screen's box (420 by 216 units in the middle of the screen): its left and its top. */
    public int baseline;
    public int alpha;
    /** An editor screen's labels, text fields and scroll lists, made anew on each init. */
    protected final List<Label> labels = new ArrayList<Label>();
    protected final List<EditorTextField> textFields = new ArrayList<EditorTextField>();
    protected final List<ItemListScreen> scrolls = new ArrayList<ItemListScreen>();

    public void addLabel(Label label) {
        labels.add(label);
    }

    public void addTextField(EditorTextField field) {
        textFields.add(field);
    }

    public void addScroll(ItemListScreen scroll) {
        scrolls.add(scroll);
    }

    public void addElement(ItemListScreen scroll) {
        addScroll(scroll);
    }

    public void addButton(net.minecraft.client.gui.GuiButton button) {
        buttonList.add(button);
    }

    /** The text field of that id, or null. */
    public EditorTextField getSettingsList(int id) {
        for (EditorTextField field : textFields) {
            if (field.id == id) return field;
        }
        return null;
    }

    /** An editor screen sends what it edited to the server as it closes; nothing by default. */
    public void saveSettings() {
    }

    @Override
    public void onGuiClosed() {
        saveSettings();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Label label : labels) {
            fontRendererObj.drawString(net.minecraft.client.resources.I18n.format(label.text), label.x, label.y, 0x404040);
        }
        for (EditorTextField field : textFields) {
            field.draw();
        }
        for (ItemListScreen scroll : scrolls) {
            scroll.drawScreen(mouseX, mouseY, partialTicks, 0);
        }
        for (Entity entity : entities) {
            for (Entity child : entity.getChildren()) {
                if (child instanceof Widget) ((Widget) child).draw(partialTicks);
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** A click reaches the text fields, and a click on a list's row reaches the list and then the screen (ScrollClickListener). */
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        super.mouseClicked(mouseX, mouseY, button);
        for (EditorTextField field : textFields) {
            field.mouseClicked(mouseX, mouseY);
        }
        for (ItemListScreen scroll : new ArrayList<ItemListScreen>(scrolls)) {
            if (scroll.getEntryAt(mouseX, mouseY) >= 0) {
                scroll.mouseClicked(mouseX, mouseY, button);
                if (this instanceof ScrollClickListener) {
                    ((ScrollClickListener) this).scrollClicked(mouseX, mouseY, button, scroll);
                }
            }
        }
    }

    @Override
    protected void keyTyped(char character, int keyCode) {
        super.keyTyped(character, keyCode);
        for (EditorTextField field : textFields) {
            field.keyTyped(character, keyCode);
        }
    }

    /** The screen's parts, added anew on each init. */
    protected final List<ScreenComponent> components = new ArrayList<ScreenComponent>();

    @Override
    public void initGui() {
        baseline = (width - 420) / 2;
        alpha = (height - 216) / 2;
        labels.clear();
        textFields.clear();
        scrolls.clear();
        components.clear();
        initComponents();
    }

    /** Adds the screen's parts (addComponent); none by default. */
    protected void initComponents() {
    }

    /** A scene screen's entities (MainMenuScreen3): each addComponents call makes one and sets it up. */
    protected final List<Entity> entities = new ArrayList<Entity>();

    public Entity addComponents(java.util.function.Consumer<Entity> setup) {
        Entity entity = new Entity();
        setup.accept(entity);
        entities.add(entity);
        return entity;
    }

    /** The scene widget of that name, or null. */
    public Widget getWidget(String name) {
        for (Entity entity : entities) {
            for (Entity child : entity.getChildren()) {
                Widget found = child instanceof Widget ? ((Widget) child).findByName(name) : null;
                if (found != null) return found;
            }
        }
        return null;
    }

    public void addComponent(ScreenComponent component) {
        components.add(component);
    }

    public List<ScreenComponent> getComponents() {
        return components;
    }

    @Override
    public void handleKeyboardInput() {
        super.handleKeyboardInput();
        if (!Keyboard.getEventKeyState()) {
            keyReleased(Keyboard.getEventKey(), Keyboard.getEventKey());
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            mouseScrolled(Mouse.getEventX() * width / mc.displayWidth, height - Mouse.getEventY() * height / mc.displayHeight - 1, wheel);
        }
    }

    /** A key let go (its key code; the scan code is the same here). */
    public void keyReleased(int keyCode, int scanCode) {
    }

    /** The mouse wheel turned by value over (mouseX, mouseY). */
    public void mouseScrolled(int mouseX, int mouseY, int value) {
    }

    /** Whether the mouse is in the rectangle (left and top edges inside). */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
