package gui;

import net.minecraft.inventory.Slot;

public class MerchantScreen extends AbstractScreen {

    NamedType handle;
    GameContext ctx;
    Slot slot;
    int        height;
    private static final String CLASS_MARKER = "CL_00001600";

    public MerchantScreen(GameContext ctx) {
        this.ctx = ctx;
        handle = ctx.world;
        buttonId(3);
    }

    @Override
    public boolean canPlaceAt() {
        Slot s = ctx.getSlot();
        if (s == null) return false;
        slot = s;
        return true;
    }

    @Override
    public boolean isValid() {
        // Only an empty slot within squared distance 225 of the context stays valid.
        if (!slot.isEmpty()) return false;
        if (ctx.distanceTo(slot) > 225) return false;
        if (ctx.getOwner()
               .isActive() && !canPlaceAt()) return false;
        return true;
    }

    @Override
    public void onClose() {
        slot = null;
        ctx.getOwner()
           .clearSlot();
    }

    @Override
    public void onTick() {
        ctx.getWorld()
           .drawTexture(slot, 30f, 30f);
        // Squared reach, so it compares directly with the squared distance; a width of 0.6 gives
        // 1.2 * 1.2 = 1.44.
        double reach = ctx.width * 2F * ctx.width * 2F;
        double distance = ctx.getDistance(slot.x, slot.bounds.minY, slot.z);
        // choose the movement speed from the squared distance to the slot
        double speed = 0.8D;
        if (distance > reach && distance < 16D) {
            speed = 1.33D;
        } else if (distance < 225D)
            speed = 0.6D;
        ctx.getOwner()
           .moveTo(slot, speed);
        // The countdown never drops below zero and restarts at 20 after each action, so the slot
        // is acted on at most once every 20 ticks.
        height = Math.max(height - 1, 0);
        // act on the slot once it is within reach and the countdown has run out
        if (distance <= reach && height <= 0) {
            height = 20;
            ctx.sendCooldown(slot);
        }
    }

}
