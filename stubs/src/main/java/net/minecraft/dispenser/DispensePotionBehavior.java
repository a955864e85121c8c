// Stand-in for the dispenser behaviour that Minecraft's bootstrap registers for the potion (it throws a
// splash potion and drops any other). Its entity or world change is not stood in, so it dispenses as the
// default behaviour does: one item is dropped in front of the dispenser.
package net.minecraft.dispenser;

public class DispensePotionBehavior extends BehaviorDefaultDispenseItem {
}
