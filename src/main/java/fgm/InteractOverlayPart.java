/*
 * Draws an interaction prompt on the HUD, only while a world is loaded and the crosshair entity is
 * an NpcEntity. It stacks a translucent label box holding a centred title, a background strip, a
 * key icon showing the current interact key, and an action label. Each quad uses the texture bound
 * just before it. Positions are in a fixed reference layout that Dimens scales to the screen.
 */
package fgm;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import gui.Colors;
import gui.Dimens;
import gui.Drawer;
import gui.NpcEntity;

public class InteractOverlayPart {
    private void drawInteractOverlay() {
        String title = "NPC";
        String actionLabel = "\u041e\u0442\u043a\u0440\u044b\u0442\u044c";

        // The null checks run before any dereference, and instanceof is false for a null
        // pointedEntity.
        if (Minecraft.getMinecraft() != null && Minecraft.getMinecraft().theWorld != null && Minecraft.getMinecraft().pointedEntity instanceof NpcEntity) {
            TextureManager.bindTexture("hud_interact_label", GuiTextures.HUD_INTERACT_LABEL);

            Drawer.drawQuad(Dimens.scaleX(830.0F), Dimens.scaleY(567.0F), Dimens.scale(260.0F), Dimens.scale(42.0F),
                    1f, 1f, 1f, .8f);

            TextureManager.bindTexture("hud_interact_bg", GuiTextures.HUD_INTERACT_BG);

            Drawer.drawQuad(Dimens.scaleX(888.0F), Dimens.scaleY(617.0F), Dimens.scale(136.0F), Dimens.scale(30.0F),
                    1f, 1f, 1f, .99f);

            TextureManager.bindTexture("hud_interact_key", GuiTextures.HUD_INTERACT_KEY);

            // The key icon shares the strip's origin and covers its left 30 units.
            Drawer.drawQuad(Dimens.scaleX(888.0F), Dimens.scaleY(617.0F), Dimens.scale(30.0F), Dimens.scale(30.0F),
                    1f, 1f, 1f, .99f);

            // The key name comes from the live binding, so it follows any rebinding.
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.scaleX(888 + 10), Dimens.scaleY(617 + 7),
                    Dimens.scale(2), Colors.TEXT.getRGB());

            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), actionLabel, Dimens.scaleX(941), Dimens.scaleY(624),
                    Dimens.scale(2), Colors.TEXT.getRGB());

            // horizontal offset of the title inside the label box
            float titleOffsetX = Dimens.scale(260f) / 2f - Dimens.scale(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getWidth(title));

            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), title, Dimens.scaleX(830) + titleOffsetX, Dimens.scaleY(580),
                    Dimens.scale(2), Colors.TEXT.getRGB());
        }
    }
}
