package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/** The blocks FgmMod's block step registers, placed by a player as the game places a block item. */
class WorldBlocksTest {

    private static World world;
    private static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        world = new World(false, 0);
        player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        world.spawnEntityInWorld(player);
    }

    private static Block place(String name, int x, int y, int z, int side) {
        Block block = (Block) GameRegistry.byName.get(name);
        ItemStack stack = new ItemStack(Item.getItemFromBlock(block));
        assertTrue(stack.getItem().onItemUse(stack, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F));
        return block;
    }

    @Test
    void aBlurBlockSetOnAWallSitsAgainstIt() {
        world.setBlock(10, 64, 10, Blocks.stone);
        // Clicked on the stone's north face (side 2): the block stands at z - 1, on the wall.
        Block blur = place("blurBlock", 10, 64, 10, 2);
        assertEquals(blur, world.getBlock(10, 64, 9));
        assertEquals(0, world.getBlockMetadata(10, 64, 9));
        blur.setBlockBoundsBasedOnState(world, 10, 64, 9);
        assertEquals(0.5, blur.minZ, 1e-6);
        assertEquals(0.9, blur.maxZ, 1e-6);
        assertEquals(0.2, blur.minY, 1e-6);
    }

    @Test
    void aStickOnAGuiBlockPressesIt() {
        world.setBlock(20, 63, 20, Blocks.stone);
        Block gui = place("guiBlock", 20, 63, 20, 1);
        ButtonTileEntity tile = (ButtonTileEntity) world.getTileEntity(20, 64, 20);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
        assertTrue(gui.onBlockActivated(world, 20, 64, 20, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(tile.powered);
    }

    @Test
    void orientedBlocksStackedKeepTheirFacingInTheirCells() {
        world.setBlock(30, 63, 30, Blocks.stone);
        place("orientedBlock", 30, 63, 30, 1);
        place("orientedBlock", 30, 64, 30, 1);
        fgm.OrientedBlock oriented = fgm.OrientedBlock.INSTANCE;
        BlockState bottom = (BlockState) world.getTileEntity(30, 64, 30);
        assertTrue(oriented.setFacing(bottom, ForgeDirection.EAST));

        BlockState top = oriented.findSolidAbove(world, 30, 64, 30);
        assertEquals(65, top.yCoord);
        oriented.copyState(bottom, top);
        assertEquals(ForgeDirection.EAST, oriented.getFacing(top));
        assertEquals(2, oriented.getConnectedSet(bottom, ModBlocks.orientedBlock).size());
    }

    @Test
    void aRailPoleOnAWallFacesThePlayerAndAClickCyclesItsVariant() {
        world.setBlock(40, 64, 40, Blocks.stone);
        player.rotationYaw = 0.0F;
        Block rail = place("railPoleBlock", 40, 64, 40, 2);
        RailTile tile = (RailTile) world.getTileEntity(40, 64, 39);
        RailHelper helper = new RailHelper();
        assertEquals(ForgeDirection.NORTH, helper.getDirection(tile));

        assertTrue(rail.onBlockActivated(world, 40, 64, 39, player, 2, 0.5F, 0.5F, 0.5F));
        assertEquals(1, helper.getVariant(tile));
    }

    @Test
    void aPolarityWirePressedGivesPowerUntilItsTickComes() {
        world.setBlock(50, 64, 50, Blocks.stone);
        Block wire = place("polarityWireBlock", 50, 64, 50, 3);
        assertEquals(0, wire.isProvidingStrongPower(world, 50, 64, 51, 3));

        assertTrue(wire.onBlockActivated(world, 50, 64, 51, player, 3, 0.5F, 0.5F, 0.5F));
        assertEquals(15, wire.isProvidingStrongPower(world, 50, 64, 51, 3));
        for (int i = 0; i < wire.tickRate(world); i++) {
            world.tick();
        }
        assertEquals(0, wire.isProvidingStrongPower(world, 50, 64, 51, 3));
    }

    @Test
    void aShapeBlockSitsAgainstTheSideThePlayerFaces() {
        world.setBlock(60, 63, 60, Blocks.stone);
        player.rotationYaw = 90.0F;
        Block shape = (Block) GameRegistry.byName.get("shapeVariantGenerator");
        ItemStack stack = new ItemStack(Item.getItemFromBlock(shape), 1, 3);
        assertTrue(stack.getItem().onItemUse(stack, player, world, 60, 63, 60, 1, 0.5F, 0.5F, 0.5F));

        assertEquals(3, world.getBlockMetadata(60, 64, 60));
        shape.setBlockBoundsBasedOnState(world, 60, 64, 60);
        assertEquals(0.0, shape.minX, 1e-6);
        assertEquals(0.75, shape.maxX, 1e-6);
    }

    @Test
    void aCoinTurnedAndGivenAnItemKeepsBothWhenSavedAndLoaded() {
        world.setBlock(70, 64, 70, ModBlocks.coinBlock);
        CoinTileEntity coin = (CoinTileEntity) world.getTileEntity(70, 64, 70);
        coin.rotation = 2;
        coin.stack = new ItemStack(Items.wheat, 3);
        NBTTagCompound saved = new NBTTagCompound();
        coin.writeToNBT(saved);

        CoinTileEntity loaded = new CoinTileEntity();
        loaded.readFromNBT(saved);
        assertEquals(2, loaded.rotation);
        assertEquals(Items.wheat, loaded.stack.getItem());
        assertEquals(3, loaded.stack.stackSize);
    }
}
