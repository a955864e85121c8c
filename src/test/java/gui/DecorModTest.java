package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

class DecorModTest {

    @Test
    void aSpotBlockPlacedInAWorldGetsItsTileAndSyncsItToTheClient() throws Exception {
        if (DecorMod.fluidBlock == null) {
            Loader.start("SERVER");
        }
        assertTrue(Item.getItemById(3500) instanceof FluidItemBlock);
        assertSame(ItemDecorStash.stash, GameRegistry.byName.get("itemDecorStash"));
        assertEquals("spotTileEntity", TileEntity.classToNameMap.get(SpotTileEntity.class));

        Block spot = (Block) GameRegistry.byName.get("spotBlock");
        World world = new World(false, 0);
        world.setBlock(3, 64, 7, spot);
        SpotTileEntity tile = (SpotTileEntity) world.getTileEntity(3, 64, 7);

        // A fresh spot already tells the client which spot it is.
        SpotTileEntity onClient = new SpotTileEntity();
        onClient.onDataPacket(null, (S35PacketUpdateTileEntity) tile.getDescriptionPacket());
        assertEquals(tile.getSpotUuid(), onClient.getSpotUuid());
    }
}
