package gui;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import org.lwjglx.opengl.GL11;

/** The player's arms as the first-person artefact view draws them, holding the artefact. */
public class ArtefactModels {
    private final ModelBiped arms = new ModelBiped();

    /** Draws the player's right arm (or left) at that scale, where the artefact is held. */
    public void renderItem(EntityPlayer player, float scale, boolean rightArm) {
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);
        (rightArm ? arms.bipedRightArm : arms.bipedLeftArm).render(0.0625F);
        GL11.glPopMatrix();
    }
}
