package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.joml.Vector3i;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.registry.GameRegistry;
import io.netty.buffer.ByteBuf;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

class DecorModTest {

    @BeforeAll
    static void start() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
    }

    @Test
    void aSpotBlockPlacedInAWorldGetsItsTileAndSyncsItToTheClient() throws Exception {
        assertTrue(Item.getItemById(3500) instanceof FluidItemBlock);
        assertSame(ItemDecorStash.stash, GameRegistry.byName.get("itemDecorStash"));
        assertEquals("spotTileEntity", TileEntity.classToNameMap.get(SpotTileEntity.class));

        Block spot = (Block) GameRegistry.byName.get("spotBlock");
        World world = new World(false, 0);
        world.setBlock(3, 64, 7, spot);
        SpotTileEntity tile = (SpotTileEntity) world.getTileEntity(3, 64, 7);

        // A fresh spot already tells the client which spot it is, and its spawn settings.
        tile.setPresetSpot("bandits");
        SpotTileEntity onClient = new SpotTileEntity();
        onClient.onDataPacket(null, (S35PacketUpdateTileEntity) tile.getDescriptionPacket());
        assertEquals(tile.getSpotUuid(), onClient.getSpotUuid());
        assertEquals("bandits", onClient.getPresetSpot());
        assertTrue(onClient.isRandomSpawn());
    }

    @Test
    void aSpotBlockPlacedInAWorldRecordsItsPositionInItsSpotInfo() {
        Block spot = (Block) GameRegistry.byName.get("spotBlock");
        World world = new World(false, 0);
        world.setBlock(6, 65, -9, spot);
        SpotTileEntity tile = (SpotTileEntity) world.getTileEntity(6, 65, -9);
        assertEquals(new Vector3i(6, 65, -9), tile.getSpotInfo().getPosition());
        assertEquals(tile.getSpotUuid(), tile.getSpotInfo().getMapMarkerUUID());
    }

    @Test
    void aClickOnASpotBlockSendsItsPositionToTheServer() {
        // FGM's decor module: the harvest item in the FGM decor tab, and the spot click on FGM's channel.
        assertSame(FgmMod.decorTab, ((Item) GameRegistry.byName.get("itemDecorHarvest")).getCreativeTab());

        Block spot = (Block) GameRegistry.byName.get("spotBlock");
        World world = new World(true, 0);
        world.setBlock(-5, 70, 12, spot);
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        assertTrue(spot.onBlockActivated(world, -5, 70, 12, null, 1, 0.5F, 0.5F, 0.5F));

        assertEquals(1, sent.size());
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        SpotPacket received = new SpotPacket();
        received.fromBytes(buf);
        assertEquals(-5, received.getX());
        assertEquals(70, received.getY());
        assertEquals(12, received.getZ());
    }

    @Test
    void aClickOnASpotBlockOnTheServerIsHandledButSendsNothing() {
        Block spot = (Block) GameRegistry.byName.get("spotBlock");
        World world = new World(false, 0);
        world.setBlock(2, 64, 2, spot);
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        assertTrue(spot.onBlockActivated(world, 2, 64, 2, null, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(sent.isEmpty());
    }
}
