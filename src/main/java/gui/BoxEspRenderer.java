/*
 * Draws a colored outline around each entry in EspBoxes.boxes every frame, where each entry pairs
 * world-space bounds with a Scene that supplies its color. The static render method takes the
 * frame's partial tick and shifts the world by the interpolated view position, so the bounds land
 * in camera space. GL state is set and then restored around each box.
 */
package gui;

import org.lwjglx.opengl.GL11;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;

public class BoxEspRenderer{
    private final AxisAlignedBB bounds;
    private final Scene scene;
    /**
     * Shared by all instances; render draws nothing while this is false.
     */
    public static boolean enabled = false;
    /**
     * Red, green and blue components in the 0 to 1 range that glColor4d expects.
     */
    public static Vector3 GREEN_DARK = new Vector3(0.233, 0.529, 0.261);
    public static Vector3 GRAY = new Vector3(0.65, 0.65, 0.65);
    public static Vector3 BLUE = new Vector3(0.45, 0.45, 1.0);
    public static Vector3 RED_DARK = new Vector3(0.8, 0, 0);
    public static Vector3 ORANGE = new Vector3(1.0, 0.655, 0.298);
    public static Vector3 GREEN = new Vector3(0.12, 1.0, 0.12);
    public static Vector3 WHITE = new Vector3(1.0, 1.0, 1.0);
    public static Vector3 TEAL = new Vector3(0.345, 0.451, 0.459);
    public static Vector3 PURPLE = new Vector3(0.5, 0.0, 1.0);

    public BoxEspRenderer(AxisAlignedBB bounds, Scene scene) {
        this.bounds = bounds;
        this.scene = scene;
    }

    public static void render(float partialTick) {
        if (!ShaderUtil.getInstance())
            return;
        if (!enabled)
            return;

        modules.ru.amaz1ng.core.client.models.shaders.ShaderPipeline.prepareRender();
        EntityLivingBase client = Minecraft.getMinecraft().renderViewEntity;

        // Interpolated view position, negated to translate into camera space
        double playerX = - (
            client.prevPosX +
            (client.posX - client.prevPosX) * partialTick
        );

        // Each axis is interpolated the same way, for example prevPosY 64, posY 66 and partialTick
        // 0.25 give -(64 + 0.5) = -64.5.
        double playerY = - (
            client.prevPosY +
            (client.posY - client.prevPosY) * partialTick
        );

        double playerZ = - (
            client.prevPosZ +
            (client.posZ - client.prevPosZ) * partialTick
        );

        // The push and pop keep each box's translation from building up into the next box.
        for (BoxEspRenderer option : EspBoxes.boxes) {
            GL11.glPushMatrix();

            // With depth testing and depth writes off, the outline draws over whatever is already
            // rendered.
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);

            RenderState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glLineWidth(2f);
            // With texturing off, the color set by glColor4d alone decides the line color.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glDepthMask(false);
            GL11.glTranslated(playerX, playerY, playerZ);
            GL11.glColor4d(option.getScene().getRgb().getRed(), option.getScene().getRgb().getGreen(), option.getScene().getRgb().getBlue(), 1);
            GlStateHelper.drawBox(option.getBounds());
            // Reset to white and re-enable state so later rendering is not tinted or left without
            // depth testing.
            GL11.glColor4d(1, 1, 1, 1);
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_TEXTURE_2D);

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_CULL_FACE);

            GL11.glPopMatrix();
        }
    }

    public AxisAlignedBB getBounds() {
        return bounds;
    }

    public Scene getScene() {
        return scene;
    }
}
