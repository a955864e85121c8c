package gui;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;

class TypeMatcher implements IEntitySelector {
    private static final String CLASS_ID = "CL_00001688";

    @Override
    public boolean isEntityApplicable(Entity candidate) {
        // Only IMob instances pass; null fails instanceof and is rejected.
        return candidate instanceof IMob;
    }
}
