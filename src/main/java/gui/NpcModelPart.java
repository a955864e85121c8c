package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * An extra part of an entity's model (a mohawk...) over the model it belongs to: it draws its parts
 * unless hidden, in the colour and texture the entity's part
 * settings give; updateFromEntity takes them.
 */
public abstract class NpcModelPart {
    protected final ModelBase base;
    protected final List<ModelRenderer> parts = new ArrayList<>();
    /** Hidden: the entity has no settings for the part. */
    public boolean hidden;
    public int color;
    public String texture = "";

    protected NpcModelPart(ModelBase base) {
        this.base = base;
    }

    protected void setRotation(ModelRenderer part, float x, float y, float z) {
        part.rotateAngleX = x;
        part.rotateAngleY = y;
        part.rotateAngleZ = z;
    }

    protected void addPart(ModelRenderer part) {
        parts.add(part);
    }

    /** Draws the parts at the model's scale, unless hidden. */
    public void render(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity) {
        if (hidden) {
            return;
        }
        for (ModelRenderer part : parts) {
            part.render(scale);
        }
    }

    public abstract void updateFromEntity(ModelPartProvider entity);
}
