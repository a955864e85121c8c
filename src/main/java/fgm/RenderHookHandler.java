package fgm;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityCreature;

/**
 * Hooks run around drawing: the player's frame (pre/postRender of a context), a block drawn in it,
 * and a creature's or humanoid's model. Each does nothing unless a handler overrides it.
 */
public class RenderHookHandler {
    public void preRender(RenderContext owner) {}

    public void postRender(RenderContext owner) {}

    public void preRenderBlock(RenderContext owner, BlockInfo block) {}

    public void postRenderBlock(RenderContext owner, BlockInfo block) {}

    public void preRender(EntityCreature entity, ModelBase target) {}

    public void postRender(EntityCreature entity, ModelBase target) {}

    public void preRender(Humanoid entity, ModelBase target) {}

    public void postRender(Humanoid entity, ModelBase target) {}
}
