// Stand-in for Minecraft's ISaveFormat (net.minecraft.world.storage): the format of the saves folder,
// which lists, renames, deletes and converts worlds; the members the project calls.
package net.minecraft.world.storage;

import java.util.List;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.util.IProgressUpdate;

public interface ISaveFormat {
    /** The format's name. */
    String func_154333_a();

    List getSaveList() throws AnvilConverterException;

    void flushCache();

    /** Whether a new world may take this folder name. */
    boolean func_154335_d(String name);

    boolean deleteWorldDirectory(String name);

    void renameWorld(String name, String newName);

    /** Whether the world can be converted to this format. */
    boolean func_154334_a(String name);

    boolean isOldMapFormat(String name);

    boolean convertMapFormat(String name, IProgressUpdate progress);

    boolean canLoadWorld(String name);
}
