/*
 * Holds the mod entries read from the "mods" key. The copy constructor shares the source's list
 * instead of copying it.
 */
package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModList extends ContainerBase {
	
	@SerializedName("mods")
	@Expose
	List<ModEntry> mods;

	public ModList(ModList modList) {
		super(modList);
		
		mods = modList.getMods();
	}

	public List<ModEntry> getMods() {
		return mods;
	}

}
