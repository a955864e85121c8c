package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The client's GUI state (fgm.GuiTickHandler, fgm.MessageHandler): the GUI state in force, the
 * screen opened through GuiDisplay and the tag it was opened with.
 */
public class ClientState {
    private static final ClientState INSTANCE = new ClientState();

    /** The GUI state in force; null until one is set. */
    public static GuiState current;
    /** The screen GuiDisplay opened; null when none is open. */
    public GuiScreen screen;
    /** The tag the screens are opened with. */
    public NBTTagCompound nbt = new NBTTagCompound();

    public static ClientState getInstance() {
        return INSTANCE;
    }

    /** Closes the screen GuiDisplay opened. */
    public void closeScreen() {
        if (Minecraft.getMinecraft().currentScreen == screen) {
            Minecraft.getMinecraft().displayGuiScreen(null);
        }
        screen = null;
    }
}
