/*
 * Performs one-time startup by registering blocks, fire settings, items and statistics, then
 * mapping items to the behaviors the dispenser block's registry returns for them. initialize
 * guards this with a static flag, so only the first call does any work. registerDefaults runs
 * last, after blocks and items are registered, because its registry keys are item objects.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockFire;
import net.minecraft.dispenser.*;
import net.minecraft.stats.StatList;

public class Bootstrap {
    /**
     * Set before any registration step runs, so a later or nested call to initialize skips the
     * whole sequence.
     */
    private static boolean initialized = false;
    private static final String SOURCE_ID = "CL_00001397";

    /**
     * Each putObject call keys the dispenser registry by an item, so a dispenser ejecting that
     * item uses the paired behavior object.
     */
    static void registerDefaults() {
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.arrow,
                new PositionedFactory());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.egg,
                new LightingFactory());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.snowball,
                new DispenseSnowballBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.experience_bottle,
                new DispenseExperienceBottleBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.potionitem,
                new DispensePotionBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.spawn_egg,
                new ParticleUpdater());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.fireworks,
                new SpawnBloodSpitAction());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.fire_charge,
                new DispenseFireChargeBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.boat,
                new DispenseBoatBehavior());
        // Both filled buckets share one behavior instance.
        ClearanceNudger filledBucketBehavior = new ClearanceNudger();
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.lava_bucket,
                filledBucketBehavior);
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.water_bucket,
                filledBucketBehavior);
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.bucket,
                new DispenseBucketBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.flint_and_steel,
                new PlaceBlockItem());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.dye,
                new DecorHarvestBehavior());
        // TNT is a block, so its item form is looked up from the block, which needs
        // Block.registerBlocks to have run first.
        BlockDispenser.dispenseBehaviorRegistry.putObject(Item.getItemFromBlock(Blocks.tnt),
                new DispenseTntBehavior());
    }

    public static void initialize() {
        if (!initialized) {
            initialized = true;
            // Order matters here: blocks before items, and both before the dispenser mappings that
            // reference them.
            Block.registerBlocks();
            BlockFire.init();
            Item.registerItems();
            StatList.init();
            registerDefaults();
        }
    }

}
