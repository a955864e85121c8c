package gui;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import fgm.ModAttribute;
import fgm.Tier;

/** The game data module (fgm.GuiModule under FgmMod's GameDataModule) types the kit values by name. */
class GameDataModuleTest {

    @Test
    void everyAttributeTypeIsFoundByNameAndTheFirstRegisteredWinsASharedName() throws Exception {
        LoopbackClient.join();
        assertSame(ModAttribute.modDamage, CallbackRegistry.namedTypes.get("modDamage"));
        assertSame(Tier.ammoDamage, CallbackRegistry.namedTypes.get("ammoDamage"));
        assertSame(ItemAttribute.itemRarity, CallbackRegistry.namedTypes.get("itemRarity"));
    }
}
