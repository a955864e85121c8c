// Stand-in for Minecraft's ModelQuadruped: a four-legged animal's model, its head, body and four
// legs (built for the given leg height and box inflation) and the head's offset when drawn as a
// child; no GPU, so it draws nothing.
package net.minecraft.client.model;

public class ModelQuadruped extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leg1, leg2, leg3, leg4;
    protected float childZOffset = 4.0F;

    public ModelQuadruped(int legHeight, float scale) {
        head = new ModelRenderer(this, 0, 0);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, scale);
        head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
        body = new ModelRenderer(this, 28, 8);
        body.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, scale);
        body.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
        leg1 = leg(legHeight, scale, -3.0F, 7.0F);
        leg2 = leg(legHeight, scale, 3.0F, 7.0F);
        leg3 = leg(legHeight, scale, -3.0F, -5.0F);
        leg4 = leg(legHeight, scale, 3.0F, -5.0F);
    }

    /** A leg of the given height standing on the ground at x, z. */
    private ModelRenderer leg(int legHeight, float scale, float x, float z) {
        ModelRenderer leg = new ModelRenderer(this, 0, 16);
        leg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, scale);
        leg.setRotationPoint(x, 24 - legHeight, z);
        return leg;
    }
}
