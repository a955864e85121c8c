package gui;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIAvoidEntity;

class FilterPredicate implements IEntitySelector {

    private static final String CLASS_ID = "CL_00001575";

    final EntityAIAvoidEntity holder;

    FilterPredicate(final EntityAIAvoidEntity holder) {
        this.holder = holder;
    }

    @Override
    public boolean isEntityApplicable(Entity entity) {
        // The alive check runs first, so sight is never checked for a dead entity.
        return entity.isEntityAlive() && this.holder.theEntity.getEntitySenses()
            .canSee(entity);
    }
}
