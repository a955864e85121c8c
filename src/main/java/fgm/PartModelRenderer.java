package fgm;

import net.minecraft.entity.Entity;

/**
 * A model of three parts (base, secondary, tertiary) drawn over an entity (ParticleFactory): it
 * makes its parts, takes them, draws them on the entity and its hand, and hears of the entity's
 * updates and hits.
 */
public interface PartModelRenderer {
    ButtonSkin createParticle(ModelPart part, float f);

    void setParts(ModelPart first, ModelPart second, ModelPart third, float scale);

    void renderParticle(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    void renderHand(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    void onUpdate(EntityInfo info);

    void onHit(EntityInfo info);

    void renderHead(Entity entity, float f, float f1, float f2);

    void renderArm(Entity entity, float f);

    Texture getTexture();

    ModelPart getBasePart();

    ModelPart getSecondaryPart();

    ModelPart getTertiaryPart();

    ButtonSkin[] getSkins();
}
