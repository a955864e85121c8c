package fgm;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import gui.Dimens;

public class InteractOverlayPart {
    private void drawInteractOverlay() {
        String s = "NPC";
        String s3 = "\u041e\u0442\u043a\u0440\u044b\u0442\u044c";

        // Null checks run before each dereference, and the overlay draws only while the world's
        // target is an NpcEntity.
        if (Renderer.client != null && Renderer.client.getWorld() != null && Renderer.client.getWorld().getTarget() instanceof NpcEntity) {
            // Each setTexture call must come before its drawQuad, or the quad draws with the
            // previous texture.
            TextureManager.bindTexture("hud_interact_label", HudTextures.INTERACT_LABEL);

            Drawer.drawQuad(Dimens.scaleX(830.0F), Dimens.scaleY(567.0F), Scale.scaleSize(260.0F), Scale.scaleSize(42.0F),
                    1f, 1f, 1f, .8f);

            TextureManager.bindTexture("hud_interact_bg", HudTextures.INTERACT_BG);

            Drawer.drawQuad(Dimens.scaleX(888.0F), Dimens.scaleY(617.0F), Scale.scaleSize(136.0F), Scale.scaleSize(30.0F),
                    1f, 1f, 1f, .99f);

            TextureManager.bindTexture("hud_interact_key", HudTextures.INTERACT_KEY);

            // The key icon shares the background's origin, so the background must be drawn first
            // or it covers the icon.
            Drawer.drawQuad(Dimens.scaleX(888.0F), Dimens.scaleY(617.0F), Scale.scaleSize(30.0F), Scale.scaleSize(30.0F),
                    1f, 1f, 1f, .99f);

            // The bound key is read every frame, so a rebinding shows at once.
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), Keyboard.getKeyName(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.scaleX(888 + 10), Dimens.scaleY(617 + 7),
                    Scale.scaleSize(2), Icons.textColor.getColor());

            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), s3, Dimens.scaleX(941), Dimens.scaleY(624),
                    Scale.scaleSize(2), Icons.textColor.getColor());

            // horizontal offset of the title inside the label box
            float likeW = Scale.scaleSize(260f) / 2f - Scale.scaleSize(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getWidth(s));

            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), s, Dimens.scaleX(830) + likeW, Dimens.scaleY(580),
                    Scale.scaleSize(2), Icons.textColor.getColor());
        }
    }
}
