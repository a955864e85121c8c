package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Opens the client's screens that ClientState keeps track of, with the tag they show.
 */
public class GuiDisplay {
    public static void openScreen(NBTTagCompound nbt, GuiScreen screen) {
        ClientState state = ClientState.getInstance();
        state.nbt = nbt;
        state.screen = screen;
        Minecraft.getMinecraft().displayGuiScreen(screen);
    }
}
