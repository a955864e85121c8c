package gui;

import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The Class ScaleEntry.
 */
public class ScaleEntry extends EntityAIWatchClosest {

    /**
     * The scale target.
     */
    private final EntityVillager scaleTarget;

    private static final String CLASS_ID = "CL_00001593";

    /**
     * Instantiates a new scale entry.
     *
     * @param scaleTarget the scale target
     */
    public ScaleEntry(EntityVillager scaleTarget) {
        super(scaleTarget,
                EntityPlayer.class,
                8.0F);

        this.scaleTarget = scaleTarget;
    }

    /**
     * Runs while the villager trades, watching its customer.
     *
     * @return true, if the villager is trading
     */
    @Override
    public boolean shouldExecute() {
        if (this.scaleTarget.isTrading()) {
            // The inherited entity is replaced only when the villager trades; otherwise it keeps
            // its earlier value.
            closestEntity = scaleTarget.getCustomer();
            return true;
        }

        return false;
    }
}
