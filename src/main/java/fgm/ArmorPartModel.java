package fgm;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import gui.ArmorModel;

/**
 * The base of a part model (ParticleFactory): its three parts at a scale and its texture, and the
 * hooks that draw its body, head, legs and arm, which draw nothing here.
 */
public class ArmorPartModel extends ModelBase {
    protected Object basePart;
    protected ModelPart primaryPart;
    protected ModelPart secondaryPart;
    protected ModelPart tertiaryPart;
    protected float scale = 1.0F;
    protected Texture texture;

    protected void renderBody(Entity entity, float f, float f1, float f2) {
    }

    public void renderHead(Entity entity, float f, float f1, float f2) {
    }

    protected void renderLegs(Entity entity, float f) {
    }

    public void renderArm(Entity entity, float f) {
    }

    /** The angle the armor model turns this part by: none of its own. */
    protected float getAngle(ArmorModel model, float f) {
        return 0.0F;
    }
}
