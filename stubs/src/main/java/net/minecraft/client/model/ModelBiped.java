// Stand-in for Minecraft's ModelBiped: the humanoid model (head, body, arms, legs) that players
// and armor use; the parts hold no boxes (nothing is drawn).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {

    public ModelRenderer bipedHead = new ModelRenderer(this);
    public ModelRenderer bipedHeadwear = new ModelRenderer(this);
    public ModelRenderer bipedBody = new ModelRenderer(this);
    public ModelRenderer bipedRightArm = new ModelRenderer(this);
    public ModelRenderer bipedLeftArm = new ModelRenderer(this);
    public ModelRenderer bipedRightLeg = new ModelRenderer(this);
    public ModelRenderer bipedLeftLeg = new ModelRenderer(this);
    public ModelRenderer bipedCloak = new ModelRenderer(this);
    public int heldItemLeft;
    public int heldItemRight;
    public boolean isSneak;
    public boolean aimedBow;

    public ModelBiped() {
    }

    /** Draws the cape part. */
    public void renderCloak(float scale) {
        bipedCloak.render(scale);
    }

    /** A biped whose texture has the given size; the boxes' inflation and y offset are not kept. */
    public ModelBiped(float scale, float yOffset, int textureWidth, int textureHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }
}
