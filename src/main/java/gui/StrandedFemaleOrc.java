package gui;

import net.minecraft.nbt.NBTTagCompound;

public class StrandedFemaleOrc extends ModelOrc {

    public StrandedFemaleOrc(Entity entity) {
        super(entity);
        // 15 / 16F is float division, so all three fields become 0.9375.
        this.alpha = 15 / 16F;
        this.activeSlot = 15 / 16F;
        this.activeSecondarySlot = 15 / 16F;
        Callback.texturePath = "customnpcs:textures/entity/orcfemale/StrandedFemaleOrc.png";
    }

    @Override
    public void ag_() {
        this.dead = true;
        if (!this.entity.enabled) {
            // Rebuild this instance from its saved data with adjusted scales
            NBTTagCompound nbt = new NBTTagCompound();
            this.initialize(nbt);
            ParticleTextures tex = new ParticleTextures(this.entity);
            tex.setNbt(nbt);
            ShapeData spark = tex.particle;
            spark.height2 = 2;
            spark.width.setScale(0.9f, 0.65f);
            spark.alpha.setScale(0.9f, 0.65f);
            spark.Callback.setScale(1f, 0.65f, 1.1f);
            spark.baseline.setScale(0.85f, 0.85f);
            this.entity.addParticle(tex);
        }
        // Runs in both branches, after the particle is queued when the entity is disabled.
        super.ag_();
    }
}
