package gui;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.init.Blocks;

public class Bootstrap {
    private static boolean initialized = false;
    private static final String SOURCE_ID = "CL_00001397";

    /**
     * Maps items to the behavior a dispenser uses for them. It reads Items and Blocks, so
     * initialize only calls it after blocks and items are registered.
     */
    static void registerDefaults() {
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.arrow,
                new DispenseArrowBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.egg,
                new DispenseEggBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.snowball,
                new DispenseSnowballBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.experienceBottle,
                new DispenseExperienceBottleBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.potion,
                new DispensePotionBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.spawnEgg,
                new DispenseSpawnEggBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.fireworks,
                new DispenseFireworkBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.fireCharge,
                new DispenseFireChargeBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.boat,
                new DispenseBoatBehavior());
        // Both filled buckets share one behavior instance.
        DispenseFilledBucketBehavior filledBucketBehavior = new DispenseFilledBucketBehavior();
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.lavaBucket,
                filledBucketBehavior);
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.waterBucket,
                filledBucketBehavior);
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.bucket,
                new DispenseBucketBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.flintAndSteel,
                new DispenseFlintAndSteelBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Items.dye,
                new DispenseDyeBehavior());
        BlockDispenser.dispenseBehaviorRegistry.putObject(Item.getItemFromBlock(Blocks.tnt),
                new DispenseTntBehavior());
    }

    public static void initialize() {
        if (!initialized) {
            // The flag is set before any registration, so a repeated or nested call to initialize
            // returns without registering twice.
            initialized = true;
            // Blocks come first, then items, then dispenser behaviors, because registerDefaults
            // looks up items, including the item for the TNT block.
            Block.registerBlocks();
            BlockFire.init();
            Item.registerItems();
            StatList.init();
            registerDefaults();
        }
    }

}
