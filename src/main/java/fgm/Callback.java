package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The client as the server's requests reach it (fgm.OpenMenuHandler): its player, and send, which
 * puts a screen up.
 */
public class Callback {
    private static final Callback INSTANCE = new Callback();

    /** The client's player, as of the last getInstance. */
    public EntityPlayer player;

    public static Callback getInstance() {
        INSTANCE.player = Minecraft.getMinecraft().thePlayer;
        return INSTANCE;
    }

    public void send(GuiScreen screen) {
        Minecraft.getMinecraft().displayGuiScreen(screen);
    }
}
