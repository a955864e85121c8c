/*
 * Builds a scrollable graphics-settings screen: each entry of OPTIONS becomes one row whose
 * control type depends on the option, and the rows stack 89 layout units apart. Rows are drawn
 * between the scroll bar's begin and end calls, and each frame shifts them by the current scroll
 * offset. After every setter click, updateButtons compares the live settings with the stored
 * values of the selected preset and relabels the preset control. A static confirmation dialog
 * takes all clicks while it is visible. Leaves, grass and preset changes set a flag so renderers
 * are reloaded once on close.
 */
package fgm;

import java.util.Map;
import net.minecraft.client.multiplayer.WorldClient;
import gui.Dimens;
import net.minecraft.client.gui.GuiButton;
import gui.Drawer;
import gui.Colors;
import gui.ScrollBar;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.resources.I18n;
import gui.DialogButton;
import gui.ConfirmDialog;
import gui.GraphicsPreset;
import gui.PresetButton;
import net.minecraft.client.Minecraft;

public class GraphicsOptionsScreen
extends OptionsScreen {

    /**
     * Array order is the on-screen row order, top to bottom. Each control's id is 4 plus the
     * option's ordinal, so ids follow the enum, not this order.
     */
    public static final Options[] OPTIONS = {Options.GRAPHICS_PRESET, Options.FOV, Options.USE_FULLSCREEN, Options.GRAPHICS, Options.USE_LIGHTING, Options.FGM_SHADERS, Options.FGM_LEAVES, Options.FGM_GRASS, Options.RENDER_DISTANCE, Options.AMBIENT_OCCLUSION, Options.FRAMERATE_LIMIT, Options.VIEW_BOBBING, Options.DYNAMIC_LIGHTS, Options.GAMMA};
    private ScrollBar scrollBar;
    /**
     * Static, so every instance shares it. Each constructor run re-sets its texts and replaces its
     * actions with lambdas that capture that new instance.
     */
    public static ConfirmDialog mainMenuOnlyDialog = new ConfirmDialog();
    /**
     * Filled by updateButtons from the currently selected preset. It is null until initGui first
     * runs.
     */
    private Map<Options, Float> presetValues = null;
    /**
     * Set by toggling leaves, grass or the preset, or by picking a preset from the selector. The world renderer
     * is reloaded once, on close, if this is set.
     */
    boolean dirty = false;

    public GraphicsOptionsScreen() {
        // Raw layout coordinates: x 880 matches the label column drawn in drawScreen, and the
        // scroll bar starts hidden.
        this.scrollBar = new ScrollBar();
        this.scrollBar.setVisible(false);
        this.scrollBar.setX(880.0f);
        this.scrollBar.setY(197.0f);
        this.scrollBar.setWidth(1000.0f);
        this.scrollBar.setHeight(590.0f);
        this.scrollBar.setMaxX(1765.0f);
        this.scrollBar.setMaxY(300.0f);
        this.scrollBar.setMinY(567.0f);
        mainMenuOnlyDialog.setConfirmText("\u0412\u044b\u0439\u0442\u0438 \u0432 \u043c\u0435\u043d\u044e");
        mainMenuOnlyDialog.setCancelText("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c");
        mainMenuOnlyDialog.setMessage("\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0432 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u043c\u0435\u043d\u044e.");
        // init() runs after the texts are set, and the button list is read at get(0) only after
        // that call.
        mainMenuOnlyDialog.init();
        // Leave the world and go back to the main menu
        mainMenuOnlyDialog.setAction(() -> {
            // Action 0 leaves the current world and opens the main menu. It relies on mc.theWorld
            // being non-null when the dialog is confirmed.
            this.mc.theWorld.sendQuittingDisconnectingPacket();
            this.mc.loadWorld((WorldClient)null);
            this.mc.displayGuiScreen(new MainMenuScreen());
        }, 0);
        mainMenuOnlyDialog.setAction(() -> {
            // Action 1 clears the shared exit request and hides the dialog, leaving the player on
            // this screen.
            ScreenFlags.exitRequested = false;
            mainMenuOnlyDialog.setVisible(false);
        }, 1);
        mainMenuOnlyDialog.setVisible(false);
        ((DialogButton)mainMenuOnlyDialog.getButtons().get(0)).setColor(Colors.ACCENT);
        ((DialogButton)mainMenuOnlyDialog.getButtons().get(0)).setHoverColor(Colors.ACCENT.withAlpha(30));
    }

    @Override
    public void initGui() {
        this.selectedId = 0;
        super.initGui();
        // Layout constants in unscaled units: the first row is at y 300, sliders and preset
        // controls sit at x 1365, and each row is 89 tall.
        float y = 300.0f;
        float x = 1365.0f;
        float yCopy = y;
        float ySize = 89.0f;
        // The visible window is seven rows: 7 × 89 = 623 units.
        this.scrollBar.setViewHeight(ySize * 7.0f);
        this.scrollBar.setScrollStep(Dimens.scaleY(200.0f));
        // yCopy advances by one row per option, whatever control it gets. With 14 options it ends
        // at 300 + 14 × 89 = 1546.
        for (Options partGraphicsOption : OPTIONS) {
            if (partGraphicsOption.getEnumFloat()) {
                // Float options split three ways: GAMMA gets a SliderButton capped at 100, the
                // three fog-colour options get one capped at 255, and every other float option
                // gets a FloatOptionSlider. Sliders sit 10 units below the row top.
                if (partGraphicsOption == Options.GAMMA) {
                    SliderButton sliderButton = new SliderButton(4 + partGraphicsOption.returnEnumOrdinal(), "", (int)Dimens.scaleX(x), (int)Dimens.scaleY(yCopy + 10.0f), (int)Dimens.scaleY(227.0f), (int)Dimens.scaleY(16.0f), partGraphicsOption);
                    sliderButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    sliderButton.setMaxValue(100);
                    sliderButton.setTooltip(this.colorNormal);
                    sliderButton.setHoverSound(this.colorHover);
                    sliderButton.setEnabled(true);
                    sliderButton.setClickSound("button_click2");
                    sliderButton.setHoverSound("button_hover1");
                    this.buttonList.add(sliderButton);
                } else if (partGraphicsOption != Options.FGM_FOG_COLOR_R && partGraphicsOption != Options.FGM_FOG_COLOR_G && partGraphicsOption != Options.FGM_FOG_COLOR_B) {
                    FloatOptionSlider optionSlider = new FloatOptionSlider(4 + partGraphicsOption.returnEnumOrdinal(), "", (int)Dimens.scaleX(x), (int)Dimens.scaleY(yCopy + 10.0f), (int)Dimens.scaleY(227.0f), (int)Dimens.scaleY(16.0f), partGraphicsOption);
                    optionSlider.setFont(ButtonIcon.FONT_EuropeNormal);
                    optionSlider.setTooltip(this.colorNormal);
                    optionSlider.setHoverSound(this.colorHover);
                    optionSlider.setEnabled(true);
                    optionSlider.setClickSound("button_click2");
                    optionSlider.setHoverSound("button_hover1");
                    this.buttonList.add(optionSlider);
                } else {
                    SliderButton sliderButton = new SliderButton(4 + partGraphicsOption.returnEnumOrdinal(), "", (int)Dimens.scaleX(x), (int)Dimens.scaleY(yCopy + 10.0f), (int)Dimens.scaleY(227.0f), (int)Dimens.scaleY(16.0f), partGraphicsOption);
                    sliderButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    sliderButton.setMaxValue(255);
                    sliderButton.setTooltip(this.colorNormal);
                    sliderButton.setHoverSound(this.colorHover);
                    sliderButton.setEnabled(true);
                    sliderButton.setClickSound("button_click2");
                    sliderButton.setHoverSound("button_hover1");
                    this.buttonList.add(sliderButton);
                }
            } else {
                // Non-float options read their value labels from the game settings to choose
                // between a toggle and a selector.
                String[] optionKeys = Minecraft.getMinecraft().gameSettings.getOptionKeys(partGraphicsOption);
                // Options with exactly the two standard values get a toggle button
                if (optionKeys.length == 2 && optionKeys[0].equals(OptionLabels.getOnValue()) && optionKeys[1].equals(OptionLabels.getOffValue())) {
                    // Toggles use their own column at x 1523 and sit at the row top without the
                    // slider's 10-unit drop.
                    OptionButton optionButton = new OptionButton(4 + partGraphicsOption.returnEnumOrdinal(), (int)Dimens.scaleX(1523.0f), (int)Dimens.scaleY(yCopy), (int)Dimens.scaleY(68.0f), (int)Dimens.scaleY(34.0f), partGraphicsOption);
                    optionButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    optionButton.setTooltip(this.colorNormal);
                    optionButton.setHoverSound(this.colorHover);
                    optionButton.setEnabled(true);
                    optionButton.setClickSound("button_click2");
                    optionButton.setHoverSound("button_hover1");
                    this.buttonList.add(optionButton);
                } else {
                    // Every other enum option becomes a PresetButton in the main column. This
                    // includes GRAPHICS_PRESET, which updateButtons later relabels.
                    PresetButton actionButton = new PresetButton(4 + partGraphicsOption.returnEnumOrdinal(), (int)Dimens.scaleX(x), (int)Dimens.scaleY(yCopy), (int)Dimens.scaleY(137.0f), (int)Dimens.scaleY(34.0f), (int)Dimens.scaleY(45.0f), partGraphicsOption);
                    actionButton.setFont(ButtonIcon.FONT_EuropeNormal);
                    actionButton.setTooltip(this.colorNormal);
                    actionButton.setHoverSound(this.colorHover);
                    actionButton.setEnabled(true);
                    // Width is measured from the label the button has at creation. Later setLabel
                    // calls in updateButtons do not measure it again.
                    actionButton.setWidth((int) ButtonIcon.FONT_EuropeNormal.getFontContainer().getWidth(actionButton.getLabel()));
                    actionButton.setClickSound("button_click2");
                    actionButton.setHoverSound("button_hover1");
                    this.buttonList.add(actionButton);
                }
            }
            yCopy += ySize;
        }
        // Must run after every row is added, because it scans buttonList to find the controls to
        // compare and relabel.
        this.updateButtons();
        // Content height stops at the top of the last row: 1546 − 89 = 1457.
        this.scrollBar.setContentHeight(yCopy - ySize);
    }

    private void updateButtons() {
        // The preset is looked up by the current GRAPHICS_PRESET index, so that index must be
        // within GraphicsPreset.presets.
        this.presetValues = GraphicsPreset.presets.get(Minecraft.getMinecraft().gameSettings.getOptionIndex(Options.GRAPHICS_PRESET)).getSettings();
        Options option = null;
        // The preset label stays unless some control's live value differs from the stored preset
        // value.
        boolean matches = true;
        // An empty preset map skips the comparison, so matches stays true and the label becomes
        // the preset's own name.
        if (!this.presetValues.isEmpty()) {
            for (Object element : this.buttonList) {
                if (element instanceof PresetButton) {
                    option = ((PresetButton)element).getOption();
                } else if (element instanceof FloatOptionSlider) {
                    option = ((FloatOptionSlider)element).getOption();
                } else if (element instanceof OptionButton) {
                    option = ((OptionButton)element).getOption();
                } else if (element instanceof SliderButton) {
                    option = ((SliderButton)element).getOption();
                }
                // Only OptionSetter controls are compared. The option found above is matched
                // against every entry of the preset map.
                if (!(element instanceof OptionSetter)) continue;
                for (Map.Entry graphicsValues : this.presetValues.entrySet()) {
                    // An entry counts as a mismatch only when its key is this control's option,
                    // the option is not ANISOTROPIC_FILTERING or DYNAMIC_LIGHTS, and the current
                    // index differs from the stored float. For example, a stored 2.0 against a
                    // live index of 3 clears matches.
                    if (option == null || option != graphicsValues.getKey() || option == Options.ANISOTROPIC_FILTERING || option == Options.DYNAMIC_LIGHTS || Minecraft.getMinecraft().gameSettings.getOptionIndex(option) == ((Float)graphicsValues.getValue()).floatValue()) continue;
                    matches = false;
                }
            }
            for (Object element : this.buttonList) {
                // On a mismatch, the GRAPHICS_PRESET control gets the fixed label used for a
                // customised setup.
                if (!(!matches && element instanceof PresetButton && ((PresetButton)element).getOption() == Options.GRAPHICS_PRESET)) continue;
                ((PresetButton)element).setLabel("\u0421\u0432\u043e\u0438");
            }
        }
        // The label is rebuilt as the option key at the current preset index, so it returns to the
        // preset's name once the values match again.
        if (matches) {
            for (Object element : this.buttonList) {
                if (!(element instanceof PresetButton) || ((PresetButton)element).getOption() != Options.GRAPHICS_PRESET) continue;
                ((PresetButton)element).setLabel(Minecraft.getMinecraft().gameSettings.getOptionKeys(((PresetButton)element).getOption())[Minecraft.getMinecraft().gameSettings.getOptionIndex(((PresetButton)element).getOption())]);
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        super.drawScreen(mouseX, mouseY, ticks);
        // Everything up to end() is drawn inside the scroll bar's begin/end bracket.
        this.scrollBar.begin();
        // Every row control gets the negated, Y-scaled scroll offset each frame, so rows move up
        // as the offset grows.
        for (Object element : this.buttonList) {
            if (element instanceof PresetButton) {
                ((PresetButton)element).setScrollOffset(Dimens.scaleY(-this.scrollBar.getScrollOffset()));
                continue;
            }
            if (element instanceof FloatOptionSlider) {
                ((FloatOptionSlider)element).setScrollOffset(Dimens.scaleY(-this.scrollBar.getScrollOffset()));
                continue;
            }
            if (element instanceof OptionButton) {
                ((OptionButton)element).setScrollOffset(Dimens.scaleY(-this.scrollBar.getScrollOffset()));
                continue;
            }
            if (!(element instanceof SliderButton)) continue;
            ((SliderButton)element).setScrollOffset(Dimens.scaleY(-this.scrollBar.getScrollOffset()));
        }
        // Each row draws its option name at x 880 and a 2-unit divider 712 wide below it. Slider
        // rows put the text 2 units higher and the divider 10 units higher than toggle and
        // selector rows, because the slider itself sits 10 lower.
        for (int index = 0; index < this.buttonList.size(); ++index) {
            if (this.buttonList.get(index) instanceof PresetButton || this.buttonList.get(index) instanceof FloatOptionSlider || this.buttonList.get(index) instanceof OptionButton || this.buttonList.get(index) instanceof SliderButton) {
                GuiButton button = this.buttonList.get(index);
                if (button instanceof FloatOptionSlider) {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), I18n.format(((FloatOptionSlider)button).getOption().getEnumString()), Dimens.scaleX(880.0f), button.yPosition + Dimens.scaleY(-2.0f), Dimens.scaleY(2.0f), Colors.TEXT.getRGB());
                    Drawer.drawQuad(Dimens.scaleX(881.0f), button.yPosition + Dimens.scaleY(51.0f), Dimens.scaleY(712.0f), Dimens.scaleY(2.0f), Colors.WHITE);
                } else if (button instanceof OptionButton) {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), I18n.format(((OptionButton)button).getOption().getEnumString()), Dimens.scaleX(880.0f), button.yPosition + Dimens.scaleY(8.0f), Dimens.scaleY(2.0f), Colors.TEXT.getRGB());
                    Drawer.drawQuad(Dimens.scaleX(881.0f), button.yPosition + Dimens.scaleY(61.0f), Dimens.scaleY(712.0f), Dimens.scaleY(2.0f), Colors.WHITE);
                } else if (button instanceof SliderButton) {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), I18n.format(((SliderButton)button).getOption().getEnumString()), Dimens.scaleX(880.0f), button.yPosition + Dimens.scaleY(-2.0f), Dimens.scaleY(2.0f), Colors.TEXT.getRGB());
                    Drawer.drawQuad(Dimens.scaleX(881.0f), button.yPosition + Dimens.scaleY(51.0f), Dimens.scaleY(712.0f), Dimens.scaleY(2.0f), Colors.WHITE);
                } else {
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), I18n.format(((PresetButton)button).getOption().getEnumString()), Dimens.scaleX(880.0f), button.yPosition + Dimens.scaleY(7.0f), Dimens.scaleY(2.0f), Colors.TEXT.getRGB());
                    Drawer.drawQuad(Dimens.scaleX(881.0f), button.yPosition + Dimens.scaleY(61.0f), Dimens.scaleY(712.0f), Dimens.scaleY(2.0f), Colors.WHITE);
                }
                button.drawButton(this.mc, mouseX, mouseY);
            }
        }
        // Hover popups for the NEODYMIUM toggle and the RENDER_DISTANCE slider are drawn after
        // end(), outside the scroll bracket.
        this.scrollBar.end();
        for (int index = 0; index < this.buttonList.size(); ++index) {
            if (this.buttonList.get(index) instanceof OptionButton) {
                GuiButton button = this.buttonList.get(index);
                if (((OptionButton)button).getOption() == Options.NEODYMIUM) {
                    ((OptionButton)button).drawHover(mouseX, mouseY);
                }
            }
            if (!(this.buttonList.get(index) instanceof FloatOptionSlider)) continue;
            GuiButton button = this.buttonList.get(index);
            if (((FloatOptionSlider)button).getOption() != Options.RENDER_DISTANCE) continue;
            ((FloatOptionSlider)button).drawHover(mouseX, mouseY);
        }
        // The dialog is drawn last, so it is painted over the rows.
        mainMenuOnlyDialog.draw(mouseX, mouseY, ticks);
    }

    @Override
    protected void actionPerformed(GuiButton btn) {
        // Toggle clicks are handled here before the base class sees them.
        if (btn instanceof OptionButton) {
            OptionButton button = (OptionButton)btn;
            // This option is blocked on AMD/ATI graphics
            if (button.getOption() == Options.NEODYMIUM && (GpuInfo.renderer.toLowerCase().contains("amd") || GpuInfo.vendor.toLowerCase().contains("ati technologies"))) {
                // The early return also skips super.actionPerformed and updateButtons, so the
                // option keeps its value and only the button's locked state changes.
                button.setLocked(true);
                return;
            }
            button.toggle();
            // Only these three options mark the renderers for reload. Slider changes and other
            // toggles do not set dirty.
            if (button.getOption() == Options.FGM_LEAVES || button.getOption() == Options.FGM_GRASS || button.getOption() == Options.GRAPHICS_PRESET) {
                this.dirty = true;
            }
        }
        super.actionPerformed(btn);
        // Rechecking after every setter click lets the preset label switch to the customised text
        // as soon as a value leaves the preset.
        if (btn instanceof OptionSetter) {
            this.updateButtons();
        }
    }

    @Override
    protected void actionPerformedSelector(GuiButton btn, int x, int y) {
        super.actionPerformedSelector(btn, x, y);
        // The cast assumes only PresetButtons reach this handler. Any other button type would
        // throw ClassCastException.
        PresetButton button = (PresetButton)btn;
        // The click coordinates are passed so the button can pick the value under the pointer.
        button.handleClick(x, y);
        // Picking a preset marks a reload and makes every setter row refresh, so the rows show the
        // newly applied values.
        if (button.getOption() == Options.GRAPHICS_PRESET) {
            this.dirty = true;
            for (int index = 0; index < this.buttonList.size(); ++index) {
                if (this.buttonList.get(index) instanceof OptionSetter) {
                    OptionSetter setterButton = (OptionSetter) this.buttonList.get(index);
                    setterButton.refresh();
                }
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // While the dialog is open, it takes every click, and neither the scroll bar nor the buttons
        // see it.
        if (mainMenuOnlyDialog.isVisible()) {
            mainMenuOnlyDialog.mouseClicked(mouseX, mouseY, mouseButton);
            return;
        }
        // The scroll bar sees the click before the base class passes it to the buttons.
        this.scrollBar.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // The drag is sent to both slider types first and then to the scroll bar's own drag handling.
        for (int index = 0; index < this.buttonList.size(); ++index) {
            if (!(this.buttonList.get(index) instanceof FloatOptionSlider) && !(this.buttonList.get(index) instanceof SliderButton)) continue;
            GuiButton button = this.buttonList.get(index);
            if (button instanceof SliderButton) {
                ((SliderButton)button).mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
            }
            if (!(button instanceof FloatOptionSlider)) continue;
            ((FloatOptionSlider)button).mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        }
        // The scroll bar's drag runs after every slider has handled the same drag.
        this.scrollBar.mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        // A release is sent to every slider, not just the one under the pointer, so any active
        // drag ends wherever the mouse is let go.
        for (int index = 0; index < this.buttonList.size(); ++index) {
            if (!(this.buttonList.get(index) instanceof FloatOptionSlider) && !(this.buttonList.get(index) instanceof SliderButton)) continue;
            GuiButton button = this.buttonList.get(index);
            if (button instanceof SliderButton) {
                ((SliderButton)button).mouseReleased(mouseX, mouseY, which);
            }
            if (!(button instanceof FloatOptionSlider)) continue;
            ((FloatOptionSlider)button).mouseReleased(mouseX, mouseY, which);
        }
        // The scroll bar gets the release last, ending its own drag.
        this.scrollBar.mouseReleased(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        // Base-class mouse handling runs first, and then the scroll bar receives the screen height
        // with the same input.
        this.scrollBar.handleMouseInput(this.height);
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Renderers reload at most once per screen session, however many of the flagged changes
        // were made.
        if (this.dirty) {
            Minecraft.getMinecraft().renderGlobal.loadRenderers();
        }
    }
}
