// Stand-in for Minecraft's ModelBlaze: the blaze's model; no GPU, so it draws nothing.
package net.minecraft.client.model;

public class ModelBlaze extends ModelBase {
    /** The model's version; a renderer rebuilds its model when this changes. */
    public int getVariant() {
        return 8;
    }
}
