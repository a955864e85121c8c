package gui;

/**
 * Draws a zone banner from two timestamps and, when enabled, a reward progress panel with a
 * countdown from the admin marker titled "Пробои".
 */
public class AutoHarvestHandler {
    public static boolean overlayEnabled = false;
    public static long heldSince = 0L;
    public static long selectedSlot = 0L;

    public static void updateInteractOverlay() {
        long currentTime = System.currentTimeMillis();
        // Both timestamps are epoch milliseconds and count as recent for 3000 ms. Only the newer
        // recent one shows a banner, and equal timestamps show none.
        boolean recentlyHeld = currentTime - heldSince <= 3000L;
        boolean recentlySelected = currentTime - selectedSlot <= 3000L;

        // The two-coloured line is centred by its full width, the second part is shifted by the first part's width.
        if (recentlyHeld && heldSince > selectedSlot) {
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawRect(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            // Text is drawn at scale 2, so subtracting one measured width from x 960 centres it. A
            // 100-unit line draws 200 wide and starts 100 left of centre.
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_24.getFontContainer(),
                    "Вы ",
                    Dimens.dpX(960.0F) - Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы в PvP-зоне")),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonSkin.PRIMARY.getColor()
            );
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_24.getFontContainer(),
                    "в PvP-зоне",
                    Dimens.dpX(960.0F) - Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы в PvP-зоне"))
                            + Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы ") * 2.0F),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    highlightSkin.getColor()
            );
        } else if (recentlySelected && selectedSlot > heldSince) {
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawRect(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_24.getFontContainer(),
                    "Вы ",
                    Dimens.dpX(960.0F) - Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы покинули зону активности")),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonSkin.PRIMARY.getColor()
            );
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_24.getFontContainer(),
                    "покинули зону активности",
                    Dimens.dpX(960.0F) - Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы покинули зону активности"))
                            + Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure("Вы ") * 2.0F),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    highlightSkin.getColor()
            );
        }

        // The zone banner above is drawn even when the overlay is off. Only the progress panel
        // depends on this flag.
        if (!overlayEnabled) {
            return;
        }

        Element progressElement = null;
        // Only the first marker named PROGRESS_BAR with this exact title is used. Later matches
        // are ignored.
        for (Element element : MarkerManager2.getInstance()
                .getAdminMarkers()) {
            if (!element.getName().equals(NetworkMessage.PROGRESS_BAR)
                    || !element.getTitle().equals("Пробои")) {
                continue;
            }

            progressElement = element;
            break;
        }

        if (progressElement == null) {
            return;
        }

        // Expects at least one progress bar child and reads only the first.
        ProgressBarElement progressBar = (ProgressBarElement) progressElement.getElementsByType(
                ElementType.PROGRESS_BAR
        ).get(0);
        float barProgress = progressBar.getProgress();

        Sounds.play("airdrop_background", SoundIds.AIRDROP);
        Drawer.drawRect(
                Dimens.dpX(705.0F),
                Dimens.dpBottom(913.0F),
                Dimens.dp(510.0F),
                Dimens.dp(45.0F),
                1.0F, 1.0F, 1.0F, 1.0F
        );

        // "%.0f" rounds to a whole number, so 42.6 shows as "43".
        String progressText = String.format(
                "Ваша доля вознаграждения %.0f",
                barProgress
        );
        String maxText = String.format(
                "/%.0f%" + progressBar.getEndText(),
                progressBar.getMaxProgress()
        );
        // Scaled by the same factor of 2 as the text, so the maximum starts right where the
        // progress text ends.
        float progressWidth = FontPreset.FONT_RobotoBold_16.getFontContainer().measure(progressText) * Dimens.dp(2.0F);

        Drawer.drawText(
                FontPreset.FONT_RobotoBold_16.getFontContainer(),
                progressText,
                Dimens.dpX(820.0F),
                Dimens.dpBottom(924.0F),
                Dimens.dp(2.0F),
                ButtonSkin.PRIMARY.getColor()
        );
        Drawer.drawText(
                FontPreset.FONT_RobotoBold_16.getFontContainer(),
                maxText,
                Dimens.dpX(820.0F) + progressWidth,
                Dimens.dpBottom(924.0F),
                Dimens.dp(2.0F),
                ButtonSkin.SECONDARY.getColor()
        );

        // The countdown banner replaces the zone-entry banner once that one is more than 3 s old,
        // or was never set.
        if (!recentlyHeld) {
            TimerElement timerElement = (TimerElement) progressElement.getElementsByType(
                    ElementType.TIMER
            ).get(0);
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawRect(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            Drawer.drawText(
                    FontPreset.FONT_RobotoBold_24.getFontContainer(),
                    formatTimerTitle(timerElement.getDescription()),
                    Dimens.dpX(960.0F)
                            - Dimens.dp(FontPreset.FONT_RobotoBold_24.getFontContainer().measure(formatTimerTitle(timerElement.getDescription()))),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonSkin.PRIMARY.getColor()
            );
            // A fixed "00:00" stands in for the time, so the centred block keeps its position as
            // the digits change.
            float descriptionWidth = Dimens.dp(
                    FontPreset.FONT_RobotoMedium_16.getFontContainer().measure(formatTimerLabel(timerElement.getDescription()) + "00:00")
            );
            Drawer.drawText(
                    FontPreset.FONT_RobotoMedium_16.getFontContainer(),
                    formatTimerLabel(timerElement.getDescription()),
                    Dimens.dpX(960.0F) - descriptionWidth,
                    Dimens.dp(177.0F),
                    Dimens.dp(2.0F),
                    ButtonSkin.PRIMARY.getColor()
            );
            // The time is right-aligned to 960 + descriptionWidth. With the label starting at 960
            // - descriptionWidth, the pair stays centred.
            Drawer.drawText(
                    FontPreset.FONT_RobotoMedium_16.getFontContainer(),
                    TimeFormatter.formatTime(timerElement.getTime()),
                    Dimens.dpX(960.0F)
                            + descriptionWidth
                            - Dimens.dp(FontPreset.FONT_RobotoMedium_16.getFontContainer().measure("00:00") * 2.0F),
                    Dimens.dp(177.0F),
                    Dimens.dp(2.0F),
                    ButtonSkin.ACCENT.getColor()
            );
        }
    }
}
