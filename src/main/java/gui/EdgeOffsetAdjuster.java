/*
 * A potion effect that raises an entity's absorption by 4 per level-plus-one when applied and
 * lowers it by the same amount when removed. In both cases it then defers to the base Potion
 * handling of attribute modifiers.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.potion.Potion;

public class EdgeOffsetAdjuster extends Potion {
    private static final String classId = "CL_00001524";

    protected EdgeOffsetAdjuster(int index, boolean mirrored, int size) {
        super(index, mirrored, size);
    }

    @Override
    public void removeAttributesModifiersFromEntity(EntityLivingBase entity, BaseAttributeMap attributes, int level) {
        // The effect's end takes 4 absorption per level plus one, its start gives it; level 2 moves 12.
        entity.setAbsorptionAmount(entity.getAbsorptionAmount() - 4 * (level + 1));
        // Absorption is set directly on the entity, so it is adjusted here apart from the
        // attribute map that the base call handles.
        super.removeAttributesModifiersFromEntity(entity, attributes, level);
    }

    @Override
    public void applyAttributesModifiersToEntity(EntityLivingBase entity, BaseAttributeMap attributes, int level) {
        // Level 0 adds 4 and level 1 adds 8, matching what removal takes back.
        entity.setAbsorptionAmount(entity.getAbsorptionAmount() + 4 * (level + 1));
        super.applyAttributesModifiersToEntity(entity, attributes, level);
    }
}
