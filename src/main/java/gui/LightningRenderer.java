/*
 * Draws a lightning bolt as translucent vertex strips: doRender forwards to renderLightning, which
 * seeds a Random with the bolt's seed so one bolt keeps the same shape every frame. It precomputes
 * jagged horizontal offsets for eight 16-unit segments. It then draws the main bolt and two
 * shorter branches four times, at widening sizes.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;

@SideOnly(Side.CLIENT)
public class LightningRenderer extends Render{

    private static final String CLASS_ID = "CL_00001011";

    public void renderLightning(EntityLightningBolt bolt, double x1, double y1, double z1, float f, float f1)
    {
        Tessellator tessellator = Tessellator.instance;
        // State switched here is switched back at the end of the method.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        double[] ad = new double[8];
        double[] ad1 = new double[8];
        double d5 = 0;
        double d6 = 0;
        Random random = new Random(bolt.boltVertex);

        // Offsets are filled from the top index down, so ad[7] is 0 and d5/d6 end as the total
        // drift.
        for (int i = 7; i >= 0; --i)
        {
            ad[i] = d5;
            ad1[i] = d6;
            d5 += (double)(random.nextInt(11) - 5);
            d6 += (double)(random.nextInt(11) - 5);
        }

        // Passes k=0..3 use half-widths 0.1, 0.3, 0.5 and 0.7.
        for (int k = 0; k < 4; ++k)
        {
            // Reseeding per pass makes all four passes trace the same path. For j1=0 it also
            // repeats the first loop's draws, so the main bolt's offset returns to 0 at its
            // bottom.
            Random random1 = new Random(bolt.boltVertex);

            // j1=0 draws segments 7 to 0; branch 1 draws 6 to 4 and branch 2 draws 5 to 3.
            for (int j1 = 0; j1 < 3; ++j1)
            {
                int k1 = 7;
                int l1 = 0;

                if (j1 > 0)
                {
                    k1 = 7 - j1;
                }

                if (j1 > 0)
                {
                    l1 = k1 - 2;
                }

                // Starting from ad[k1]-d5 puts a branch's top on the main bolt at that height.
                double d7 = ad[k1] - d5;
                double d8 = ad1[k1] - d6;

                for (int i2 = k1; i2 >= l1; --i2)
                {
                    double d9 = d7;
                    double d10 = d8;

                    if (j1 == 0)
                    {
                        d7 += (double)(random1.nextInt(11) - 5);
                        d8 += (double)(random1.nextInt(11) - 5);
                    } else
                    {
                        // Branches take wider random steps of -15 to 15.
                        d7 += (double)(random1.nextInt(31) - 15);
                        d8 += (double)(random1.nextInt(31) - 15);
                    }

                    tessellator.startDrawing(GL11.GL_TRIANGLE_STRIP);
                    float f2 = 0.5F;
                    tessellator.setColorRGBA_F(0.9F * f2, 0.9F * f2, 1.0F * f2, 0.3F);
                    double d11 = 0.1 + (double)k * 0.2;

                    // The main bolt tapers downward; e.g. k=0, i2=7 gives upper half-width 0.17
                    // and lower 0.16.
                    if (j1 == 0)
                    {
                        d11 *= (double)i2 * 0.1 + 1;
                    }

                    double d12 = 0.1 + (double)k * 0.2;

                    if (j1 == 0)
                    {
                        d12 *= (double)(i2 - 1) * 0.1 + 1;
                    }

                    // j2=4 repeats corner 0, closing the square.
                    for (int j2 = 0; j2 < 5; ++j2)
                    {
                        double d13 = x1 + 0.5 - d11;
                        double d14 = z1 + 0.5 - d11;

                        if (j2 == 1 || j2 == 2)
                        {
                            d13 += d11 * 2;
                        }

                        if (j2 == 2 || j2 == 3)
                        {
                            d14 += d11 * 2;
                        }

                        double d15 = x1 + 0.5 - d12;
                        double d16 = z1 + 0.5 - d12;

                        if (j2 == 1 || j2 == 2)
                        {
                            d15 += d12 * 2;
                        }

                        if (j2 == 2 || j2 == 3)
                        {
                            d16 += d12 * 2;
                        }

                        // Each segment's lower end uses the new offset and its upper end the
                        // previous one, so segments join.
                        tessellator.addVertex(d15 + d7, y1 + (double)(i2 * 16), d16 + d8);
                        tessellator.addVertex(d13 + d9, y1 + (double)((i2 + 1) * 16), d14 + d10);
                    }

                    tessellator.draw();
                }
            }
        }



        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    protected ResourceLocation getEntityTexture(EntityLightningBolt bolt)
    {
        return null;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return this.getEntityTexture((EntityLightningBolt)entity);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderLightning((EntityLightningBolt)entity, x, y, z, yaw, partialTicks);
    }
}
