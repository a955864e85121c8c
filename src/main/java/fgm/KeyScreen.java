package fgm;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The key screen (its key toggles it, fgm.GuiTickHandler): each key of the client's tag and its
 * value, one a line.
 */
public class KeyScreen extends GuiScreen {
    private final NBTTagCompound nbt;

    public KeyScreen(NBTTagCompound nbt) {
        this.nbt = nbt;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        int y = 20;
        for (String key : nbt.func_150296_c()) {
            NBTBase value = nbt.getTag(key);
            drawString(fontRendererObj, key + ": " + value, 20, y, 0xFFFFFF);
            y += 12;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
