package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * The model of the mobs' renderer: the first time a mob is drawn with its loaded model at hand, the
 * mob builds its animator from that model.
 */
public class MobModel extends ModelBase {

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof BaseMob && ((BaseMob) entity).getAnimator() == null) {
            BaseMob mob = (BaseMob) entity;
            SceneNode model = ModelRegistry.loadModel(mob.getModelName());
            if (model != null) {
                mob.initAnimations(model);
            }
        }
    }
}
