package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * the draw methods are client-only and are stripped from a dedicated server build, so shared code
 * must call only the measure, scale and query methods.
 */
public interface BlockFaceRenderer {
    /**
     * client-only; calling this from server-side code fails there.
     */
    @SideOnly(Side.CLIENT) int drawLeft(IBlockAccess world, int guiLeft, int guiTop, int guyRight, ForgeDirection side, int alpha);

    @SideOnly(Side.CLIENT) IIcon drawRight(IBlockAccess world, int xMin, int yMin, int guiLeft, int guiRight, ForgeDirection side, int alpha);


    int measureLeft(World world, int guiLeft, int guiTop, int guyRight, ForgeDirection side, int alpha);

    int measureRight(World world, int xMin, int yMin, int guiLeft, ForgeDirection side, int alpha);

    float scaleRight(World world, int xMin, int yMin, int guiLeft, ForgeDirection side, int alpha);

    float scaleLeft(Entity entity, World world, int xMin, int xMax, int guiLeft, double d, double d2, double viewFromChestSelectionDistance, ForgeDirection side, int alpha);

    int drawCenter(IBlockAccess world, int xMin, int yMin, int guiLeft, BlockContext state, ForgeDirection side, int alpha);

    int drawSide(IBlockAccess world, int xMin, int yMin, int guiLeft, BlockContext state, ForgeDirection side, int alpha);

    boolean isHovered(IBlockAccess world, int xPos, int yPos, int xMin, BlockContext state, ForgeDirection side, int yPos3);

    boolean isVisible(IBlockAccess world, int xPos, int yPos, int yPos2, ForgeDirection side, int alpha);

    boolean isEnabled(IBlockAccess world, int xPos, int yPos, int width2, Entity entity, ForgeDirection side, int source_h);
}
