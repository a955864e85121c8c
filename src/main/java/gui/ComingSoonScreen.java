/*
 * Shows a fixed notice: it binds a background texture, draws one textured quad, then draws a
 * larger headline and a smaller line beneath it. Every input and lifecycle callback is empty, so
 * the screen keeps no interaction state and draws the same output every frame. The page index and
 * base screen come from the required-args constructor or setters and are only stored for access
 * through the generated getters.
 */
package gui;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import net.minecraft.client.renderer.Tessellator;
import fgm.ButtonIcon;
import fgm.ScreenBase;
import fgm.TextureManager;

/**
 * Placeholder screen telling the player that this section is not available yet.
 */
@Getter
@Setter
@NoArgsConstructor
@RequiredArgsConstructor
public class ComingSoonScreen implements ScreenHandler
{
    @NonNull
    private int pageIndex;

    @NonNull
    private ScreenBase fpdaBase;

    Tessellator tessellator = Tessellator.instance;

    /**
     * Despite its name, this colour (RGB 45,45,45 at alpha 160) is used as the text colour for
     * both lines.
     */
    private RgbaColor backgroundColor = new RgbaColor(45, 45, 45, 160);

    @Override
    public void onOpen() {

    }

    @Override
    public void initGui() {

    }

    @Override
    public void actionPerformed(ButtonIcon button) {

    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, float partialTicks) {

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The texture is bound first so that the following quad draws with it.
        TextureManager.bindTexture("quests_bg", fgm.GuiTextures.QUESTS_BG);

        // The design-space rectangle starts at x 408 and y 192 and measures 1104 by 768; the y
        // position goes through Dimens.getWidth, not getX.
        Drawer.drawQuad(
                Dimens.getX(408f),
                Dimens.getWidth(192f),
                Dimens.getWidth(1104f),
                Dimens.getWidth(768f),
                1f, 1f, 1f, 1f
        );

        // The x start is 960 minus the full text width, so the line ends at design x 960; a
        // 300-wide headline starts at 660.
        Drawer.drawStringWithShadow(
                ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                "Скоро станет доступным",
                Dimens.getX(960f - ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Скоро станет доступным")),
                Dimens.getWidth(546f),
                Dimens.getWidth(2f),
                backgroundColor.getRGB()
        );

        // The same start rule applies to this smaller line, which sits at design y 570, 24 below
        // the headline at 546.
        Drawer.drawStringWithShadow(
                ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                "Наша команда работает над этим разделом",
                Dimens.getX(960f - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("Наша команда работает над этим разделом")),
                Dimens.getWidth(570f),
                Dimens.getWidth(2f),
                backgroundColor.getRGB()
        );
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, float partialTicks) {

    }

    @Override
    public void onKeyEvent(KeyInput input) {

    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {

    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked) {

    }

    @Override
    public void mouseEvent(int x, int y, int mouseEvent, long system) {

    }

    @Override
    public void mouseWheel(int step,int mouseX,int mouseY) {

    }

    @Override
    public void onGuiClosed() {

    }

    @Override
    public void updateScreen() {

    }

    @Override
    public void handleMouseInput() {

    }
}
