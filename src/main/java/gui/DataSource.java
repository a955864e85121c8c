package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;

@SideOnly(Side.CLIENT)
public interface DataSource {
	Set getEntries();

	Resource load(ResourcePath path);
	List list(ResourcePath path) throws FileNotFoundException;
}
