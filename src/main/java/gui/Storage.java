package gui;

import java.io.File;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A store of saved data (gui/DataProxy passes its calls on to one): its settings, entries by key,
 * an index, saving and reloading, its name, its data folder and the file of a name in it.
 */
public interface Storage {
	Settings getSettings();

	void save();

	Entry getEntry(Key key);

	void update(Settings settings, NBTTagCompound tag);

	void remove(Settings settings);

	Index getIndex();

	void reload();

	String getName();

	File getDataDir();

	File getFile(String name);
}
