/*
 * Draws a machine block out of axis-aligned boxes in block space (0 to 1 on each axis), both as an
 * inventory item and in the world. Both paths share the static body and detail box lists, which
 * are filled once at class load. The world path reads facing, mode, activity and a cover tag from
 * the tile into the MachineRenderState. It then draws the body, the cover details with mirroring
 * on, and finally a full-bright overlay with two status lights and a nine-segment fill gauge. It
 * clears the flags it set before returning.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import gui.BlockTexture;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.util.AxisAlignedBB;

@SideOnly(Side.CLIENT)
public class CustomBlockRenderer extends BaseBlockRenderer {

    /**
     * Texture for the status lights and gauge segments; their on or off look comes from
     * tessellator colour, not from this texture.
     */
    private BlockTexture texture = new BlockTexture(BlockTextures.MAIN);
    /**
     * Body boxes, drawn with the block's own or resolved texture; order only affects draw order.
     */
    private final static List<AxisAlignedBB> boxes = new ArrayList<>();
    /**
     * Detail boxes, drawn with the casing or cover texture; their z range of 0.875 to 1.0 keeps
     * them on the max-Z face.
     */
    private final static List<AxisAlignedBB> detailBoxes;
    /**
     * Packed RGB colours; each OFF value is a darker tint shown while that light is unlit.
     */
    private final int RED_ON = 0xFF0000;
    private final int RED_OFF = 0x7E3636;
    private final int GREEN_ON = 0x00FF00;
    private final int GREEN_OFF = 0x367E36;
    private final int BLUE_ON = 0x0000FF;
    private final int BLUE_OFF = 0x383884;

    static {
        // Walls and rims are one sixteenth (0.0625) thick, so the left wall spans x 0 to 0.0625
        // and the right wall x 0.9375 to 1.0.
        boxes.add(new AxisAlignedBB(0.0, 0.0, 0.0,
            0.0625, 1.0, 1.0)); // left wall
        boxes.add(new AxisAlignedBB(0.9375, 0.0, 0.0,
            1.0, 1.0, 1.0)); // right wall
        boxes.add(new AxisAlignedBB(0.0625, 0.0, 0.0625,
            0.3125, 0.0625, 1.0)); // left-low box
        boxes.add(new AxisAlignedBB(0.375, 0.0, 0.0625,
            0.9375, 0.0625, 1.0)); // right-low wall
        boxes.add(new AxisAlignedBB(0.0625, 0.9375, 0.0625,
            0.3125, 1.0, 1.0)); // left-top box
        boxes.add(new AxisAlignedBB(0.375, 0.9375, 0.0625,
            0.9375, 1.0, 1.0)); // right-top wall
        boxes.add(new AxisAlignedBB(0.0625, 0.0, 0.0,
            0.3125, 1.0, 0.0625)); // left-front box
        boxes.add(new AxisAlignedBB(0.375, 0.0, 0.0,
            0.9375, 1.0, 0.0625)); // right-front wall
        // Fills the x gap from 0.3125 to 0.375 between the left boxes (0.0625 to 0.3125) and the
        // right boxes (0.375 to 0.9375).
        boxes.add(new AxisAlignedBB(0.3125, 0.0, 0.0,
            0.375, 1.0, 1.0)); // center column
        // The plates stop at z 0.875, where the back panel drawn separately begins.
        boxes.add(new AxisAlignedBB(0.375, 0.625, 0.0625,
            0.9375, 0.6875, 0.875)); // upper plate
        boxes.add(new AxisAlignedBB(0.375, 0.3125, 0.0625,
            0.9375, 0.375, 0.875)); // lower plate

        // frame around the indicator column
        detailBoxes = new ArrayList<>();
        // The top bar (y 0.875) and middle bar (y 0.6875 to 0.75) enclose the light slots at y
        // 0.75 to 0.875. The middle bar and bottom bar (to y 0.125) enclose the gauge at y 0.125
        // to 0.6875. The last box is a backing panel one step deeper, at z 0.875.
        detailBoxes.add(new AxisAlignedBB(
            0.125, 0.875, 0.9375,
            0.25, 0.9375, 1.0));
        detailBoxes.add(new AxisAlignedBB(
            0.0625, 0.0625, 0.9375,
            0.125, 0.9375, 1.0));
        detailBoxes.add(new AxisAlignedBB(
            0.25, 0.0625, 0.9375,
            0.3125, 0.9375, 1.0));
        detailBoxes.add(new AxisAlignedBB(
            0.125, 0.6875, 0.9375,
            0.25, 0.75, 1.0));
        detailBoxes.add(new AxisAlignedBB(
            0.125, 0.0625, 0.9375,
            0.25, 0.125, 1.0));
        detailBoxes.add(new AxisAlignedBB(
            0.0625, 0.0625, 0.875,
            0.3125, 0.9375, 0.9375));
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderBlocks) {
        // Every draw sets bounds and the WEST rotation first, because the base call renders
        // whatever bounds and rotation are current.
        for (AxisAlignedBB aabb : boxes) {
            renderBlocks.setRenderBounds(aabb.minX,
                    aabb.minY,
                    aabb.minZ,
                    aabb.maxX,
                    aabb.maxY,
                    aabb.maxZ);
            setInventoryRotation(renderBlocks, Facing.WEST);
            super.renderInventoryBlock(block, metadata, modelID, renderBlocks);
        }
        for (AxisAlignedBB aabb : detailBoxes) {
            renderBlocks.setRenderBounds(aabb.minX,
                    aabb.minY,
                    aabb.minZ,
                    aabb.maxX,
                    aabb.maxY,
                    aabb.maxZ);
            setInventoryRotation(renderBlocks, Facing.WEST);
            super.renderInventoryBlock(BlockTextures.CASING, metadata, modelID, renderBlocks);
        }
        // These boxes repeat the world layout in non-compact mode: the handle, the full-width back
        // panel, both light slots and the whole gauge column, all unlit.
        renderBlocks.setRenderBounds(0.8125, 0.375, 0.9375, 0.875, 0.625, 1.0);
        setInventoryRotation(renderBlocks, Facing.WEST);
        super.renderInventoryBlock(BlockTextures.CASING, metadata, modelID, renderBlocks);
        renderBlocks.setRenderBounds(0.375, 0.0625, 0.875, 0.9375, 0.9375, 0.9375);
        setInventoryRotation(renderBlocks, Facing.WEST);
        super.renderInventoryBlock(block, metadata, modelID, renderBlocks);
        renderBlocks.setRenderBounds(0.125, 0.75, 0.9375, 0.25, 0.8125, 1.0);
        setInventoryRotation(renderBlocks, Facing.WEST);
        super.renderInventoryBlock(BlockTextures.INDICATOR, metadata, modelID, renderBlocks);
        renderBlocks.setRenderBounds(0.125, 0.8125, 0.9375, 0.25, 0.875, 1.0);
        setInventoryRotation(renderBlocks, Facing.WEST);
        super.renderInventoryBlock(BlockTextures.INDICATOR, metadata, modelID, renderBlocks);
        renderBlocks.setRenderBounds(0.125, 0.125, 0.9375, 0.25, 0.6875, 1.0);
        setInventoryRotation(renderBlocks, Facing.WEST);
        super.renderInventoryBlock(BlockTextures.INDICATOR, metadata, modelID, renderBlocks);
    }

    protected void renderModel(int x, int y, int z,
                               IBlockAccess world,
                               MachineRenderState block) {

        // Forced on so faces of touching boxes are still drawn; it is reset to false at the end.
        block.blockRenderer.renderAllFaces = true;
        BlockTexture resolvedTexture = resolveTexture(block, new MachineTile[0]);
        // Tile state is re-read on every render; compact means mode equals 1.
        block.rotation = TileStateHelper.getFacing(block.tile);
        block.compact = TileStateHelper.getMode(block.tile) == 1;
        block.active = TileStateHelper.isActive(block.tile);
        MachineTile tile = block.tile;
        MachineTile sameTile = block.tile;

        // For data tag 25, a non-empty name is matched by index into the parallel TEXTURES array.
        // If several names equal it, the last match wins; if none does, coverTexture is left
        // unchanged.
        if (tile.hasData((byte) 25)) {
            MachineTile dataTile = block.tile;
            MachineTile sameDataTile = block.tile;
            String name = NameLookup.find(dataTile.getData((byte) 25), CoverTextures.NAMES);
            if (!"".equals(name)) {
                for (int index = 0; index < CoverTextures.NAMES.length; index++) {
                    if (CoverTextures.NAMES[index].equals(name)) {
                        block.coverTexture = CoverTextures.TEXTURES[index];
                    }
                }
            }
        } else {
            // Without the tag the cover falls back to the plain casing texture.
            block.coverTexture = new BlockTexture(BlockTextures.CASING);
        }

        for (AxisAlignedBB aabb : boxes) {
            renderBox(resolvedTexture, x, y, z, aabb.minX, aabb.minY, aabb.minZ, aabb.maxX, aabb.maxY, aabb.maxZ,
                    world, block, block.rotation);
        }
        // Back panel; compact mode shortens its max x from 0.9375 to 0.5625.
        renderBox(resolvedTexture, x, y, z, 0.375, 0.0625, 0.875, block.compact ? 0.5625 : 0.9375, 0.9375, 0.9375,
                world, block, block.rotation);

        // Mirroring is enabled only for the cover-textured boxes and cleared at the end.
        block.mirrorX = true;
        block.mirrorY = true;
        block.mirrorZ = true;
        for (AxisAlignedBB aabb : detailBoxes) {
            renderBox(block.coverTexture, x, y, z, aabb.minX, aabb.minY, aabb.minZ, aabb.maxX, aabb.maxY,
                    aabb.maxZ, world, block, block.rotation);
        }
        // The handle keeps a width of 0.0625 but moves with the mode: x 0.8125 to 0.875 normally,
        // 0.4375 to 0.5 when compact.
        renderBox(block.coverTexture, x, y, z, block.compact ? 0.4375 : 0.8125, 0.375, 0.9375,
                block.compact ? 0.5 : 0.875, 0.625, 1.0, world, block, block.rotation);

        // Lights and gauge are drawn full bright inside overlay layer 6, which is popped before
        // the flags are cleared.
        block.fullBright = true;
        pushLayer(6, RenderLayer.OVERLAY, block);
        renderStatusLights(x, y, z, world, block);
        renderSide(x, y, z, world, block);
        popLayer(6, block);
        block.fullBright = false;
        block.mirrorX = false;
        block.mirrorY = false;
        block.mirrorZ = false;
        block.blockRenderer.renderAllFaces = false;
    }

    protected MachineRenderState createRenderState() {
        return new MachineRenderState();
    }

    private void renderSide(int x, int y, int z, IBlockAccess world, MachineRenderState block) {
        double yOffset = 0.125D, zValue = 0.1875D;

        // The cast requires the tile to be an InventoryTile.
        InventoryTile inventory = (InventoryTile) block.tile;

        int items = 0;
        for (int slot = 0; slot < inventory.getSizeInventory(); slot++) {
            if (inventory.getStackInSlot(slot) != null) items++;
        }
        // one lit segment per filled ninth of the inventory
        int level = items / (3 * inventory.getSizeInventory() / 27);

        // Nine segments stack upward from y 0.125, each 0.0625 tall; zValue serves as the
        // segment's max y. Segment 8 spans 0.625 to 0.6875 and meets the middle bar.
        for (int segment = 0; segment < 9; segment++) {
            // A segment is lit when its index + 1 is at most the level, so level 4 lights segments
            // 0 to 3 and any level of 9 or more lights all nine.
            if (segment + 1 <= level) {
                block.tessellator.setAlpha(1.0F);
                block.tessellator.setBrightness(15728880);
                block.tessellator.setColor(BLUE_ON);
            } else {
                block.tessellator.setColor(BLUE_OFF);
            }

            renderBox(texture, x, y,
                    z, 0.125D, yOffset, 0.9375D, 0.25D, zValue, 1D, world, block,
                    block.rotation);

            // Reset after every segment so a lit segment's alpha and brightness do not carry into
            // the next unlit one, whose branch sets only colour.
            block.tessellator.resetColor();
            block.tessellator.resetBrightness();
            block.tessellator.resetAlpha();

            yOffset += 0.0625D;
            zValue += 0.0625D;
        }
    }

    /**
     * Upper slot (y 0.8125 to 0.875) is green, lower slot (y 0.75 to 0.8125) is red. When active,
     * red is lit and green dimmed; when inactive, the reverse.
     */
    private void renderStatusLights(int x, int y, int z, IBlockAccess world, MachineRenderState state) {
        if (state.active) {
            state.tessellator.setColor(GREEN_OFF);
        } else {
            state.tessellator.setAlpha(1.0F);
            state.tessellator.setBrightness(15728880);
            state.tessellator.setColor(GREEN_ON);
        }
        renderBox(texture, x, y, z, 0.125, 0.8125, 0.9375, 0.25, 0.875, 1.0, world, state, state.rotation);
        // Reset before the second light so the green light's settings do not leak into it.
        state.tessellator.resetColor();
        state.tessellator.resetBrightness();
        state.tessellator.resetAlpha();

        if (state.active) {
            state.tessellator.setAlpha(1.0F);
            state.tessellator.setBrightness(15728880);
            state.tessellator.setColor(RED_ON);
        } else {
            state.tessellator.setColor(RED_OFF);
        }
        renderBox(texture, x, y, z, 0.125, 0.75, 0.9375, 0.25, 0.8125, 1.0, world, state, state.rotation);
        state.tessellator.resetColor();
        state.tessellator.resetBrightness();
        state.tessellator.resetAlpha();
    }

    @Override
    protected RenderState createState() {
        return createRenderState();
    }

    /**
     * The cast expects the MachineRenderState built by createState.
     */
    @Override
    protected void renderBlockInWorld(int x, int y, int z, IBlockAccess world,
                                      RenderState renderer) {
        renderModel(x, y, z, world, (MachineRenderState) renderer);
    }
}
