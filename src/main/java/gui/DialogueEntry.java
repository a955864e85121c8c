/*
 * Holds one dialogue line with its speaker name, sound and delay, and copies these four values to
 * and from an NBT compound.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;

public class DialogueEntry
        extends DialogLine {
    public String npcName = "";
    public int delay = 40;

    public DialogueEntry(EntryContainer container) {}

    /**
     * Keys must match readFromNbt; delay is stored under "Delay".
     */
    public void writeToNbt(NBTTagCompound c) {
        c.setString("Line",
                line);
        c.setString("Npc",
                npcName);
        c.setString("Sound",
                sound);
        c.setInteger("Delay",
                delay);
    }

    public void readFromNbt(NBTTagCompound c) {
        line = c.getString("Line");
        npcName = c.getString("Npc");
        sound = c.getString("Sound");
        delay = c.getInteger("Delay");
    }

    /**
     * Counts as empty when either the speaker name or the line text is empty; sound and delay are
     * not checked.
     */
    public boolean isEmpty() {
        return npcName.isEmpty() || line.isEmpty();
    }
}
