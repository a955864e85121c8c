package gui;

import org.lwjglx.input.Keyboard;

public class AutoHarvestHandler
{
    private void renderInteractHint()
    {
        String spotLabel = "\u0421\u043f\u043e\u0442";
        String openLabel = "\u041e\u0442\u043a\u0440\u044b\u0442\u044c";
        Button button = Hud.hudButton;
        // Nothing is drawn while the HUD button is missing or hidden.
        if (button != null && button.getButton().isVisible())
        {
            Sounds.drawRect("hud_interact_label", ButtonStyle.hudInteractLabel);
            QuadRenderer.drawRect((double)Scale.scaleX(830.0F), (double)Scale.scaleY(567.0F), (double)Scale.scale(260.0F), (double)Scale.scale(42.0F), 1.0F, 1.0F, 1.0F, 0.8F);
            Sounds.drawRect("hud_interact_bg", ButtonStyle.hudInteractBg);
            QuadRenderer.drawRect((double)Scale.scaleX(888.0F), (double)Scale.scaleY(617.0F), (double)Scale.scale(136.0F), (double)Scale.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            // The key square shares the background's origin (888, 617) and covers its left 30
            // units, so it must be drawn after the background.
            Sounds.drawRect("hud_interact_key", ButtonStyle.hudInteractKey);
            QuadRenderer.drawRect((double)Scale.scaleX(888.0F), (double)Scale.scaleY(617.0F), (double)Scale.scale(30.0F), (double)Scale.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            // The key name is read from the current binding each frame, so the hint follows
            // rebinding.
            QuadRenderer.drawText(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), Keyboard.getKeyName(ModClient.getKeyBinding().keyBindings.interactKey.getKeyCode()), Scale.scaleX(898.0F), Scale.scaleY(624.0F), Scale.scale(2.0F), HudTheme.current.getTextColor());
            // Starts at x 941, right of the key square's edge at 918.
            QuadRenderer.drawText(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), openLabel, Scale.scaleX(941.0F), Scale.scaleY(624.0F), Scale.scale(2.0F), HudTheme.current.getTextColor());
            // horizontal offset that centres the title inside the 260-wide panel
            float titleOffset = Scale.scale(260.0F) / 2.0F - Scale.scale(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(spotLabel));
            QuadRenderer.drawText(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), spotLabel, Scale.scaleX(830.0F) + titleOffset, Scale.scaleY(580.0F), Scale.scale(2.0F), HudTheme.current.getTextColor());
        }
    }
}
