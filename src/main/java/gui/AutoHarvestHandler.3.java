package gui;

import org.lwjglx.input.Keyboard;

/**
 * Подсказка взаимодействия с грузом: удержание клавиши действия для вскрытия.
 */
public class AutoHarvestHandler {
    /**
     * Static, so the hold state is shared by all instances and survives between frames.
     */
    private static boolean keyHeld = false;
    private static long keyHeldSince = 0L;

    private void renderInteractHints() {
        String text = "Груз";
        InteractTarget target = InteractionTracker.currentTarget;
        if(target != null
                && !target.getState().isOpened()) {
            float width = FontPreset.FONT_RobotoMedium_16.getFontContainer().getWidth(text) + 22.0F;

            Sounds.bindTexture("hud_interact_bg", Icons.INTERACT_BG);
            Drawer.drawTexture(Scale.scaleX(960.0F - width + 30.0F), Scale.scaleY(617.0F),
                    Scale.scale(width * 2.0F - 15.0F), Scale.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);

            Sounds.bindTexture("hud_interact_key", Icons.INTERACT_KEY);
            Drawer.drawTexture(Scale.scaleX(960.0F - width), Scale.scaleY(617.0F),
                    Scale.scale(30.0F), Scale.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_16.getFontContainer(),
                    Keyboard.getKeyName(ModClient.getInstance().settings.interactKey.getKeyCode()),
                    Scale.scaleX(960.0F - width + 10.0F), Scale.scaleY(624.0F), Scale.scale(2.0F), Color2.PRIMARY.getRGB());
            Drawer.drawText(FontPreset.FONT_RobotoMedium_16.getFontContainer(), text,
                    Scale.scaleX(958.0F - width + 44.0F), Scale.scaleY(624.0F), Scale.scale(2.0F), Color2.PRIMARY.getRGB());

            boolean harvestKeyDown = Keyboard.isKeyDown(ModClient.getInstance().settings.interactKey.getKeyCode());
            long now = System.currentTimeMillis();
            long maxHoldMs = 20000L;
            if(harvestKeyDown) {
                // The start time is taken only on the first frame the key is seen down, so the
                // duration keeps growing across frames until release.
                if(!keyHeld) { keyHeld = true; keyHeldSince = now; }
            } else {
                keyHeld = false;
                keyHeldSince = 0L;
            }
            // Время удержания клавиши, не больше maxHoldMs
            long durationMs = 0L;
            if(keyHeld && keyHeldSince > 0L) {
                durationMs = now - keyHeldSince;
                // Clamping to 20000 ms keeps progressPercent within 0..1, so the fill never
                // outgrows the background bar. For example, a 5000 ms hold gives 0.25, a
                // quarter-width fill.
                if(durationMs > maxHoldMs) durationMs = maxHoldMs;
            }
            float progressPercent = (float)durationMs / maxHoldMs;

            String hintText = "Зажмите клавишу действия, чтобы вскрыть";
            float hintTextWidth = FontPreset.FONT_Roboto16.getFontContainer().getWidth(hintText);
            float hintWidth = Scale.scale(48.0F + hintTextWidth * 2.0F);
            // Left edge 960 - w - 24 and width 48 + 2w centre the bar on x = 960 before scaling.
            float hintX = Scale.scaleX(960.0F - hintTextWidth - 24.0F);
            float hintY = Scale.scaleY(570.0F);
            Drawer.drawRect(hintX, hintY, hintWidth, Scale.scale(30.0F), 0.75F, 0.07058824F, 0.07058824F, 0.07058824F, true);
            Drawer.drawRect(hintX, hintY, hintWidth * progressPercent, Scale.scale(30.0F), 0.75F, 0.35686275F, 0.46666667F, 0.30588236F, true);
            // The hint text is hidden while the key is held, leaving only the progress bar.
            if(!keyHeld) {
                Drawer.drawText(FontPreset.FONT_Roboto16.getFontContainer(), hintText,
                        Scale.scaleX(958.0F - hintTextWidth), Scale.scaleY(577.0F), Scale.scale(2.0F), Color2.SECONDARY.getRGB());
            }
        } else {
            // Losing the target or seeing it opened resets the hold, so progress restarts from
            // zero.
            keyHeld = false;
            keyHeldSince = 0L;
        }
    }


}
