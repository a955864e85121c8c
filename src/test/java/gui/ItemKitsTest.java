package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;


import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The kits of an item come from the server (GameDataModule's messages); the ammo the loader
 * registered reads its stats and weight from the kit its stack names.
 */
class ItemKitsTest {


    @Test
    void aKitSentByTheServerGivesTheAmmoStackItsStats() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        WeaponLoader.registerAmmo(JsonUtil.GSON.fromJson(
                "{\"id\": 9201, \"name\": \"kit_ammo\", \"localName\": \"Ammo\", \"category\": \"ammo\"}",
                AmmoItem.class));
        AmmoItem ammo = AmmoItem.getByName("kit_ammo");
        assertSame(ammo, Item.getItemById(9201));

        fromServer(new PacketItemsEditorSyncOne(9201));
        fromServer(new PacketItemsEditorUpdateHolder(9201, "{\"name\": \"ap\", \"title\": \"AP\", \"description\": \"Armor-piercing\", \"parameters\": ["
                + "{\"name\": \"ammoDamage\", \"value\": 12.5}, {\"name\": \"ammoDistance\", \"value\": 300},"
                + " {\"name\": \"itemWeight\", \"value\": 0.25}]}"));
        ItemStack stack = ItemFactory.createKitStack(9201, "ap", 30, 0);
        assertEquals("ap", stack.getTagCompound().getString("nbtKit"));
        assertEquals(12.5F, ammo.getAmmoDamage(stack));
        assertEquals(300.0, ammo.getAmmoDistance(stack));
        assertEquals(0.25F, ItemWeights.getWeight(stack));
        // A stat the kit does not hold reads as none.
        assertEquals(0F, ammo.getAmmoAccuracy(stack));

        // The server empties the item's kits: the stack keeps its kit name but reads no stats.
        fromServer(new PacketItemsEditorSyncOne(9201));
        assertNull(CallbackRegistry.findByName(9201, "ap"));
        assertEquals(0F, ammo.getAmmoDamage(stack));
    }
}
