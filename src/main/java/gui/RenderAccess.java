/*
 * Static entry points that forward block rendering to the FML rendering registry and logging to
 * FMLLog. Each render method fetches RenderingRegistry.instance() anew and returns its result
 * unchanged, so the class holds no state.
 */
package gui;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLLog;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderAccess {
    public static Logger getLogger() {
        // Log4j returns the same logger for the same name, so repeated calls share one instance.
        return LogManager.getLogger("FMLRenderAccessLibrary");
    }

    public static void log(Level level, String message) {
        FMLLog.log("FMLRenderAccessLibrary", level, message);
    }

    public static void log(Level level, String message, Throwable t) {
        // Unlike the two-argument form, this passes no logger name, so the message and throwable
        // go to FMLLog's default logger.
        FMLLog.log(level, t, message);
    }

    public static boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId) {
        return RenderingRegistry.instance().renderWorldBlock(renderer, world, x, y, z, block, modelId);
    }
    public static void renderInventoryBlock(RenderBlocks renderer, Block block, int metadata, int modelId) {
        RenderingRegistry.instance().renderInventoryBlock(renderer, block, metadata, modelId);
    }
    public static boolean renderItemAsFull3DBlock(int modelId) {
        return RenderingRegistry.instance().renderItemAsFull3DBlock(modelId);
    }
}
