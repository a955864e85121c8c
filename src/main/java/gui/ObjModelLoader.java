/*
 * Supplies a loader for Wavefront OBJ files: it reports the type name and the obj suffix, and
 * builds a WavefrontObject from a resource location.
 */
package gui;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.IModelCustomLoader;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class ObjModelLoader implements IModelCustomLoader {

	@Override
	public String getType() {
		return "OBJ model";
	}

	private static final String[] EXTENSIONS = new String[] {"obj"};

	@Override
	public String[] getSuffixes() {
		return EXTENSIONS;
	}

	@Override
	public IModelCustom loadInstance(ResourceLocation source) {
		// Parsing is left to the WavefrontObject constructor.
		return new WavefrontObject(source);
	}

}
