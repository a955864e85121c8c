package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The letters of a SendLettersPacket: its tag's "letters" list, one compound a letter with the
 * Letter's fields under their names (the items as the bytes of their compressed NBT).
 */
public final class LetterList {
    private LetterList() {
    }

    public static List<Letter> getItems(NBTTagCompound tag) {
        List<Letter> letters = new ArrayList<>();
        if (tag == null) {
            return letters;
        }
        NBTTagList list = tag.getTagList("letters", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound c = list.getCompoundTagAt(i);
            letters.add(new Letter(c.getLong("letterId"), c.getString("playerName"), c.getString("authorName"),
                    c.getByteArray("itemsInfo"), c.getInteger("money"), c.getString("message"), c.getLong("time"),
                    c.getBoolean("received"), c.getBoolean("read")));
        }
        return letters;
    }

    public static NBTTagCompound toTag(List<Letter> letters) {
        NBTTagList list = new NBTTagList();
        for (Letter letter : letters) {
            NBTTagCompound c = new NBTTagCompound();
            c.setLong("letterId", letter.getLetterId());
            c.setString("playerName", letter.getPlayerName());
            c.setString("authorName", letter.getAuthorName());
            c.setByteArray("itemsInfo", letter.getItemsInfo());
            c.setInteger("money", letter.getMoney());
            c.setString("message", letter.getMessage());
            c.setLong("time", letter.getTime());
            c.setBoolean("received", letter.isReceived());
            c.setBoolean("read", letter.isRead());
            list.appendTag(c);
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("letters", list);
        return tag;
    }
}
