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

    public void renderLightning(EntityLightningBolt bolt, double x, double y, double z, float yaw, float partialTicks)
    {
        Tessellator tessellator = Tessellator.instance;
        // State switched here is switched back at the end of the method.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        double[] offsetsX = new double[8];
        double[] offsetsZ = new double[8];
        double driftX = 0;
        double driftZ = 0;
        Random random = new Random(bolt.boltVertex);

        // Offsets are filled from the top index down, so offsetsX[7] is 0 and driftX/driftZ end as
        // the total drift.
        for (int i = 7; i >= 0; --i)
        {
            offsetsX[i] = driftX;
            offsetsZ[i] = driftZ;
            driftX += (double)(random.nextInt(11) - 5);
            driftZ += (double)(random.nextInt(11) - 5);
        }

        // Passes 0..3 use half-widths 0.1, 0.3, 0.5 and 0.7.
        for (int pass = 0; pass < 4; ++pass)
        {
            // Reseeding per pass makes all four passes trace the same path. For branch=0 it also
            // repeats the first loop's draws, so the main bolt's offset returns to 0 at its
            // bottom.
            Random passRandom = new Random(bolt.boltVertex);

            // branch=0 draws segments 7 to 0; branch 1 draws 6 to 4 and branch 2 draws 5 to 3.
            for (int branch = 0; branch < 3; ++branch)
            {
                int top = 7;
                int bottom = 0;

                if (branch > 0)
                {
                    top = 7 - branch;
                }

                if (branch > 0)
                {
                    bottom = top - 2;
                }

                // Starting from offsetsX[top]-driftX puts a branch's top on the main bolt at that
                // height.
                double offsetX = offsetsX[top] - driftX;
                double offsetZ = offsetsZ[top] - driftZ;

                for (int segment = top; segment >= bottom; --segment)
                {
                    double prevOffsetX = offsetX;
                    double prevOffsetZ = offsetZ;

                    if (branch == 0)
                    {
                        offsetX += (double)(passRandom.nextInt(11) - 5);
                        offsetZ += (double)(passRandom.nextInt(11) - 5);
                    } else
                    {
                        // Branches take wider random steps of -15 to 15.
                        offsetX += (double)(passRandom.nextInt(31) - 15);
                        offsetZ += (double)(passRandom.nextInt(31) - 15);
                    }

                    tessellator.startDrawing(GL11.GL_TRIANGLE_STRIP);
                    float brightness = 0.5F;
                    tessellator.setColorRGBA_F(0.9F * brightness, 0.9F * brightness, 1.0F * brightness, 0.3F);
                    double upperWidth = 0.1 + (double)pass * 0.2;

                    // The main bolt tapers downward; e.g. pass=0, segment=7 gives upper half-width
                    // 0.17 and lower 0.16.
                    if (branch == 0)
                    {
                        upperWidth *= (double)segment * 0.1 + 1;
                    }

                    double lowerWidth = 0.1 + (double)pass * 0.2;

                    if (branch == 0)
                    {
                        lowerWidth *= (double)(segment - 1) * 0.1 + 1;
                    }

                    // corner=4 repeats corner 0, closing the square.
                    for (int corner = 0; corner < 5; ++corner)
                    {
                        double upperX = x + 0.5 - upperWidth;
                        double upperZ = z + 0.5 - upperWidth;

                        if (corner == 1 || corner == 2)
                        {
                            upperX += upperWidth * 2;
                        }

                        if (corner == 2 || corner == 3)
                        {
                            upperZ += upperWidth * 2;
                        }

                        double lowerX = x + 0.5 - lowerWidth;
                        double lowerZ = z + 0.5 - lowerWidth;

                        if (corner == 1 || corner == 2)
                        {
                            lowerX += lowerWidth * 2;
                        }

                        if (corner == 2 || corner == 3)
                        {
                            lowerZ += lowerWidth * 2;
                        }

                        // Each segment's lower end uses the new offset and its upper end the
                        // previous one, so segments join.
                        tessellator.addVertex(lowerX + offsetX, y + (double)(segment * 16), lowerZ + offsetZ);
                        tessellator.addVertex(upperX + prevOffsetX, y + (double)((segment + 1) * 16), upperZ + prevOffsetZ);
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
