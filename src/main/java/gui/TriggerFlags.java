/*
 * Holds two flags saying whether a trigger has fired and whether it may fire again, so they can be
 * attached to a spawned living entity as its IEntityLivingData. The zombie argument is accepted
 * but never stored.
 */
package gui;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntityZombie;

class TriggerFlags implements IEntityLivingData {
    
    public boolean triggered;
    public boolean repeatable;
    private static final String CLASS_ID = "CL_00001704";
    
    private TriggerFlags( final EntityZombie type, final boolean triggered, final boolean repeatable) {
        this.triggered = false;
        this.repeatable = false;
        this.triggered = triggered;
        this.repeatable = repeatable;
    }

    // Package-level entry point to the private constructor; the last argument is ignored.
    TriggerFlags( final EntityZombie type, final boolean triggered, final boolean repeatable, final Object marker) {
        this(type, triggered, repeatable);
    }
    
}
