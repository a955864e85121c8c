/*
 * Registers a player renderer that draws a biped model with the player's own skin and then, when
 * capes are shown, draws a cape over it. init() builds one instance, gives it the global
 * RenderManager and puts it into the manager's class-to-renderer map under EntityPlayer. This
 * replaces whatever renderer held that key. renderModel draws the body first and the cape second,
 * and the cape pass saves nothing beyond switching lighting off and on again.
 */
package gui;

import java.util.Map;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import cpw.mods.fml.common.FMLLog;

public class PlayerRendererPatch extends RenderLiving {
    /** The biped model whose cape part draws the cape. */
    private final ModelBiped capeLayer = new ModelBiped();

    public PlayerRendererPatch() {
        super(new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        // Any entity given here must be an AbstractClientPlayer, or the cast throws
        // ClassCastException.
        return ((AbstractClientPlayer) entity).getLocationSkin();
    }

    @Override
    protected void renderModel(final EntityLivingBase entityliving, final float f, float f1, float f2, float f3, float f4, float f5) {
        super.renderModel(entityliving, f, f1, f2, f3, f4, f5);
        // 0.0625 is 1/16, the usual model pixel scale, and f, the first render argument, goes on
        // to the cape renderer.
        this.renderSpecial(entityliving, 0.0625f, f);
    }

    private void renderSpecial(final EntityLivingBase entityliving, final float scale, final float par3) {
        if (Minecraft.getMinecraft().gameSettings.showCape) {
            if (entityliving instanceof AbstractClientPlayer) {
                final AbstractClientPlayer player = (AbstractClientPlayer) entityliving;
                // White full-alpha colour keeps the cape from taking a tint left by earlier
                // drawing.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                Lighting.disableLighting();
                CapeRenderer.renderCape(this.capeLayer, player, scale, par3);
                // Lighting is switched back on after the cape so that later entity rendering is
                // lit as usual.
                Lighting.enableLighting();
            }
        }
    }

    public static void init() {
        final RenderManager renderManager = RenderManager.instance;
        final Map mapRenderers = getRenderMap(renderManager);
        // Without the map, a warning is logged and the existing player renderer is left in place.
        if (mapRenderers == null) {
            FMLLog.warning("RenderPlayerOF init() failed: RenderManager.MapRenderTypes not found");
            return;
        }
        final PlayerRendererPatch render = new PlayerRendererPatch();
        // The manager is set before registration so the renderer has it from its first draw.
        render.setRenderManager(renderManager);
        mapRenderers.put(EntityPlayer.class, render);
    }


    private static Map getRenderMap(final RenderManager renderManager) {
        return renderManager.mapRenderTypes;
    }
}
