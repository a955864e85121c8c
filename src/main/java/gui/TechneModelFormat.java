/*
 * Model loader claiming the tcn suffix, building a Forge TechneModel from each resource it is
 * given.
 */
package gui;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.IModelCustomLoader;
import net.minecraftforge.client.model.techne.TechneModel;

public class TechneModelFormat
	implements IModelCustomLoader {

    /**
     * Handed out directly by getSuffixes, so callers share this array.
     */
    private static final String[] EXTENSIONS =
		new String[]{"tcn"};

	@Override
	public String getType() {
		return "Techne model";
	}

	@Override
	public String[] getSuffixes() {
		return EXTENSIONS;
	}

	@Override
	public IModelCustom loadInstance(ResourceLocation resource) {
		return new TechneModel(resource);
	}



}
