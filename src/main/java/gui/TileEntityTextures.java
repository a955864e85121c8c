package gui;

import net.minecraft.util.ResourceLocation;

/**
 * The textures of the mod's tile and region entities (the trigger region's; its art is not part of
 * the project, so it reads as a blank placeholder).
 */
public class TileEntityTextures {
	public static final ResourceLocation TEXTURE = new ResourceLocation("starwars", "textures/entity/trigger_region.png");
}
