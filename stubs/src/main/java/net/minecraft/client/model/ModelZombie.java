// Stand-in for Minecraft's ModelZombie: the zombie's biped model; no GPU, so it draws nothing.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {

    protected ModelZombie(float scale, float yOffset, int textureWidth, int textureHeight) {
        super(scale, yOffset, textureWidth, textureHeight);
    }
}
