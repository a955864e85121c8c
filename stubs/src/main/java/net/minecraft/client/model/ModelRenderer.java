// Stand-in for Minecraft's ModelRenderer: one part of a model, its pivot and rotation;
// no GPU, so boxes are not kept and rendering draws nothing.
package net.minecraft.client.model;

public class ModelRenderer {

    public float textureWidth;
    public float textureHeight;
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public boolean mirror;
    public boolean showModel = true;
    /** Kept but not drawn (the part of another model that draws it). */
    public boolean isHidden;
    /** The part's boxes (ModelBox) and the parts drawn with it (ModelRenderer). */
    public java.util.List cubeList = new java.util.ArrayList();
    public java.util.List childModels;

    public ModelRenderer(ModelBase model) {
        this.textureWidth = model.textureWidth;
        this.textureHeight = model.textureHeight;
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
        setTextureOffset(textureOffsetX, textureOffsetY);
    }

    /** The boxes added next take their texture from here; nothing is drawn, so it is not kept. */
    public ModelRenderer setTextureOffset(int x, int y) {
        return this;
    }

    public ModelRenderer setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    /** A box of the part; there is no GPU, so its geometry is not kept. */
    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        return this;
    }

    public void addBox(float x, float y, float z, int width, int height, int depth, float grow) {
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void render(float scale) {
    }

    public void postRender(float scale) {
    }

    /** Drawn at its pivot with its rotation, without its children. */
    public void renderWithRotation(float scale) {
    }
}
