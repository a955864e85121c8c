/*
 * Around block rendering, shifts the player's vertical position while an item is held; around
 * creature and humanoid rendering, hides a model overlay or part. Each pre hook is undone by its
 * matching post hook.
 */
package fgm;

import net.minecraft.entity.EntityCreature;
import net.minecraft.client.model.ModelBase;
import gui.HumanoidModel;

public class EyeHeightRenderHandler extends RenderHookHandler {

    @Override
    public void preRender(final RenderContext owner) {
        // Saves the current transform so changes made during rendering are discarded by the pop in
        // postRender.
        org.lwjglx.opengl.GL11.glPushMatrix();
    }

    @Override
    public void postRender(final RenderContext owner) {
        org.lwjglx.opengl.GL11.glPopMatrix();
    }

    @Override
    public void preRenderBlock(final RenderContext owner, final BlockInfo block) {
        // Shift the player by the difference to the standard eye height (1.62) while rendering
        if (block.getId() == 0xff && owner.player.inventory.getCurrentItem() != null) {
            // With an eye height of 1.5, the offset is 0.12, so posY rises by 0.12.
            final float heightOffset = 1.62F - owner.player.getEyeHeight();
            owner.player.posY += heightOffset;
        }
    }

    @Override
    public void postRenderBlock(final RenderContext owner, final BlockInfo block) {
        // Undo the shift applied in preRenderBlock
        if (block.getId() == 0xff && owner.player.inventory.getCurrentItem() != null) {
            // The offset is recomputed, not stored, so posY returns to its old value only if the
            // eye height and held item have not changed since preRenderBlock.
            final float heightOffset = 1.62F - owner.player.getEyeHeight();
            owner.player.posY -= heightOffset;
        }
    }

    /**
     * The cast requires a CreatureModel; any other model throws ClassCastException.
     */
    @Override
    public void preRender(final EntityCreature entity, final ModelBase model) {
        ((CreatureModel) model).overlay.hide();
    }

    @Override
    public void postRender(final EntityCreature entity, final ModelBase model) {
        ((CreatureModel) model).overlay.show();
    }

    @Override
    public void preRender(final Humanoid entity, final ModelBase model) {
        ((HumanoidModel) model).part.hide();
    }

    @Override
    public void postRender(final Humanoid entity, final ModelBase model) {
        ((HumanoidModel) model).part.show();
    }
}
