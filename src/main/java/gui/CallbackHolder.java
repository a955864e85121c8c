package gui;

import net.minecraft.entity.EntityLiving;

public class CallbackHolder {
    private EntityLiving handler;
    private boolean active;
    private static final String CLASS_ID = "CL_00001571";

    public CallbackHolder(EntityLiving handler) {
        this.handler = handler;
    }

    public void activate() {
        this.active = true;
    }

    /**
     * The flag is passed to setJumping before it is cleared, so the handler sees whether
     * activate ran.
     */
    public void deactivate() {
        this.handler.setJumping(this.active);
        this.active = false;
    }
}
