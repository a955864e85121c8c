package gui;

import net.minecraft.entity.EntityLivingBase;

public class BaseModelConfig {
    public static float gravity;
    public static float airSpeed = 0.91F;

    /** The entity this config draws, its settings, and whether it is drawn at all. */
    protected EntityLivingBase entity;
    protected Settings settings;
    protected boolean enabled = true;

    public BaseModelConfig() {
    }

    public BaseModelConfig(EntityLivingBase entity, Settings settings) {
        this.entity = entity;
        this.settings = settings;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
