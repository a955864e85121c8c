/*
 * Shows a full-screen death screen with a respawn button, two fading animated images and a message
 * chosen from the cause stored in DeathScreenState.lastDeath. Each frame draws a background tinted
 * by the red overlay's alpha, then both images, the message and the button, with the text and
 * button fading in alongside the death effect. Clicking the button once the effect is nearly
 * opaque clears the stored death and closes the network channel. Closing the screen sets
 * DeathScreenState.closed.
 */
package gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatComponentText;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class DeathScreen extends GuiScreen {

    DeathButton respawnButton;

    private AnimatedImage redOverlay;

    private AnimatedImage deathEffect;

    private String deathMessage;

    private float titleHalfWidth;

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.height = height;
        this.width = width;
        this.fontRendererObj = mc.fontRenderer;

        this.initGui();

    }

    @Override
    public void initGui() {
        // Must run before the scale calls below so positions and sizes match the current screen
        // size.
        Dimens.update();
        this.buttonList.clear();

        respawnButton = new DeathButton(0, "Возродиться", (int) Dimens.scaleX(842.0F), (int) Dimens.scale(592.0F), (int) Dimens.scale(236.0F), (int) Dimens.scale(48.0F));

        // mouseClicked checks hover and the death effect's alpha, not this flag, to decide whether
        // a click counts.
        respawnButton.setEnabled(false);

        redOverlay = new AnimatedImage(0, "death_red", fgm.GuiTextures.DEATH_RED, Dimens.scale(0.0F), Dimens.scale(0.0F), Dimens.screenWidth, Dimens.screenHeight, 0.0F, 0.01F);

        redOverlay.setPlaying(true);
        redOverlay.setLooping(false);
        redOverlay.setHoldOnEnd(false);

        // The overlay starts enlarged by 16 percent and shrinks to normal size while it plays
        // once; with holdOnEnd off it does not keep its final state.
        redOverlay.setStartScaleX(1.16F);
        redOverlay.setStartScaleY(1.16F);

        redOverlay.setEndScaleX(1.0F);
        redOverlay.setEndScaleY(1.0F);

        redOverlay.setFadeSpeed(0.015F);
        redOverlay.setMaxAlpha(1.0F);

        deathEffect = new AnimatedImage(0, "death_effect", fgm.GuiTextures.DEATH_EFFECT, Dimens.scaleX(232.0F), Dimens.scale(268.0F), Dimens.scale(1457.0F), Dimens.scale(478.0F), 0.0F, 0.01F);

        deathEffect.setPlaying(true);
        deathEffect.setLooping(false);
        // Unlike the overlay, this image keeps its final state, and its alpha drives the message
        // colour, the button alpha and the click gate.
        deathEffect.setHoldOnEnd(true);

        deathEffect.setFadeSpeed(0.015F);
        deathEffect.setMaxAlpha(1.0F);

        // A null lastDeath and any cause not listed below get the same generic message; only a
        // player death includes the killer's name.
        if (DeathScreenState.lastDeath != null)
            switch (DeathScreenState.lastDeath.getCause()) {

                case player:

                    deathMessage = "Смерть от " + DeathScreenState.lastDeath.getKillerName();
                    break;

                case anomaly:

                    deathMessage = "Смерть от аномалии";
                    break;

                case npc:

                    deathMessage = "Смерть в бою";
                    break;

                case blowout:

                    deathMessage = "Смерть от выброса";
                    break;

                case infection:

                    deathMessage = "Смерть от радиации";
                    break;
                case infection_bio:

                    deathMessage = "Смерть от био-заражения";
                    break;
                case infection_fire:

                    deathMessage = "Смерть от жара";
                    break;
                case infection_psy:

                    deathMessage = "Смерть от пси-излучения";
                    break;

                default:

                    deathMessage = "Смерть от случайности";
                    break;
            }

        else deathMessage = "Смерть от случайности";

        // Measured once per layout so drawScreen need not re-measure each frame; it is subtracted
        // from the screen centre to place the message.
        titleHalfWidth = Dimens.scale(ButtonIcon.FONT_RobotoBold_64.getFontContainer().getStringWidth(deathMessage));

        super.initGui();

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {

        GlState.clear(0, 1.0F);
        TextureManager.bindTexture("death_bg", fgm.GuiTextures.DEATH_BG);
        // The background quad's alpha follows the red overlay, so it fades together with it.
        Drawer.drawQuad(Dimens.scale(0.0F), Dimens.scale(0.0F), Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F,
                redOverlay.getAlpha());

        redOverlay.draw(mouseX, mouseY, ticks);
        deathEffect.draw(mouseX, mouseY, ticks);

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_64.getFontContainer(),
                deathMessage, width / 2.0F - titleHalfWidth, Dimens.scale(525.0F), Dimens.scale(2.0F), new RgbaColor(233.0F, 232.0F, 207.0F, deathEffect.getAlpha()).getRGB());

        // Copied every frame because the button does not track the effect on its own.
        this.respawnButton.setAlpha(deathEffect.getAlpha());

        this.respawnButton.drawButton(mc, mouseX, mouseY);
        // Resets the alpha so the drawing in super.drawScreen does not inherit the button's
        // transparency.
        GlState.setAlpha(1.0F);

        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        super.actionPerformed(button);
    }

    @Override
    public void mouseClicked(int x, int y, int btn) {

        // The respawn button only reacts once the death effect has almost fully faded in
        if (btn == 0 && this.respawnButton.isHovered(x, y))
            if (deathEffect.getAlpha() > 0.9F) {
                // Cleared before the channel closes so a later initGui does not show this death's
                // cause again.
                DeathScreenState.lastDeath = null;
                mc.getNetHandler().getNetworkManager().closeChannel(new ChatComponentText("need reconnect"));
            }

        super.mouseClicked(x, y, btn);
    }

    @Override
    public void mouseClickMove(int x, int y, int btn, long sinceLastClick) {
        super.mouseClickMove(x, y, btn, sinceLastClick);
    }

    @Override
    public void mouseMovedOrUp(int x, int y, int btn) {
        super.mouseMovedOrUp(x, y, btn);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
    }

    @Override
    public void onGuiClosed() {
        // Shared state flag, set before the framework's own close handling runs.
        DeathScreenState.closed = true;
        super.onGuiClosed();
    }
}
