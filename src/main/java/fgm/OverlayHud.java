/*
 * Client-side HUD helper that handles queued notifications at the end of each client tick, draws a
 * rotated damage-indication texture aimed at a point in the world, and provides angle math. The
 * static fields targetX, targetZ and overlayScale are the shared state that renderDamageIndication
 * reads on each call.
 */
package fgm;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import javax.vecmath.Vector3d;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import gui.Dimens;
import gui.Drawer;
import gui.MathUtil;
import gui.NetworkChannel;
import gui.NoopPacket;
import gui.Notification;
import gui.NotificationType;

public class OverlayHud {
    private final Minecraft mc = Minecraft.getMinecraft();
    public static double targetZ;
    public static double targetX;
    public static float overlayScale;
    public static double getMouseAngle() {
        return getBearing(Dimens.screenWidth / 2, Dimens.screenHeight / 2, Mouse.getX(), Mouse.getY());
    }
    /** Returns the bearing from p1 to p2. p1 is center point. bearing is normalized to be from 0 - 360. */
    public static double getBearing(double x1, double y1, double x2, double y2) {
        // Subtracting 90 makes 0 point along positive y. For example, dx=1 and dy=0 gives
        // 0-90=-90, which the next step turns into 270.
        double degrees = Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)) - 90;
        // atan2 returns -180..180, so after the shift the value lies in -270..90, and one addition
        // of 360 is enough.
        if (degrees < 0) degrees += 360;
        else if (degrees > 360) degrees -= 360;
        return degrees;
    }

    /**
     * Forces the value of an angle to be between the ranges 0 - 360.
     */
    public static double normalizeAngle(double angle) {
        // Only one turn is added or removed, so only inputs within 360 of the range are brought
        // into it, for example -30 becomes 330.
        if (angle < 0) angle += 360;
        else if (angle > 360) angle -= 360;
        return angle;
    }
    /**
     * Index 0 holds a dash and indices 1 to 7 hold the day abbreviations.
     */
    private static String[] dayNames = {"-", "ВС", "ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ"};

    private String getDayName(int n) {
        // An out-of-range index throws inside the try, and the method falls through to the
        // fallback text.
        try {
            return dayNames[n];
        } catch (Exception e) {
        }
        return "Неизвестный день";
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Work runs only in the END phase, so notifications advance once per tick.
        if (event.phase.equals(TickEvent.Phase.START))
            return;
        // Only the head of the list counts down, so notifications run one after another.
        if (!Notification.instances.isEmpty()) {
            Notification pending = Notification.instances.get(0);
            pending.tick();
            // When the count reaches zero, the notification is marked used and a TEAM one sends a
            // packet. Removing it lets the next one start on the following tick.
            if (pending.getTicks() == 0) {
                pending.setUsed(true);
                if (pending.getType() == NotificationType.TEAM)
                    NetworkChannel.wrapper.sendToServer(new NoopPacket());
                else if (pending.getType() == NotificationType.CLAN || pending.getType() == NotificationType.TRADE) {
                }
                Notification.instances.remove(0);
            }
        }

    }

    public void renderDamageIndication(int screenWidth, int screenHeight, float partialTicks) {
        TextureManager.bindTexture("damage_indication");
        GL11.glEnable(GL11.GL_BLEND);

        int imgSize = 512;
        int imgSize2 = 512;
        // Math.min(1, 1) is 1, so the alpha equals overlayScale.
        GL11.glColor4f(1, 1, 1, Math.min(1.0F, 1.0F) * overlayScale);

        // Angle from the interpolated player position towards (targetX, targetZ), relative to the player's yaw
        this.drawRotatedQuad(screenWidth / 2, screenHeight / 2, 0, 0, imgSize, imgSize2, 512, 0.5,
                mc.thePlayer.rotationYaw - (float) (Math.atan2(targetX - (mc.thePlayer.prevPosX + (mc.thePlayer.posX - mc.thePlayer.prevPosX) * partialTicks),
                        targetZ - (mc.thePlayer.prevPosZ + (mc.thePlayer.posZ - mc.thePlayer.prevPosZ) * partialTicks)) * 180 / Math.PI) - 235.0);
        // Resets the colour so later drawing is not faded by overlayScale.
        GL11.glColor4f(1, 1, 1, 1);
    }

    /**
     * Draws a rectangle with a texture.
     */
    public void drawRotatedQuad(float xCenter, float yCenter, int textureX, int textureY, int width, int height, int textureSize, double scale, double angle) {
        Tessellator tt = Tessellator.instance;
        // Turns pixel coordinates into UVs. With textureSize 512, an offset of 512 gives u=1.0.
        double texelSize = 1.0D / textureSize;
        double radangle = (angle * Math.PI / 180.0);
        float sin = MathUtil.sin((float) radangle);
        float cos = MathUtil.cos((float) radangle);
        tt.startDrawingQuads();
        // Each corner is an offset from the centre, rotated by angle. At angle 0 (sin=0, cos=1)
        // with 512 and scale 0.5, the corners lie on the axes at ±256, so the quad appears as a
        // diamond.
        tt.addVertexWithUV(xCenter - width * cos * scale, yCenter + height * sin * scale, (double) 0, (float) (textureX + 0) * texelSize, (float) (textureY + height) * texelSize);
        tt.addVertexWithUV(xCenter + width * sin * scale, yCenter + height * cos * scale, (double) 0, (float) (textureX + width) * texelSize, (float) (textureY + height) * texelSize);
        tt.addVertexWithUV(xCenter + width * cos * scale, yCenter - height * sin * scale, (double) 0, (float) (textureX + width) * texelSize, (float) (textureY + 0) * texelSize);
        tt.addVertexWithUV(xCenter - width * sin * scale, yCenter - height * cos * scale, (double) 0, (float) (textureX + 0) * texelSize, (float) (textureY + 0) * texelSize);
        tt.draw();
    }

    private void drawLabel(String name, float x, float posX, float w, int karmaColor, float drawscale) {
        // Draws only when x lies strictly within w of posX.
        if (x < posX + w && x > posX - w) {
            GL11.glPushMatrix();
            mc.getTextureManager().bindTexture(GuiTextures.HUD_INTERACT_LABEL);
            Drawer.drawQuad((double) x, (double) Dimens.width(970.0f), (double) Dimens.height(21.0f), (double) Dimens.height(28.0f), 1, 1, 1, drawscale);
            GL11.glPopMatrix();
        }
    }

    /**
     * Signed angle between vector a and vector b taken relative to the render origin, doubled.
     */
    public float getSignedAngle(final double a_x, final double a_y, final double b_x, final double b_y) {
        // The inputs' second components go into z, so both vectors lie in the XZ plane. b is
        // measured from the render position.
        Vector3d a = new Vector3d(a_x, 0, a_y);
        Vector3d b = new Vector3d(b_x - (RenderManager.renderPosX), 0, b_y - (RenderManager.renderPosZ));
        // Vector3d.angle gives 0..180, so after doubling the value lies in 0..360.
        float az = (float) Math.toDegrees(b.angle(a)) * 2;
        Vector3d cross = new Vector3d();
        cross.cross(a, b);

        // The cross product's y equals a.z*b.x - a.x*b.z. For a=(1,0,0) and b=(0,0,1) it is -1, so
        // 180 becomes -180.
        if (cross.y < 0) { // Check for left or right turn
            az = -az;
        }
        return az;
    }
}
