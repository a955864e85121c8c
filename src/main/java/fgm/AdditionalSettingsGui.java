/*
 * A settings screen that lists a fixed set of on/off game options as toggle rows inside a
 * scrollable area. initGui builds one button per qualifying option and stacks the buttons 89 units
 * apart. drawScreen pushes the scroll bar's current offset into each button and then draws the
 * title, each label, each divider and each button between scrollBar.begin() and scrollBar.end().
 * Mouse clicks, drags, releases and wheel input are routed to the scroll bar. Clicking a row flips
 * its option.
 */
package fgm;

import net.minecraft.client.gui.GuiButton;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.ScrollBar;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class AdditionalSettingsGui extends OptionsScreen {
    private ScrollBar scrollBar = new ScrollBar();
    private GameSettings settings;

    /**
     * These are only candidates. initGui skips any option whose value keys are not exactly the on
     * value followed by the off value.
     */
    public static final Options[] options = new Options[]{
            Options.FGM_HARVEST,
            Options.FGM_COMPASS,
            Options.FGM_CRAWL,
            Options.FGM_HUD_HELPER,
            Options.FGM_HELPER_EASIER,
            Options.FGM_PNV_SHADER,
            Options.FGM_ZOOM
    };

    /**
     * The scroll bar is hidden and given fixed layout coordinates in design units. The settings
     * argument is stored but not read by the code here.
     */
    public AdditionalSettingsGui(GameSettings settings) {
        scrollBar.setVisible(false);
        scrollBar.setX(880F);
        scrollBar.setY(197F);
        scrollBar.setWidth(1000F);
        scrollBar.setHeight(590F);
        scrollBar.setMaxX(1765F);
        scrollBar.setMaxY(300F);
        scrollBar.setMinY(567F);

        this.settings = settings;
    }

    @Override
    public void initGui() {
        selectedId = 3;
        super.initGui();

        float startY = 348F;
        float endY = 1365F;

        float y = startY;

        // The view is sized for seven rows of 89 units each, which is 623, matching the seven
        // candidate options.
        scrollBar.setViewHeight(89F * 7F);
        scrollBar.setScrollStep(Dimens.toScreenY(200F));

        for (Options option : options) {
            String[] ss = Minecraft.getMinecraft().gameSettings.getOptionKeys(option);

            // only options with exactly the on/off pair get a toggle button
            if (ss.length !=2
                    || !ss[0].equals(OptionLabels.getOnValue())
                    || !ss[1].equals(OptionLabels.getOffValue())) {
                continue;
            }

            // The button id is 4 plus the option's ordinal, so each option gets a distinct id. The
            // button is placed at the current y, so a skipped option leaves no gap in the list.
            OptionButton button = new OptionButton(4 + option.returnEnumOrdinal(), (int) Dimens.toScreenX(1523F), (int) Dimens.toScreenY(y), (int) Dimens.toScreenY(68F), (int) Dimens.toScreenY(34F), option);
            button.setFont(ButtonIcon.FONT_EuropeNormal);
            button.setCallback(colorNormal);
            button.setHandler(colorHover);
            button.setEnabledState(true);
            button.setSound("button_click2");
            button.setHoverSound("button_hover1");
            this.buttonList.add(button);

            // y advances only for buttons that were added. If two options qualify, they sit at 348
            // and 437, and y ends at 526.
            y += 89F;
        }

        // The content height is the final y, which is the start offset plus 89 per row. With all
        // seven rows it is 971.
        scrollBar.setContentHeight(y);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        super.drawScreen(mouseX, mouseY, ticks);
        scrollBar.begin();

        // The title is shifted up by the scroll offset so it scrolls together with the rows.
        Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), "Дополнительные настройки", Dimens.toScreenX(880F), Dimens.toScreenY(308F - scrollBar.getScrollOffset()),
                Dimens.toScreenY(2F), Colors.TITLE.getRgb());

        // The scroll offset is pushed into every button before any row is drawn.
        for (Object o : this.buttonList) {
            if (o instanceof OptionButton)
                ((OptionButton) o).setScrollOffset(Dimens.toScreenY(-scrollBar.getScrollOffset()));
        }

        for (int i = 0; i < this.buttonList.size(); ++i) {

            if (this.buttonList.get(i) instanceof OptionButton) {
                GuiButton button = this.buttonList.get(i);
                if (button instanceof OptionButton) {
                    // The label and its divider are positioned from the button's yPosition, so
                    // they follow the button's placement.
                    Drawer.drawString(ButtonIcon.FONT_EuropeNormal.getFontContainer(), I18n.format(((OptionButton) button).getOption().getEnumString()),
                            Dimens.toScreenX(880F), button.yPosition + Dimens.toScreenY(10F), Dimens.toScreenY(2F), Colors.LABEL.getRgb());

                    Drawer.drawQuad(Dimens.toScreenX(881F), button.yPosition + Dimens.toScreenY(51F), Dimens.toScreenY(712F), Dimens.toScreenY(2F), Colors.ZOOM_BAR_COLOR);
                }
                button.drawButton(this.mc, mouseX, mouseY);
            }
        }

        // Closes the layout opened by scrollBar.begin() above, after all rows are drawn.
        scrollBar.end();
    }

    @Override
    protected void actionPerformed(GuiButton button) {
		// The option is toggled before the base screen handles the click.
		if (button instanceof OptionButton) {
            OptionButton optionButton = (OptionButton) button;
            optionButton.toggle();
        }
        super.actionPerformed(button);
    }

    /**
     * Fired when a key is typed. This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e).
     */
    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The scroll bar sees the click before the base screen does.
        scrollBar.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Drags go only to the scroll bar; the base screen does not receive them.
        scrollBar.mouseDragged(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        scrollBar.mouseReleased(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();

        // The screen height is passed so the scroll bar can process the pending mouse input,
        // including the wheel.
        scrollBar.handleMouseInput(height);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }
}
