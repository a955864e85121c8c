// Stand-in for the dispenser behaviour that Minecraft's bootstrap registers for the bucket (it fills an
// empty bucket from the liquid in front). Its entity or world change is not stood in, so it dispenses as
// the default behaviour does: one item is dropped in front of the dispenser.
package net.minecraft.dispenser;

public class DispenseBucketBehavior extends BehaviorDefaultDispenseItem {
}
