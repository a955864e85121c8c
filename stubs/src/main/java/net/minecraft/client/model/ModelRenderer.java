// Stand-in for Minecraft's ModelRenderer: one part of a model, its boxes, pivot and rotation;
// no GPU, so rendering draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {

    public float textureWidth;
    public float textureHeight;
    private int textureOffsetX;
    private int textureOffsetY;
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
    public boolean isHidden;
    public final String boxName;
    public List<ModelRenderer> childModels;
    /** Each box as {x, y, z, width, height, depth, u, v}. */
    public List<float[]> cubeList = new ArrayList<float[]>();

    public ModelRenderer(ModelBase model, String name) {
        this.textureWidth = model.textureWidth;
        this.textureHeight = model.textureHeight;
        this.boxName = name;
        model.boxList.add(this);
    }

    public ModelRenderer(ModelBase model) {
        this(model, null);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
        setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer setTextureOffset(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public ModelRenderer setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        cubeList.add(new float[] {x, y, z, width, height, depth, textureOffsetX, textureOffsetY});
        return this;
    }

    public void addBox(float x, float y, float z, int width, int height, int depth, float grow) {
        addBox(x - grow, y - grow, z - grow, width, height, depth);
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void addChild(ModelRenderer child) {
        if (childModels == null) childModels = new ArrayList<ModelRenderer>();
        childModels.add(child);
    }

    public void render(float scale) {
    }

    public void postRender(float scale) {
    }
}
