// Stand-in for Minecraft's ModelMagmaCube: the magma cube's model; no GPU, so it draws nothing.
package net.minecraft.client.model;

public class ModelMagmaCube extends ModelBase {
}
