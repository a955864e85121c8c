package fgm;

import org.lwjglx.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a campfire's tile as the campfire model (CampfireModel) with its texture, standing on the
 * block.
 */
public class CampfireTileEntityRenderer extends TileEntitySpecialRenderer {
    public static final ResourceLocation TEXTURE = new ResourceLocation("starwars", "textures/blocks/campfire.png");
    private final CampfireModel model = new CampfireModel();

    public void renderTileEntityAt(TileEntity tile, double x, double y, double z, float partialTicks) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(TEXTURE);
        GL11.glPushMatrix();
        // The model stands upside down about its origin, 1.5 blocks up, as entity models do.
        GL11.glTranslated(x + 0.5, y + 1.5, z + 0.5);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        model.render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
