package gui;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import net.minecraft.client.renderer.Tessellator;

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
     * Alpha 160 of 255; this colour is used for both text lines.
     */
    private Color2 backgroundColor = new Color2(45, 45, 45, 160);

    /**
     * The screen takes no input, so every input and lifecycle callback is left empty.
     */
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

    /**
     * Later draws cover earlier ones, so the background goes first, then the panel, then the text
     * on top.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        Textures.drawTexture("quests_bg", TextureSet.QUESTS_BG);

        // Coordinates are reference units converted by ScreenScale; the panel spans x 408 to 1512,
        // so its middle is at 960.
        RenderUtils.drawTexturedRect(
                ScreenScale.getX(408f),
                ScreenScale.getWidth(192f),
                ScreenScale.getWidth(1104f),
                ScreenScale.getWidth(768f),
                1f, 1f, 1f, 1f
        );

        // The x offset is 960 minus the full string width, so the text ends at reference x 960.
        RenderUtils.drawStringWithShadow(
                Fonts.FONT_RobotoBold_24.getFontContainer(),
                "Скоро станет доступным",
                ScreenScale.getX(960f - Fonts.FONT_RobotoBold_24.getFontContainer().getWidth("Скоро станет доступным")),
                ScreenScale.getWidth(546f),
                ScreenScale.getWidth(2f),
                backgroundColor.getRGB()
        );

        // This line sits 24 reference units below the first.
        RenderUtils.drawStringWithShadow(
                Fonts.FONT_RobotoMedium_16.getFontContainer(),
                "Наша команда работает над этим разделом",
                ScreenScale.getX(960f - Fonts.FONT_RobotoMedium_16.getFontContainer().getWidth("Наша команда работает над этим разделом")),
                ScreenScale.getWidth(570f),
                ScreenScale.getWidth(2f),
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
