/*
 * Advances a set of BasicEffect instances once per tick call, each at its own rate. tick derives
 * three step sizes from the caller's delta: the raw delta, a delta scaled by the owner's tick
 * delta, and a delta scaled by the held weapon's shoot time. updateEffects then feeds each effect
 * one of these, some with an extra multiplier.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import gui.WeaponItem;

// Per-tick update that advances the weapon's effects from the owner's tick delta and the held
// gun's shoot time.
public class WeaponTickHandler implements Tickable {
    private final BasicEffect sway;
    private final BasicEffect recoil;
    private final BasicEffect kick;
    private final BasicEffect flash;
    private final BasicEffect spread;
    private final BasicEffect bob;
    private final BasicEffect jitter;
    private final BasicEffect drift;
    private final BasicEffect fade;
    private final BasicEffect zoom;
    private final BasicEffect roll;
    private final BasicEffect pitch;
    private final BasicEffect yaw;
    private Owner owner;
    /**
     * Baseline shoot time; when the held weapon's shoot time equals it, sink advances by the plain
     * delta.
     */
    private static final float DEFAULT_SHOOT_TIME = 1.6F;
    private final BasicEffect lag = new BasicEffect(), wobble = new BasicEffect(), shake = new BasicEffect(),
            tremor = new BasicEffect(), sink = new BasicEffect(), tilt = new BasicEffect(), settle = new BasicEffect();
    /**
     * Effects held in these lists are advanced after the named ones with the raw delta, bursts at
     * twice that.
     */
    private final List<BasicEffect> listeners = new ArrayList<>(), hooks = new ArrayList<>(), bursts = new ArrayList<>();

    public WeaponTickHandler() {
        sway = new BasicEffect();
        recoil = new BasicEffect();
        kick = new BasicEffect();
        flash = new BasicEffect();
        spread = new BasicEffect();
        bob = new BasicEffect();
        jitter = new BasicEffect();
        drift = new BasicEffect();
        fade = new BasicEffect();
        zoom = new BasicEffect();
        roll = new BasicEffect();
        pitch = new BasicEffect();
        yaw = new BasicEffect();
    }

    public void tick(Owner owner, double delta) {
        this.owner = owner;
        // Normalized so that a tick delta of 0.1 leaves delta unchanged, while 0.05 halves it.
        double scaledDelta = delta * owner.getTickDelta() / 0.1;
        float shootTime = DEFAULT_SHOOT_TIME;
        ItemStack heldItem = owner.getHeldItem();
        try {
            if (heldItem != null && heldItem.getItem() instanceof WeaponItem) {
                // Divided by 20, so a shoot time down of 16 gives 0.8, and the shoot delta becomes
                // delta times 1.6 / 0.8, twice as fast.
                shootTime = ((WeaponItem) heldItem.getItem()).getShootTimeDown(heldItem) / 20.0F;
            }
        } catch (Exception e) {
            // keep the default shoot time when the held item cannot be read
        }
        updateEffects(delta, scaledDelta, delta * (DEFAULT_SHOOT_TIME / shootTime));
    }

    /**
     * Every call steps the effects in the same fixed order; only sink follows the weapon's shoot
     * time.
     */
    private void updateEffects(double delta, double scaledDelta, double shootDelta) {
        sway.apply(scaledDelta);
        recoil.apply(scaledDelta);
        kick.apply(scaledDelta);
        flash.apply(scaledDelta * 2.0);
        spread.apply(scaledDelta);
        bob.apply(scaledDelta);
        zoom.apply(delta);
        drift.apply(scaledDelta);
        fade.apply(scaledDelta);
        jitter.apply(scaledDelta);
        roll.apply(scaledDelta);
        pitch.apply(delta * 1.25);
        yaw.apply(scaledDelta * 0.5);
        lag.apply(delta);
        wobble.apply(delta);
        shake.apply(delta);
        tremor.apply(delta);
        sink.apply(shootDelta);
        tilt.apply(delta);
        settle.apply(delta);
        listeners.forEach(listener -> listener.apply(delta));
        hooks.forEach(hook -> hook.apply(delta));
        bursts.forEach(burst -> burst.apply(delta * 2.0));
    }
}
