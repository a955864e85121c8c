package gui;

public class AutoHarvestHandler {
    private HarvestInfo harvestInfo = null;
    boolean ownerMissing;

    // Draws the region title and the owner / capture time line, right-aligned
    private void drawOwnerInfo(float animation) {
        // Reset on every draw so the flag and the owner colour reflect only the current owner
        // name.
        ownerMissing = false;
        String titleText = harvestInfo.getRegionName() + " (" + harvestInfo.getRegionLabel() + ")";
        float titleWidth = Scale.scale(Fonts.FONT_RobotoMedium_16.getFontContainer().getStringWidth(titleText));
        Drawer.drawText(Fonts.FONT_RobotoMedium_16.getFontContainer(), titleText, Scale.scaleX(961.0F) - titleWidth, animation + Scale.scale(2.0F), Scale.scale(2.0F), ButtonStyle.PRIMARY.getColor());

        String label1 = "Владелец: ";
        String label2 = harvestInfo.getOwnerName();

        // getOwnerName() must not be null. An empty name shows a placeholder in the secondary
        // colour instead of the accent colour.
        if (label2.isEmpty()) {
            label2 = "Отсутствует";
            ownerMissing = true;
        } else if (label2.length() > 12) {
            // A 15-character name becomes its first 12 characters plus "...", which bounds the
            // line width.
            label2 = label2.substring(0, 12) + "...";
        }

        String label3 = "    Время захвата: ";
        String label4 = harvestInfo.getCaptureTime();

        // Every segment starts from scaleX(952) minus this full-line width and is shifted by its
        // preceding text's width times 2.
        float width1 = Scale.scale(Fonts.FONT_RobotoMedium_14.getFontContainer().getStringWidth(label1 + label2 + label3 + label4));
        Drawer.drawText(Fonts.FONT_RobotoMedium_14.getFontContainer(), label1, Scale.scaleX(952.0F) - width1, animation + Scale.scale(25.0F), Scale.scale(2.0F), ButtonStyle.SECONDARY.getColor());
        float width2 = Scale.scale(Fonts.FONT_RobotoMedium_14.getFontContainer().getStringWidth(label1));
        if (ownerMissing) {
            Drawer.drawText(Fonts.FONT_RobotoMedium_14.getFontContainer(), label2, Scale.scaleX(952.0F) - width1 + width2 * 2.0F, animation + Scale.scale(25.0F), Scale.scale(2.0F), ButtonStyle.SECONDARY.getColor());
        } else {
            Drawer.drawText(Fonts.FONT_RobotoMedium_14.getFontContainer(), label2, Scale.scaleX(952.0F) - width1 + width2 * 2.0F, animation + Scale.scale(25.0F), Scale.scale(2.0F), ButtonStyle.ACCENT.getColor());
        }

        // The four trailing spaces must match label3's leading gap, or "Время захвата: " shifts.
        String ownerLine = "Владелец: " + label2 + "    ";
        float lineWidth = Scale.scale(Fonts.FONT_RobotoMedium_14.getFontContainer().getStringWidth(ownerLine));
        Drawer.drawText(Fonts.FONT_RobotoMedium_14.getFontContainer(), "Время захвата: ", Scale.scaleX(952.0F) - width1 + lineWidth * 2.0F, animation + Scale.scale(25.0F), Scale.scale(2.0F), ButtonStyle.SECONDARY.getColor());

        String combinedText = "Владелец: " + label2 + "    Время захвата: ";
        float combinedWidth = Scale.scale(Fonts.FONT_RobotoMedium_14.getFontContainer().getStringWidth(combinedText));

        Drawer.drawText(
                Fonts.FONT_RobotoMedium_14.getFontContainer(),
                harvestInfo.getCaptureTime() + ", " +
                        formatValue(harvestInfo.getCaptureValue()),
                Scale.scaleX(952.0F) - width1 + combinedWidth * 2.0F,
                animation + Scale.scale(25.0F),
                Scale.scale(2.0F),
                ButtonStyle.PRIMARY.getColor());
    }

}
