package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen a {@link FloatingParticleMessageHandler} opens for the local player: it shows the
 * value the last message carried, and takes a newer one when the handler updates it.
 */
public class ParticleMessageHandler3 extends GuiScreen {
    /** The value of the last message for this player. */
    private static float value;
    private float shown = value;

    public static void callback(float newValue) {
        value = newValue;
    }

    /** Takes the value of the latest message. */
    public void update() {
        shown = value;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRendererObj, String.format("%.1f", shown), width / 2, height / 2, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
