/*
 * A full-display options menu with five buttons in one column, each opening another settings
 * screen or returning to a main menu. initGui rebuilds and styles the buttons, marking the one
 * whose id equals selectedId as highlighted and unclickable. drawScreen paints a blended
 * background before the buttons. Closing the screen saves the game settings and sets the main-menu
 * music flag back to true, undoing what initGui set.
 */
package fgm;

import java.util.List;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.AudioOptionsGui;
import gui.ControlsScreen;
import gui.RgbaColor;

public class OptionsScreen extends GuiScreen implements SmallScaleScreen {

    HoverButton2 button;

    public static RgbaColor colorNormal = new RgbaColor(0x90, 0x90, 0x90, 0xFF);
    public static RgbaColor colorHover =  new RgbaColor(0xE9, 0xE9, 0xE9, 0xFF);
    /**
     * Holds the id of the button to mark as current; an int field defaults to 0, so without
     * assignment the graphics button (id 0) is the disabled one.
     */
    public int selectedId;

    float animationTime;

    @Override
    public void initGui() {
        setMainMenuMusic(true);
        MainMenuScreen.musicPlaying=false;
        // Uses the raw display pixel size rather than the scaled GUI size.
        this.width = mc.displayWidth;
        this.height = mc.displayHeight;
        Dimens.init();
        // Clearing first keeps a repeated initGui call, such as on resize, from stacking duplicate
        // buttons.
        buttonList.clear();

        // All buttons share one x; y steps by 40 units (312, 352, 392, 432), with the back button
        // set apart at 493; widths differ per label.
        button = new HoverButton2(0, "Графика", 	(int)Dimens.posX(327.0F), (int)Dimens.scaleY(312.0F),	(int)Dimens.px(165.0F), (int)Dimens.px(27.0F));
        buttonList.add(button);
        button = new HoverButton2(1, "Звук", 	(int)Dimens.posX(327.0F), (int)Dimens.scaleY(352.0F),	(int)Dimens.px( 90.0F), (int)Dimens.px(27.0F));
        buttonList.add(button);
        button = new HoverButton2(2, "Управление", 	(int)Dimens.posX(327.0F), (int)Dimens.scaleY(392.0F),	(int)Dimens.px(234.0F), (int)Dimens.px(27.0F));
        buttonList.add(button);
        button = new HoverButton2(3, "Дополнительно", 		(int)Dimens.posX(327.0F), (int)Dimens.scaleY(432.0F),	(int)Dimens.px(307.0F), (int)Dimens.px(27.0F));
        buttonList.add(button);
        button = new HoverButton2(4, "Назад", 	(int)Dimens.posX(327.0F), (int)Dimens.scaleY(493.0F),	(int)Dimens.px(119.0F), (int)Dimens.px(27.0F));
        buttonList.add(button);

        // The unchecked cast holds because the list was just cleared and filled only with
        // HoverButton2 instances.
        for (HoverButton2 btn : (List<HoverButton2>) (List) buttonList) {
            btn.setVisible(true);
            btn.setFont(ButtonIcon.FONT_EuropeExt);
            btn.setBackgroundColor(colorNormal);
            btn.setHoverColor(colorHover);
            btn.setAnimated(true);
            // the selected entry stays highlighted and cannot be clicked
            if (btn.getId() == selectedId) {
                btn.setBackgroundColor(colorHover);
                btn.setAnimated(false);
                btn.enabled=false;
            }

            btn.setScale(btn.getFontRenderer().getHeight());
            btn.setClickSound("button_click2");
            btn.setHoverSound("button_hover1");
        }
        animationTime =0f;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Source-alpha blending with alpha testing off lets translucent texels blend instead of
        // being discarded.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        Drawer.bindTexture(GuiTextures.SETTINGS_BACKGROUND, GL12.GL_CLAMP_TO_EDGE);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, 1f);
        // The superclass draws the buttons after the background, so they appear on top of it.
        super.drawScreen(mouseX, mouseY, ticks);
    }
    @Override
    protected void actionPerformed(GuiButton button) {
        switch (button.id) {
            case 0:
                mc.displayGuiScreen(new GraphicsOptionsScreen());
                break;
            case 1:
                mc.displayGuiScreen(new AudioOptionsGui());
                break;

            case 2:
                mc.displayGuiScreen(new ControlsScreen(mc.gameSettings));
                break;
            case 3:
                mc.displayGuiScreen(new AdditionalSettingsGui(mc.gameSettings));
                break;
            case 4:
                // Which main menu opens depends on whether a world is loaded: gui.MainMenuScreen
                // in-world, the fgm one otherwise.
                mc.displayGuiScreen(mc.theWorld != null? new gui.MainMenuScreen() : new MainMenuScreen());
                break;
            default:
                break;
        }
        super.actionPerformed(button);
    }

    @Override
    protected void actionPerformedSelector(GuiButton button, int x, int y) {
        super.actionPerformedSelector(button, x, y);
    }

    @Override
    public void onGuiClosed() {
        // Also runs when moving to a sub-screen, since displayGuiScreen closes the current screen
        // first.
        mc.gameSettings.saveOptions();
        MainMenuScreen.musicPlaying = true;
        super.onGuiClosed();
    }


}
