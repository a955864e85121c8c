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
    @SideOnly(Side.CLIENT) int drawLeft(IBlockAccess renderer, int guiLeft, int guiTop, int guyRight, ForgeDirection obj, int alpha);

    @SideOnly(Side.CLIENT) IIcon drawRight(IBlockAccess renderer, int xMin, int yMin, int guiLeft, int guiRight, ForgeDirection obj, int alpha);


    int measureLeft(World renderer, int guiLeft, int guiTop, int guyRight, ForgeDirection obj, int alpha);

    int measureRight(World renderer, int xMin, int yMin, int guiLeft, ForgeDirection obj, int alpha);

    float scaleRight(World renderer, int xMin, int yMin, int guiLeft, ForgeDirection obj, int alpha);

    float scaleLeft(Entity renderer, World text, int xMin, int xMax, int guiLeft, double d, double d2, double viewFromChestSelectionDistance, ForgeDirection obj, int alpha);

    int drawCenter(IBlockAccess renderer, int xMin, int yMin, int guiLeft, BlockContext state, ForgeDirection obj, int alpha);

    int drawSide(IBlockAccess renderer, int xMin, int yMin, int guiLeft, BlockContext state, ForgeDirection obj, int alpha);

    boolean isHovered(IBlockAccess renderer, int xPos, int yPos, int xMin, BlockContext state, ForgeDirection obj, int yPos3);

    boolean isVisible(IBlockAccess renderer, int xPos, int yPos, int yPos2, ForgeDirection obj, int alpha);

    boolean isEnabled(IBlockAccess renderer, int xPos, int yPos, int width2, Entity mesh, ForgeDirection source_w, int source_h);
}
