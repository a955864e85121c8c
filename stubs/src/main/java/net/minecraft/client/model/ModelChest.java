// Stand-in for Minecraft's ModelChest: a chest model of three parts (lid, knob, body); no GPU, so
// it draws nothing.
package net.minecraft.client.model;

public class ModelChest extends ModelBase {
    public ModelRenderer chestLid;
    public ModelRenderer chestBelow;
    public ModelRenderer chestKnob;
}
