package fgm;

import org.lwjglx.opengl.GL11;
import gui.ArmorModel;

/**
 * Wraps a part model's angle step (ParticleFactory.getAngle): the GL matrix is saved before it
 * and restored after it.
 */
public class AngleCallback {
    private final PartModelRenderer owner;

    public AngleCallback(PartModelRenderer owner) {
        this.owner = owner;
    }

    public void onRender(ArmorModel model, float f) {
        GL11.glPushMatrix();
    }

    public void postRender(ArmorModel model, float f) {
        GL11.glPopMatrix();
    }
}
