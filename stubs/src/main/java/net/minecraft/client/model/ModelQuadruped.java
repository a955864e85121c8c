// Stand-in for Minecraft's ModelQuadruped: a four-legged animal's model, here its head (built for
// the given leg height and box inflation) and the head's offset when drawn as a child; no GPU, so
// it draws nothing.
package net.minecraft.client.model;

public class ModelQuadruped extends ModelBase {
    public ModelRenderer head;
    protected float childZOffset = 4.0F;

    public ModelQuadruped(int legHeight, float scale) {
        head = new ModelRenderer(this, 0, 0);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, scale);
        head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
    }
}
