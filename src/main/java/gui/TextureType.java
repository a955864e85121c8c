/*
 * Callable that names a particle texture type number, with 0 to 3 named and any other value given
 * as Unknown with the number.
 */
package gui;

import java.util.concurrent.Callable;

import net.minecraft.client.particle.EffectRenderer;

class TextureType implements Callable {
	private static final String CLASS_ID = "CL_00000917";
	final int type;

	TextureType(EffectRenderer renderer, int type) {
		this.type = type;
	}

	public String getName() {
		// For example, 2 gives ITEM_TEXTURE.
		return type == 0 ? "MISC_TEXTURE" : type == 1 ? "TERRAIN_TEXTURE" : type == 2 ? "ITEM_TEXTURE" : type == 3 ? "ENTITY_PARTICLE_TEXTURE" : "Unknown - " + type;
	}

	@Override
	public Object call() {
		return getName();
	}
}
