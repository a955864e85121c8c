package gui;
import java.util.List;

public class AutoHarvestHandler {

    private void updateHarvestOverlay() {
        PlayerClient player = ModClient.getPlayer().scale.setScale(1.0F);
        double minDist = 0;
        HarvestNode closest = null;
        for (HarvestNode node : HarvestMap.getHarvestNodes().getAll()) {
            if (node.getName().equals("Груз с большой земли")) {
                int nodeX = node.getX();
                int nodeY = node.getY();
                // The first matching node is always taken; after that, "<=" lets a later node at
                // equal distance replace the current one.
                if (closest == null || player.getDistanceTo(nodeX, player.offset, nodeY) <= minDist) {
                    closest = node;
                    minDist = player.getDistanceTo(nodeX, player.offset, nodeY);
                } else {
                    continue;
                }
            } else {
                continue;
            }
        }
        // squared distance: only show the overlay within 48 units
        if (minDist > 48 * 48) {
            return;
        }
        // This check is still needed after the distance check, because with no matching node
        // minDist stays 0 and passes it.
        if (closest == null) {
            return;
        }
        List timers = closest.getElementsOfType(ElementType.TIMER);
        if (!timers.isEmpty()) {
            // Only the first timer element of the node is shown.
            TimerElement timer = (TimerElement) timers.get(0);
            Sounds.play("blowout", Renderer.instance);
            Drawer.drawRect(Scale.scaledX(705), Scale.scaled(124), Scale.scaled(510), Scale.scaled(45), 1, 1, 1, 1);
            Drawer.drawString(
                    Fonts.FONT_RobotoBold_24.getFontContainer(), "Груз с большой земли",
                    Scale.scaledX(960) - Scale.scaled(Fonts.FONT_RobotoBold_24.getFontContainer().getWidth("Груз с большой земли")),
                    Scale.scaled(140), Scale.scaled(2), Color.DEFAULT.getRGB()
            );
            String label = "Сброс через ";
            // Width is measured with a fixed "00:00" placeholder, so the label stays put as the
            // formatted time changes.
            float w2 = Scale.scaled(Fonts.FONT_RobotoMedium_16.getFontContainer().getWidth(label + "00:00"));
            Drawer.drawString(
                    Fonts.FONT_RobotoMedium_16.getFontContainer(), label, Scale.scaledX(960) - w2,
                    Scale.scaled(177), Scale.scaled(2), Color.DEFAULT.getRGB()
            );
            Drawer.drawString(
                    Fonts.FONT_RobotoMedium_16.getFontContainer(), EmissionScreen.formatTime(timer.getDuration()),
                    Scale.scaledX(960) + w2 - Scale.scaled(Fonts.FONT_RobotoMedium_16.getFontContainer().getWidth("00:00") * 2),
                    Scale.scaled(177), Scale.scaled(2), Color.SECONDARY.getRGB()
            );
        }

    }

}
