// Stand-in for the dispenser behaviour that Minecraft's bootstrap registers for the fire charge (it
// shoots a small fireball). Its entity or world change is not stood in, so it dispenses as the default
// behaviour does: one item is dropped in front of the dispenser.
package net.minecraft.dispenser;

public class DispenseFireChargeBehavior extends BehaviorDefaultDispenseItem {
}
