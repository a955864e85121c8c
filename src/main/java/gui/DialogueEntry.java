package gui;

import net.minecraft.nbt.NBTTagCompound;

public class DialogueEntry
        extends DialogLine {
    public String npcName = "";
    public int width = 40;

    public DialogueEntry(EntryContainer itemStack) {}

    /**
     * Keys must match readFromNbt; width is stored under "Delay".
     */
    public void writeToNbt(NBTTagCompound c) {
        c.setString("Line",
                line);
        c.setString("Npc",
                npcName);
        c.setString("Sound",
                sound);
        c.setInteger("Delay",
                width);
    }

    public void readFromNbt(NBTTagCompound c) {
        line = c.getString("Line");
        npcName = c.getString("Npc");
        sound = c.getString("Sound");
        width = c.getInteger("Delay");
    }

    public boolean isEmpty() {
        // An entry without either a speaker or a line counts as empty.
        return npcName.isEmpty() || line.isEmpty();
    }
}
