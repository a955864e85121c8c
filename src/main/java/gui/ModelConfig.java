/*
 * Thin subclass of BaseModelConfig whose constructor and enabled check both defer unchanged to the
 * parent.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;

public class ModelConfig extends BaseModelConfig {

    public ModelConfig(EntityLivingBase entity, Settings settings) {
        super(entity, settings);
    }


    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }
}
