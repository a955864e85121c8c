package gui;

import java.util.Collections;
import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityCreature;
import net.minecraft.command.IEntitySelector;

public class EntityFollowGoal extends BaseGoal {

    /**
     * The class of the entities searched for.
     */
    private final Class entityClass;

    /**
     * When positive, a search only runs on about one call in this many.
     */
    private final int range;

    /**
     * Filter passed to the entity search.
     */
    private final IEntitySelector selector;

    /**
     * Orders the entities found by the search.
     */
    private final NearestSorter sorter;

    /**
     * The nearest entity found.
     */
    private EntityLiving nearest;

    public EntityFollowGoal(EntityCreature creature, Class entityClass, int range, boolean firstFlag) {
        this(creature, entityClass, range, firstFlag, false);
    }

    public EntityFollowGoal(EntityCreature creature, Class entityClass, int range, boolean firstFlag, boolean secondFlag) {
        this(creature, entityClass, range, firstFlag, secondFlag, (IEntitySelector) null);
    }

    public EntityFollowGoal(EntityCreature creature, Class entityClass, int range, boolean firstFlag, boolean secondFlag, IEntitySelector condition) {
        super(creature, firstFlag, secondFlag);
        this.entityClass = entityClass;
        this.range = range;
        this.sorter = new NearestSorter(creature);
        this.setMutexBits(1);
        this.selector = condition;
    }

    /**
     * Searches around the owner for matching entities and keeps the first one after sorting.
     */
    @Override
    public boolean shouldExecute() {
        // nextInt(range) is zero about once per range calls: range 20 searches roughly 5% of the
        // time. A range of zero or less searches on every call.
        if (this.range > 0 && this.owner.getRNG().nextInt(this.range) != 0) {
            return false;
        } else {
            double distance = this.getDistance();
            // Horizontal growth is the full distance; the vertical growth comes from half of it.
            List list = this.owner.worldObj.selectEntitiesWithinAABB(this.entityClass, this.owner.boundingBox.expand(distance, distance / 2.0D, distance), this.selector);
            Collections.sort(list, this.sorter);
            if (list.isEmpty()) {
                return false;
            } else {
                // The field is only overwritten on success, so after a failed search it still
                // holds the previous result.
                this.nearest = (EntityLiving) list.get(0);
                return true;
            }
        }
    }

    /**
     * Hands the found entity to the owner and, if that entity has none yet, the owner to it.
     */
    @Override
    public void resetTask() {
        this.owner.setAttackTarget(this.nearest);

        if (this.nearest instanceof FollowPartner) {
            // The back-link is set only when the found entity has none, so an existing link is
            // never replaced.
            if (((FollowPartner) this.nearest).getNearest() == null) {
                ((FollowPartner) this.nearest).setTarget(this.owner);
                if (this.owner instanceof FollowPartner) {
                    ((FollowPartner) this.nearest).setTargetEntry((FollowPartner) this.owner);
                }
            }
        }

        // The superclass reset runs only after the target handoff.
        super.resetTask();
    }
}
