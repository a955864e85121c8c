/*
 * Builds a controls screen that lists mouse options and rebindable keys in one scrolling panel,
 * and captures a new key or mouse button for a chosen binding. initGui creates option widgets and
 * KeyEntry rows at growing y positions and gives the panel its content height. drawScreen applies
 * the panel's scroll offset to every widget, draws labels and separators, and shows a capture
 * dialog while listening. Clicking a KeyEntry sets selectedBinding, selectedIndex and listening
 * together, and the next key press or mouse click writes the binding through
 * settings.setKeyBinding. Escape or the close box cancels instead. After each change
 * resetKeyEntries recomputes row alpha so that rows sharing a key code stand out, and the changed
 * row runs a scale animation while scrollLocked is set.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import fgm.TextureManager;
import fgm.OptionsScreen;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.resources.I18n;
import fgm.GuiTextures;
import fgm.KeyEntry;
import fgm.OptionButton;
import fgm.OptionLabels;
import fgm.OptionSetter;
import fgm.SliderButton;
import net.minecraft.client.gui.GuiOptionButton;

public class ControlsScreen extends OptionsScreen {
    /**
     * Options for the mouse section, in display order. In initGui each becomes a slider if
     * getEnumFloat() is true, an OptionButton if its option keys are exactly the on/off labels, or
     * a PresetButton otherwise, with button id 4 plus the option's ordinal.
     */
    private static final Options[] mouseOptions = new Options[] {
            Options.INVERT_MOUSE, Options.SENSITIVITY, Options.SENSITIVITY3X, Options.SENSITIVITY4X,
            Options.SENSITIVITY5X, Options.SENSITIVITY7X, Options.SENSITIVITY8X, Options.SENSITIVITY9X,
            Options.SENSITIVITY10X };

    /**
     * Played when a key is captured and when the close box is clicked.
     */
    public static final ResourceLocation keyPressSound = new ResourceLocation("starwars:key_press");

    /**
     * The binding waiting for a new key. It is set only by clicking an entry, which sets listening
     * at the same time, and is cleared on capture, cancel or close.
     */
    public KeyBinding selectedBinding = null;

    private ScrollBar panel;
    private GameSettings settings;

    /**
     * Any binding whose description is one of these String objects, compared by reference in
     * initGui, is left out of the keyboard list.
     */
    private final String[] categoryNames = { "key.hotbar.1", "key.hotbar.2", "key.hotbar.3", "key.hotbar.4",
            "key.hotbar.5", "key.hotbar.6", "key.hotbar.7", "key.hotbar.8", "key.hotbar.9", "Quest Log",
            "key.inventory", "Включить/выключить отображение невидимых блоков",
            "Включить/выключить отображение границ аномалий" };
    /**
     * Rebuilt on each initGui. Each entry's index is its list position, so selectedIndex can index
     * this list directly.
     */
    private List<KeyEntry> keyEntries = new ArrayList<>();

    /**
     * True while the capture dialog is up. drawScreen then reads keyEntries.get(selectedIndex), so
     * selectedIndex must be valid whenever this is true.
     */
    private boolean listening = false;
    /**
     * Used as the alpha of the pulsing hint text in the capture dialog, moving between roughly 0.2
     * and 1 and starting at 0.98.
     */
    public float scrollPos = 0.98f;
    /**
     * When true, the hint alpha moves toward 0. It becomes true above 0.8 and false below 0.2.
     */
    public boolean animatingUp = false;
    /**
     * True while the selected row's scale shrinks back from 1 toward 0.4 after a rebind to a key
     * no other binding uses.
     */
    public boolean scrollLocked = false;
    public int selectedIndex = -1;

    /**
     * Colour of the ESC hint line in the capture dialog.
     */
    public static final RgbaColor highlightColour = new RgbaColor(79, 79, 79, 255);

    /**
     * A shallow copy of settings.keyBindings, so Arrays.sort in initGui reorders only this array.
     * The KeyBinding objects are shared, so key codes written through settings show up here.
     */
    private final KeyBinding[] keyBindings;

    /**
     * Y just below the last option widget drawn, where the keyboard heading is placed. It keeps
     * its previous value if no option widget is drawn.
     */
    float lastY;

    /**
     * Scratch reference used only inside resetKeyEntries, and set back to null when it ends.
     */
    KeyEntry currentEntry = null;

    public ControlsScreen(GameSettings settings) {
        super();
        // The panel's geometry is fixed here in unscaled design units. Only the view height,
        // scroll step and content height are set later, in initGui.
        panel = new ScrollBar();
        panel.setVisible(false);
        panel.setX(880f);
        panel.setY(197f);
        panel.setWidth(1000f);
        panel.setHeight(590f);
        panel.setMaxX(1765f);
        panel.setMaxY(300f);
        panel.setMinY(567f);

        this.settings = settings;
        this.keyBindings = ArrayUtils.clone(settings.keyBindings);
    }

    /**
     * Rebuilds every widget. selectedId is set before super.initGui() so the inherited setup runs
     * with it already in place.
     */
    @Override
    public void initGui() {
        selectedId = 2;
        super.initGui();

        // initGui can run again, for example on resize, so old rows are dropped to avoid
        // duplicates.
        keyEntries.clear();

        // Layout runs in 1920-wide design units, scaled by Dimens. Rows are inc = 89 apart: with 9
        // mouse options, y ends at 348 + 9*89 = 1149, and the first key row lands at 1149 + 96 =
        // 1245.
        float x = 1365f;
        float y = 348f;
        float button_width = 200f;

        final float inc = 89f;

        // The visible window holds 7 rows (623 units). The scroll step reuses the 200-unit button
        // width, scaled.
        panel.setViewHeight(inc * 7f);
        panel.setScrollStep(Dimens.scaleY(button_width));

        for (Options option : mouseOptions) {
            if (option.getEnumFloat()) {
                // Sliders sit 10 units lower than the other widget types, which drawScreen offsets
                // against when placing their labels.
                SliderButton slider = new SliderButton(4 + option.returnEnumOrdinal(), "", (int) Dimens.scaleX(x),
                        (int) Dimens.scaleY(y + 10), (int) Dimens.scaleY(227f), (int) Dimens.scaleY(16f), option);
                slider.setFont(ButtonIcon.FONT_EuropeNormal);
                slider.setWidth(200);
                slider.setTextColour(colorNormal);
                slider.setHoverTextColour(colorHover);
                slider.setCentered(true);
                slider.setSound("button_click2");
                slider.setHoverSound("button_hover1");
                this.buttonList.add(slider);
            } else {
                String[] ss = Minecraft.getMinecraft().gameSettings.getOptionKeys(option);

                // A two-state option is recognised only when its keys are exactly [on, off] in
                // that order. Any other set of values gets a PresetButton.
                if (ss.length == 2 && ss[0].equals(OptionLabels.getOnValue())
                        && ss[1].equals(OptionLabels.getOffValue())) {
                    OptionButton optionButton = new OptionButton(4 + option.returnEnumOrdinal(), (int) Dimens.scaleX(1523f),
                            (int) Dimens.scaleY(y), (int) Dimens.scaleY(68f), (int) Dimens.scaleY(34f), option);
                    optionButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    optionButton.setTextColour(colorNormal);
                    optionButton.setHoverTextColour(colorHover);
                    optionButton.setCentered(true);
                    optionButton.setSound("button_click2");
                    optionButton.setHoverSound("button_hover1");
                    this.buttonList.add(optionButton);
                } else {
                    PresetButton presetButton = new PresetButton(4 + option.returnEnumOrdinal(), (int) Dimens.scaleX(x),
                            (int) Dimens.scaleY(y), (int) Dimens.scaleY(137f), (int) Dimens.scaleY(34f),
                            (int) Dimens.scaleY(45f), option);
                    presetButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    presetButton.setTextColour(colorNormal);
                    presetButton.setHoverTextColour(colorHover);
                    presetButton.setCentered(true);
                    presetButton.refresh();
                    presetButton.setSound("button_click2");
                    presetButton.setHoverSound("button_hover1");

                    this.buttonList.add(presetButton);
                }
            }

            // y advances once per option, whichever widget type was made.
            y += inc;
        }

        // Sorted by KeyBinding's natural order, so rows appear in that order rather than
        // registration order.
        Arrays.sort(keyBindings);

        // Used as a skip flag: it is set to 1 when the description matches categoryNames, then
        // reset before the next binding.
        int categoryIndex = 0;
        y += 96f;

        for (KeyBinding binding : keyBindings) {
            // Bindings from these categories are not shown, except the smooth camera key
            if (binding.getKeyCategory().equals("key.categories.smartmoving")) {
                continue;
            }

            // Misc-category bindings are hidden, except smooth camera.
            if (binding.getKeyCategory().equals("key.categories.misc") && !binding.getKeyDescription().equals("key.smoothCamera")) {
                continue;
            }

            if (binding.getKeyCategory().equals("key.categories.stream")) {
                continue;
            }

            for (String n : categoryNames) {
                if (binding.getKeyDescription() == n) {
                    categoryIndex = 1;
                }
            }

            // The flag is reset before continuing, so the next binding starts unflagged.
            if (categoryIndex != 0) {
                categoryIndex = 0;
                continue;
            }

            // The index is the current list size, which keeps getIndex() equal to the row's
            // position in keyEntries.
            KeyEntry entry = new KeyEntry(keyEntries.size(), (int) Dimens.scaleX(1403f), (int) Dimens.scaleY(y),
                    (int) Dimens.scaleY(188f), (int) Dimens.scaleY(34f), binding);
            entry.setFont(ButtonIcon.FONT_EuropeNormal);
            entry.setTextColour(colorNormal);
            entry.setHoverTextColour(colorHover);
            entry.setCategory(binding.getKeyCategory());
            entry.setCentered(true);
            entry.setSound("button_click2");
            entry.setHoverSound("button_hover1");

            keyEntries.add(entry);

            y += inc;
        }

        // Content height is the unscaled y just past the last key row, which bounds scrolling.
        panel.setContentHeight(y);

        // Gives the fresh rows their resting alpha and scale, and highlights duplicate key codes.
        resetKeyEntries();

    }

    /**
     * Draws the base screen, then the option widgets and key rows between panel.begin() and
     * panel.end(), and then the capture dialog after end(), so the dialog does not take the scroll
     * offset.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        super.drawScreen(mouseX, mouseY, ticks);

        this.panel.begin();

        // The heading's y subtracts the scroll offset so it scrolls with the rows.
        Drawer.drawString(
                ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                "Мышь",
                Dimens.scaleX(880f),
                Dimens.scaleY((308 - this.panel.getScrollOffset())),
                Dimens.scaleY(2f),
                Colors.HEADING.getRgb());

        // Each option widget gets the negated, scaled scroll offset before anything is drawn, so
        // labels read the shifted yPosition.
        for (Object button : buttonList) {
            if (button instanceof PresetButton) {
                ((PresetButton) button).setScrollOffset(Dimens.scaleY(-panel.getScrollOffset()));
            } else if (button instanceof SliderButton) {
                ((SliderButton) button).setScrollOffset(Dimens.scaleY(-panel.getScrollOffset()));
            } else if (button instanceof OptionButton) {
                ((OptionButton) button).setScrollOffset(Dimens.scaleY(-panel.getScrollOffset()));
            }
        }

        // For each option widget, a label is drawn at x 880 and a separator line below it. The
        // offsets differ by type because the widgets differ in height and placement: a slider sits
        // at y+10, so its label at -2 ends up at y+8.
        for (int i = 0; i < this.buttonList.size(); i++) {
            if (buttonList.get(i) instanceof PresetButton ||
                    this.buttonList.get(i) instanceof SliderButton ||
                    this.buttonList.get(i) instanceof OptionButton) {
                GuiButton button = this.buttonList.get(i);

                if (button instanceof SliderButton) {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                            I18n.format(((SliderButton) button).getOption().getEnumString()), Dimens.scaleX(880f),
                            button.yPosition + Dimens.scaleY(-2f), Dimens.scaleY(2f),
                            Colors.TEXT.getRgb());
                    Drawer.drawTexture(GuiTextures.SETTINGS_LINE, Dimens.scaleX(881f),
                            button.yPosition + Dimens.scaleY(51f), Dimens.scaleY(712f), Dimens.scaleY(2f));
                } else if (button instanceof OptionButton) {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                            I18n.format(((OptionButton) button).getOption().getEnumString()), Dimens.scaleX(880f),
                            button.yPosition + Dimens.scaleY(8f), Dimens.scaleY(2f),
                            Colors.TEXT.getRgb());
                    Drawer.drawTexture(GuiTextures.SETTINGS_LINE, Dimens.scaleX(881f),
                            button.yPosition + Dimens.scaleY(61f), Dimens.scaleY(712f), Dimens.scaleY(2f));
                } else {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                            I18n.format((((PresetButton) button).getOption().getEnumString())), Dimens.scaleX(880f),
                            button.yPosition + Dimens.scaleY(7f), Dimens.scaleY(2f),
                            Colors.TEXT.getRgb());
                    Drawer.drawTexture(GuiTextures.SETTINGS_LINE, Dimens.scaleX(881f),
                            button.yPosition + Dimens.scaleY(61f), Dimens.scaleY(712f), Dimens.scaleY(2f));
                }
                // Overwritten for each option widget, so it ends as the last one's y plus 138
                // scaled units, which is where the keyboard heading goes.
                this.lastY = button.yPosition + Dimens.scaleY(138f);

                ((OptionSetter) button).refresh();
                button.drawButton(mc, mouseX, mouseY);
            }
        }

        Drawer.drawString(
                ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                "Клавиатура",
                Dimens.scaleX(880f),
                this.lastY,
                Dimens.scaleY(2f),
                Colors.HEADING.getRgb());

        // Key rows get the same scroll offset before they are drawn.
        for (KeyEntry entry : keyEntries) {
            entry.setScrollOffset(Dimens.scaleY(-panel.getScrollOffset()));
        }

        for (int i = 0; i < keyEntries.size(); i++) {
            GuiButton button = keyEntries.get(i);

            // Each row's label is drawn to the left of its key button, with a separator 51 units
            // below.
            Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(),
                    I18n.format(((KeyEntry) button).getLabel()), Dimens.scaleX(880f),
                    button.yPosition + Dimens.scaleY(6f), Dimens.scaleY(2f),
                    Colors.TEXT.getRgb());
            Drawer.drawTexture(GuiTextures.SETTINGS_LINE, Dimens.scaleX(881f),
                    button.yPosition + Dimens.scaleY(51f), Dimens.scaleY(712f), Dimens.scaleY(2f));
            ((OptionSetter) button).refresh();

            button.drawButton(mc, mouseX, mouseY);
        }

        panel.end();

        // The capture dialog shows a dark full-screen quad, a window, a close box that is tinted
        // darker when hovered, the selected row's label and two hint lines.
        if (listening) {
            TextureManager.bindTexture("backgroundDark", fgm.GuiTextures.BACKGROUND_DARK);
            Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1.0f, 1.0f, 1.0f, 0.99f);
            TextureManager.bindTexture("backgroundWindow", fgm.GuiTextures.BACKGROUND_WINDOW);
            Drawer.drawQuad(Dimens.scaleX(683), Dimens.scaleY(347), Dimens.scaleY(554), Dimens.scaleY(386),
                    0.9f, 0.9f, 0.9f, 1f);

            // This hover box is the same 48x48 area that mouseClicked treats as the close button.
            if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(1189), Dimens.scaleY(347), Dimens.scaleY(48),
                    Dimens.scaleY(48))) {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.scaleX(1189), Dimens.scaleY(347), Dimens.scaleY(48), Dimens.scaleY(48),
                        0.84f, 0.84f, 0.84f, 1f);

                TextureManager.bindTexture("modals_close_icon", fgm.GuiTextures.MODALS_CLOSE_ICON);
                Drawer.drawQuad(Dimens.scaleX(1205), Dimens.scaleY(363), Dimens.scaleY(16), Dimens.scaleY(16),
                        0.84f, 0.84f, 0.84f, 1f);

            } else {
                TextureManager.bindTexture("modals_close_bg", fgm.GuiTextures.MODALS_CLOSE_BG);
                Drawer.drawQuad(Dimens.scaleX(1189), Dimens.scaleY(347), Dimens.scaleY(48), Dimens.scaleY(48),
                        0.9f, 0.9f, 0.9f, 1f);

                TextureManager.bindTexture("modals_close_icon", fgm.GuiTextures.MODALS_CLOSE_ICON);
                Drawer.drawQuad(Dimens.scaleX(1205), Dimens.scaleY(363), Dimens.scaleY(16), Dimens.scaleY(16),
                        0.9f, 0.9f, 0.9f, 1f);
            }

            // Requires selectedIndex to point at a row, which a click on an entry guarantees
            // before listening is set.
            String s = keyEntries.get(selectedIndex).getLabel();
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), s,
                    Dimens.scaleX(960 - ButtonIcon.FONT_RobotoBold_24.getFontContainer().getStringWidth(s)),
                    Dimens.scaleY(492), Dimens.scaleY(2f), Colors.WHITE.getRgb());

            String s1 = "Для привязки клавиши нажмите любую кнопку";
            // The hint's alpha is scrollPos, so the text pulses as scrollPos is stepped below.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), s1,
                    Dimens.scaleX(960 - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(s1)),
                    Dimens.scaleY(532), Dimens.scaleY(2f),
                    new RgbaColor(120f, 120f, 120f, scrollPos).getRgb());

            String s2 = "ESC - закрыть окно";
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), s2,
                    Dimens.scaleX(960 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(s2)),
                    Dimens.scaleY(568), Dimens.scaleY(2f), highlightColour.getRgb());

            // Pulse the hint text alpha back and forth
            if (scrollPos > 0.8f) {
                animatingUp = true;
            }
            if (scrollPos < 0.2f) {
                animatingUp = false;
            }

            if (animatingUp) {
                scrollPos = AnimationUtil.approach(scrollPos, 0, -0.02f);
            } else {
                scrollPos = AnimationUtil.approach(scrollPos, 1, 0.02f);
            }
        }

        // After a rebind to an unused key the row pops to scale 1, then shrinks toward 0.3. The
        // lock ends once the scale reaches 0.401 or less, close to the 0.4 resting scale set in
        // resetKeyEntries.
        if (scrollLocked && !listening) {
            keyEntries.get(selectedIndex)
                    .setScale(AnimationUtil.approach(keyEntries.get(selectedIndex).getScale(), 0.3f, -0.022f));
            if (keyEntries.get(selectedIndex).getScale() <= 0.401f) {
                scrollLocked = false;
            }
        }

    }

    // Dims every entry, then brightens the entries whose bindings share a key code
    private void resetKeyEntries() {
        // Every row first goes to alpha and scale 0.4.
        for (KeyEntry entry : keyEntries) {
            entry.setAlpha(0.4f);
            entry.setScale(0.4f);
        }
        // A pairwise pass: any two distinct rows with the same key code both get alpha 1. For
        // example, if two bindings use code 30, both rows brighten while the rest stay at 0.4. A
        // row still at 0.4 afterwards therefore has a key no other row uses.
        for (int i = 0; i < keyEntries.size(); i++) {
            currentEntry = this.keyEntries.get(i);
            for (KeyEntry entry : keyEntries) {
                if (currentEntry.getBinding().getKeyCode() == entry.getBinding().getKeyCode() && currentEntry != entry) {
                    currentEntry.setAlpha(1f);
                    entry.setAlpha(1f);
                }
            }
        }

        // Cleared so the field holds no row outside this method.
        currentEntry = null;
    }

    /**
     * Button 201 resets every binding in mc.gameSettings to its default key and then refreshes the
     * rows. Other GuiOptionButtons with id below 100 cycle their option by one step and relabel
     * themselves.
     */
    @Override
    protected void actionPerformed(GuiButton button) {
        if (button.id == 201) {
            for (KeyBinding i : mc.gameSettings.keyBindings) {
                i.setKeyCode(i.getDefaultKeyCode());
            }

            KeyBinding.resetAll();
            resetKeyEntries();
        } else if (button.id < 100 && button instanceof GuiOptionButton) {
            this.settings.setOptionValue(((GuiOptionButton) button).returnEnumOptions(), 1);
            button.displayString = this.settings.getOptionDisplayString(Options.getEnumOptions(button.id));
        }

        // OptionButtons flip their own state in addition to the branch above, before the base
        // class handles the click.
        if (button instanceof OptionButton) {
            OptionButton optionButton = (OptionButton) button;
            optionButton.toggle();
        }
        super.actionPerformed(button);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {

        // The panel sees the click first. wasListening records the state before this click, so a
        // click that ends a capture cannot also start a new capture on the row under the cursor.
        panel.mouseClicked(mouseX, mouseY, mouseButton);
        boolean wasListening = listening;

        // While listening, a click outside the close box binds that mouse button. Mouse buttons
        // are stored as -100 plus the button number, so left is -100 and right is -99.
        if (!Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(1189f), Dimens.scaleY(347f),
                Dimens.scaleY(48f), Dimens.scaleY(48f))) {
            if (selectedBinding != null && listening) {
                settings.setKeyBinding(selectedBinding, -100 + mouseButton);
                resetKeyEntries();

                // A row still dim after resetKeyEntries has a key no other row uses. Only then
                // does it pop to scale 1 and start the shrink animation in drawScreen.
                if (keyEntries.get(selectedIndex).getAlpha() != 1f) {
                    keyEntries.get(selectedIndex).setScale(1f);
                    scrollLocked = true;
                }

                selectedBinding = null;
                // KeyBinding.resetAll() runs after the new code is written and before listening
                // ends.
                KeyBinding.resetAll();
                listening = false;
            }
        } else {
            // A click on the close box cancels capture and clears the selection, and also runs
            // when no capture is active.
            Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(keyPressSound, 1f));
            selectedBinding = null;
            selectedIndex = -1;
            scrollLocked = false;
            listening = false;
        }

        // Starts a capture on the row under the cursor, unless this click began while listening.
        // If several rows contain the point, the last one in the list wins.
        for (KeyEntry entry : keyEntries) {
            if (entry.contains(mouseX, mouseY) && !wasListening) {
                entry.func_146113_a(mc.getSoundHandler());
                selectedBinding = entry.getBinding();
                selectedIndex = entry.getIndex();
                listening = true;
            }
        }

        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Drags go to every slider and then to the panel, so sliders and the scroll bar can both
        // track the pointer.
        for (int i = 0; i < this.buttonList.size(); i++) {
            if (this.buttonList.get(i) instanceof SliderButton) {
                GuiButton button = this.buttonList.get(i);

                if (button instanceof SliderButton) {
                    ((SliderButton) button).mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
                }
            }
        }

        panel.mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);

    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        // Releases go to every slider and then to the panel, ending any drag.
        for (int i = 0; i < this.buttonList.size(); i++) {
            if (this.buttonList.get(i) instanceof SliderButton) {
                GuiButton button = this.buttonList.get(i);

                if (button instanceof SliderButton) {
                    ((SliderButton) button).mouseReleased(mouseX, mouseY, which);
                }
            }
        }

        panel.mouseReleased(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // After the base handling, the panel gets the mouse event together with the screen height.
        panel.handleMouseInput(height);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {

        // While a capture is active, the key goes to the binding instead of the base class. Escape
        // cancels and returns early, so it does not also close the screen.
        if (selectedBinding != null && listening) {

            if (keyCode == Keyboard.KEY_ESCAPE) {
                selectedBinding = null;
                selectedIndex = -1;
                scrollLocked = false;
                listening = false;
                return;
            }

            Minecraft.getMinecraft().getSoundHandler().playSound(PositionedSoundRecord.create(keyPressSound, 1f));
            // The typed key code replaces the binding. The rows are then re-evaluated and the same
            // pop-and-shrink rule as for mouse clicks applies.
            settings.setKeyBinding(selectedBinding, keyCode);

            resetKeyEntries();

            if (keyEntries.get(selectedIndex).getAlpha() != 1f) {
                keyEntries.get(selectedIndex).setScale(1f);
                scrollLocked = true;
            }

            selectedBinding = null;
            KeyBinding.resetAll();
            listening = false;

        } else {
            // Without a capture, keys go to the base screen, where Escape closes it as usual.
            super.keyTyped(typedChar, keyCode);
        }

    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }
}
