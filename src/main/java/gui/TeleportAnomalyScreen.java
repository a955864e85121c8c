package gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The settings of a teleport anomaly, opened when a player holding the configurator walks into it
 * (TeleportAnomaly): its teleport points (location, x, y, z, chance), one selected at a time, with
 * buttons to step through them, add one and remove the selected one.
 */
public class TeleportAnomalyScreen extends GuiScreen {
    private final TeleportAnomaly anomaly;

    public TeleportAnomalyScreen(TeleportAnomaly anomaly) {
        this.anomaly = anomaly;
    }

    public TeleportAnomaly getAnomaly() {
        return anomaly;
    }

    @Override
    public void initGui() {
        buttonList.clear();
        int x = width / 2 - 100;
        int y = height / 2 + 20;
        buttonList.add(new GuiButton(0, x, y, 45, 20, "<"));
        buttonList.add(new GuiButton(1, x + 50, y, 45, 20, ">"));
        buttonList.add(new GuiButton(2, x + 105, y, 45, 20, "+"));
        buttonList.add(new GuiButton(3, x + 155, y, 45, 20, "-"));
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        int selected = anomaly.getSelectedIndex();
        switch (button.id) {
            case 0: anomaly.setSelectedIndex(selected - 1); break;
            case 1: anomaly.setSelectedIndex(selected + 1); break;
            case 2:
                anomaly.addTeleportPoint(anomaly.getLocation(), anomaly.getTpX(), anomaly.getTpY(), anomaly.getTpZ());
                anomaly.setSelectedIndex(anomaly.getTeleportPointCount() - 1);
                break;
            case 3: anomaly.removeTeleportPoint(selected); break;
            default: break;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        int x = width / 2 - 100;
        int y = height / 2 - 40;
        int selected = anomaly.getSelectedIndex();
        fontRendererObj.drawString("Точка " + (selected + 1) + " / " + anomaly.getTeleportPointCount(), x, y, 0xFFFFFF);
        fontRendererObj.drawString("Локация: " + anomaly.getLocation(selected), x, y + 12, 0xFFFFFF);
        fontRendererObj.drawString("X: " + anomaly.getTpX(selected) + "  Y: " + anomaly.getTpY(selected) + "  Z: " + anomaly.getTpZ(selected), x, y + 24, 0xFFFFFF);
        fontRendererObj.drawString("Шанс: " + anomaly.getChance(selected), x, y + 36, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
