package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * the draw methods are client-only and are stripped from a dedicated server build, so shared code
 * must call only the measure, scale and query methods.
 */
public interface Renderer {
    /**
     * client-only; calling this from server-side code fails there.
     */
    @SideOnly(Side.CLIENT) int drawLeft(BlockAccess renderer, int guiLeft, int guiTop, int guyRight, Facing obj, int alpha);

    @SideOnly(Side.CLIENT) Icon drawRight(BlockAccess renderer, int xMin, int yMin, int guiLeft, int guiRight, Facing obj, int alpha);


    int measureLeft(GameWorld renderer, int guiLeft, int guiTop, int guyRight, Facing obj, int alpha);

    int measureRight(GameWorld renderer, int xMin, int yMin, int guiLeft, Facing obj, int alpha);

    float scaleRight(GameWorld renderer, int xMin, int yMin, int guiLeft, Facing obj, int alpha);

    float scaleLeft(GameEntity renderer, GameWorld text, int xMin, int xMax, int guiLeft, double d, double d2, double viewFromChestSelectionDistance, Facing obj, int alpha);

    int drawCenter(BlockAccess renderer, int xMin, int yMin, int guiLeft, BlockContext state, Facing obj, int alpha);

    int drawSide(BlockAccess renderer, int xMin, int yMin, int guiLeft, BlockContext state, Facing obj, int alpha);

    boolean isHovered(BlockAccess renderer, int xPos, int yPos, int xMin, BlockContext state, Facing obj, int yPos3);

    boolean isVisible(BlockAccess renderer, int xPos, int yPos, int yPos2, Facing obj, int alpha);

    boolean isEnabled(BlockAccess renderer, int xPos, int yPos, int width2, GameEntity mesh, Facing source_w, int source_h);
}
