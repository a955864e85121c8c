/*
 * Switches fixed-function OpenGL lighting on or off, using two directional lights of equal diffuse
 * strength plus a global ambient term. A second entry point sets the light directions under a
 * temporarily rotated matrix. Every light parameter passes through one shared static buffer, which
 * each conversion call refills.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.nio.FloatBuffer;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.Vec3;
import org.lwjglx.BufferUtils;

@SideOnly(Side.CLIENT)
public class Lighting
{
    /**
     * Each toFloatBuffer call overwrites this buffer, so a returned buffer must be passed to
     * OpenGL before the next conversion.
     */
    private static FloatBuffer floatBuffer;
    private static final Vec3 LIGHT0_POS;
    private static final Vec3 LIGHT1_POS;
    private static final String __OBFID = "CL_00000629";

    public static void disableLighting()
    {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_LIGHT1);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    public static void enableLighting()
    {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_LIGHT1);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
        float f = .4f;
        float f1 = .6f;
        float f2 = 0.0F;
        // A w of zero makes the light directional, and OpenGL transforms the given position by the
        // current modelview matrix.
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, toFloatBuffer(LIGHT0_POS.xCoord, LIGHT0_POS.yCoord, LIGHT0_POS.zCoord, 0.0D));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, toFloatBuffer(f1, f1, f1, 1.0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_SPECULAR, toFloatBuffer(f2, f2, f2, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_POSITION, toFloatBuffer(LIGHT1_POS.xCoord, LIGHT1_POS.yCoord, LIGHT1_POS.zCoord, 0.0D));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_DIFFUSE, toFloatBuffer(f1, f1, f1, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_AMBIENT, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(GL11.GL_LIGHT1, GL11.GL_SPECULAR, toFloatBuffer(f2, f2, f2, 1.0F));
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glLightModel(GL11.GL_LIGHT_MODEL_AMBIENT, toFloatBuffer(f, f, f, 1.0F));
    }

    private static FloatBuffer toFloatBuffer(double x, double y, double z, double w)
    {
        return toFloatBuffer((float)x, (float)y, (float)z, (float)w);
    }

    private static FloatBuffer toFloatBuffer(float x, float y, float z, float w)
    {
        // Clearing and then flipping leaves position 0 and limit 4, so only the four values just
        // written are read, even though the capacity is 16.
        floatBuffer.clear();
        floatBuffer.put(x).put(y).put(z).put(w);
        floatBuffer.flip();
        return floatBuffer;
    }

    public static void applyItemRotation()
    {
        // The rotation only affects the light directions set inside enableLighting; popping
        // restores the caller's matrix while the lights keep their rotated directions.
        GL11.glPushMatrix();
        GL11.glRotatef(-30.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(165.0F, 1.0F, 0.0F, 0.0F);
        enableLighting();
        GL11.glPopMatrix();
    }

    static
    {
        floatBuffer = BufferUtils.createFloatBuffer(16);
        LIGHT0_POS = Vec3.createVectorHelper(0.20000000298023224D, 1.0D, -0.699999988079071D).normalize();
        LIGHT1_POS = Vec3.createVectorHelper(-0.20000000298023224D, 1.0D, 0.699999988079071D).normalize();
    }
}
