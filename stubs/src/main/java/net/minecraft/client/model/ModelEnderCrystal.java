// Stand-in for Minecraft's ModelEnderCrystal: the ender crystal's model (with or without its base);
// no GPU, so it draws nothing.
package net.minecraft.client.model;

public class ModelEnderCrystal extends ModelBase {
    public ModelEnderCrystal(float scale, boolean renderBase) {
    }
}
