/*
 * Draws, after each frame's world rendering, a line outline around every registered region whose
 * key equals the current key and that is marked visible. The event handler shifts the GL origin to
 * the interpolated camera position, then drawOutline walks the four sides of each region's X/Z
 * bounds, sampling terrain height through a HeightSource one block outside each side. Each side
 * becomes a stepped line at those heights, with vertical lines where neighbouring heights differ
 * and an optional wall drawn by the shared TrailRenderer. The texture, blend, depth-test,
 * line-smoothing and line polygon-offset enable flags are read before drawing and set back to
 * those values afterwards.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashSet;
import java.util.Set;

import org.lwjglx.opengl.GL11;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import gui.TrailRenderer;
import gui.ModClient;
import gui.LocationState;
import net.minecraft.client.Minecraft;

/**
 * Draws outlines of the visible regions for the current key, following the terrain
 * height along each boundary.
 */
public class BlockOutlineRenderer {
    /**
     * One instance serves every outline; each of the four sides asks it whether walls are enabled
     * and, if so, has it draw that side's wall.
     */
    private static final TrailRenderer trailRenderer = new TrailRenderer();

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        ModClient client = ModClient.getInstance();
        // Camera position between the last two ticks, negated: with prevPosX 100, posX 101 and
        // partialTicks 0.25 this gives -100.25, so translating by it lets vertices be given in
        // world coordinates.
        double renderX = -(Minecraft.getMinecraft().renderViewEntity.prevPosX
                + (Minecraft.getMinecraft().renderViewEntity.posX - Minecraft.getMinecraft().renderViewEntity.prevPosX) * event.partialTicks);
        double renderY = -(Minecraft.getMinecraft().renderViewEntity.prevPosY
                + (Minecraft.getMinecraft().renderViewEntity.posY - Minecraft.getMinecraft().renderViewEntity.prevPosY) * event.partialTicks);
        double renderZ = -(Minecraft.getMinecraft().renderViewEntity.prevPosZ
                + (Minecraft.getMinecraft().renderViewEntity.posZ - Minecraft.getMinecraft().renderViewEntity.prevPosZ) * event.partialTicks);
        LocationState location = client.location;
        Set<OutlineRegion> rendered = new HashSet<OutlineRegion>();
        for (OutlineRegion region : OutlineRegistry.instance.regions) {
            // Regions under other keys or hidden are skipped entirely.
            if (region.key.equals(RegionKeys.CURRENT_KEY) && region.visible) {
                rendered.add(region);
                GL11.glPushMatrix();
                // Done inside the push/pop pair so each region's translation starts from the
                // unchanged view matrix and is undone afterwards.
                GL11.glTranslated(renderX, renderY, renderZ);
                // Lines sit 0.05 above the sampled heights and 0.03 outside the block edges, in
                // opaque brownish colour at width 2.
                drawOutline(location, region.bounds.minX, region.bounds.minZ,
                        region.bounds.maxX, region.bounds.maxZ,
                        0.05, 0.03, 0.4F, 0.3F, 0.25F, 1.0F, 2.0F);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws the four sides of a block rectangle whose corners are inclusive block coordinates, so
     * the outline runs from minX to maxX + 1 and from minZ to maxZ + 1.
     */
    private void drawOutline(HeightSource location, int minX, int minZ, int maxX,
                             int maxZ, double yOffset, double edgeInset, float r,
                             float g, float b, float a, float lineWidth) {
        // Without a height source nothing is drawn and no GL state is touched.
        if (location == null) return;
        // Corners given in either order work: minX 12 and maxX 10 become 10 and 12.
        int lowX = Math.min(minX, maxX);
        int highX = Math.max(minX, maxX);
        int lowZ = Math.min(minZ, maxZ);
        int highZ = Math.max(minZ, maxZ);
        minX = lowX;
        maxX = highX;
        minZ = lowZ;
        maxZ = highZ;
        // Enable flags are read before being changed so the end of the method can put each back.
        boolean textures = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        boolean depth = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
        boolean lineSmooth = GL11.glIsEnabled(GL11.GL_LINE_SMOOTH);

        boolean polygonOffset = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_LINE);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Depth writing and LEQUAL testing let the lines be hidden by terrain in front while still
        // passing at equal depth.
        GL11.glDepthMask(true);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glLineWidth(lineWidth);
        GL11.glColor4f(r, g, b, a);
        GL11.glDepthRange(0.0D, 1.0D);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_LINE);
        GL11.glPolygonOffset(2.0F, 4.0F);

        // Inclusive block count: minX 10 and maxX 12 give 3. After normalisation it is at least 1,
        // so indexes 0 and spanX - 1 below are always valid.
        int spanX = maxX - minX + 1;

        // North boundary follows block tops along X.
        int[] northEdge = new int[spanX];
        for (int i = 0; i < spanX; i++) {
            // Heights come from the row just outside the region (z = minZ - 1), not from the
            // region's own blocks.
            northEdge[i] = heightAt(location, minX + i, minZ - 1);
        }
        // The line is pushed edgeInset beyond the block edge so it lies outside the region rather
        // than on its border.
        double northLine = minZ - edgeInset;
        double northStartX = (minX - edgeInset);
        double northEndX = (maxX + 1 + edgeInset);

        GL11.glBegin(GL11.GL_LINES);
        {
            // GL_LINES pairs vertices into separate segments; this first pair is a short lead-in
            // from the inset corner to minX at the first block's height.
            GL11.glVertex3d(northStartX, northEdge[0] + yOffset, northLine);
            GL11.glVertex3d(minX, northEdge[0] + yOffset, northLine);
            for (int i = 0; i < spanX; i++) {
                double y = northEdge[i] + yOffset;
                // One flat segment per block column, spanning that block's full width at its
                // sampled height.
                GL11.glVertex3d(minX + i, y, northLine);
                GL11.glVertex3d(minX + i + 1, y, northLine);
            }
            // Lead-out segment from the last block's far edge to the inset corner, at the last
            // block's height.
            GL11.glVertex3d(maxX + 1, northEdge[spanX - 1] + yOffset, northLine);
            GL11.glVertex3d(northEndX, northEdge[spanX - 1] + yOffset, northLine);
        }
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        {
            // North boundary height steps (vertical border lines).
            for (int i = 0; i < spanX - 1; i++) {
                double y0 = northEdge[i] + yOffset;
                double y1 = northEdge[i + 1] + yOffset;
                // Only where adjacent heights differ is a vertical line drawn at their shared
                // edge: heights 64 and 66 at minX 10 give a line at x = 11 from 64.05 to 66.05.
                if (y0 != y1) {
                    double x = minX + i + 1;
                    GL11.glVertex3d(x, Math.min(y0, y1), northLine);
                    GL11.glVertex3d(x, Math.max(y0, y1), northLine);
                }
            }
        }
        GL11.glEnd();
        // Optional wall along the north boundary.
        if (trailRenderer.isWallsEnabled()) {
            double[] topHeights = new double[spanX];
            // Integer heights are widened to doubles for drawWall; yOffset is passed separately
            // rather than added here.
            for (int i = 0; i < spanX; i++) topHeights[i] = northEdge[i];
            trailRenderer.drawWall(location, minX - edgeInset, northLine, (maxX + 1 + edgeInset), northLine,
                    topHeights, yOffset, 2.0F, r, g, b, a, 0.0);
        }

        // South boundary follows block tops along X.
        int[] southEdge = new int[spanX];
        for (int i = 0; i < spanX; i++) {
            // South side samples the row just past the region's far Z edge.
            southEdge[i] = heightAt(location, minX + i, maxZ + 1);
        }
        // Far edge is maxZ + 1 because maxZ is an inclusive block index, plus the inset outward.
        double southLine = maxZ + 1 + edgeInset;
        double southStartX = (minX - edgeInset);
        double southEndX = (maxX + 1 + edgeInset);

        GL11.glBegin(GL11.GL_LINES);
        {
            GL11.glVertex3d(southStartX, southEdge[0] + yOffset, southLine);
            GL11.glVertex3d(minX, southEdge[0] + yOffset, southLine);
            for (int i = 0; i < spanX; i++) {
                double y = southEdge[i] + yOffset;
                GL11.glVertex3d(minX + i, y, southLine);
                GL11.glVertex3d(minX + i + 1, y, southLine);
            }
            GL11.glVertex3d(maxX + 1, southEdge[spanX - 1] + yOffset, southLine);
            GL11.glVertex3d(southEndX, southEdge[spanX - 1] + yOffset, southLine);
        }
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        {
            for (int i = 0; i < spanX - 1; i++) {
                double y0 = southEdge[i] + yOffset;
                double y1 = southEdge[i + 1] + yOffset;
                if (y0 != y1) {
                    double x = minX + i + 1;
                    GL11.glVertex3d(x, Math.min(y0, y1), southLine);
                    GL11.glVertex3d(x, Math.max(y0, y1), southLine);
                }
            }
        }
        GL11.glEnd();
        // Optional wall along the south boundary.
        if (trailRenderer.isWallsEnabled()) {
            double[] topHeights = new double[spanX];
            for (int i = 0; i < spanX; i++) topHeights[i] = southEdge[i];
            trailRenderer.drawWall(location, minX - edgeInset, southLine, (maxX + 1 + edgeInset), southLine,
                    topHeights, yOffset, 2.0F, r, g, b, a, 0.0);
        }

        // Inclusive count along Z, at least 1, used by both the west and east sides.
        int spanZ = maxZ - minZ + 1;

        // West boundary follows block tops along Z.
        int[] westEdge = new int[spanZ];
        for (int i = 0; i < spanZ; i++) {
            // West side samples the column just outside minX, stepping along Z.
            westEdge[i] = heightAt(location, minX - 1, minZ + i);
        }
        double westLine = minX - edgeInset;
        double westStartZ = (minZ - edgeInset);
        double westEndZ = (maxZ + 1 + edgeInset);

        GL11.glBegin(GL11.GL_LINES);
        {
            // Same lead-in, per-block and lead-out pattern as the north side, with Z varying and X
            // fixed on the west line.
            GL11.glVertex3d(westLine, westEdge[0] + yOffset, westStartZ);
            GL11.glVertex3d(westLine, westEdge[0] + yOffset, minZ);
            for (int i = 0; i < spanZ; i++) {
                double y = westEdge[i] + yOffset;
                GL11.glVertex3d(westLine, y, minZ + i);
                GL11.glVertex3d(westLine, y, minZ + i + 1);
            }
            GL11.glVertex3d(westLine, westEdge[spanZ - 1] + yOffset, maxZ + 1);
            GL11.glVertex3d(westLine, westEdge[spanZ - 1] + yOffset, westEndZ);
        }
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        {
            for (int i = 0; i < spanZ - 1; i++) {
                double y0 = westEdge[i] + yOffset;
                double y1 = westEdge[i + 1] + yOffset;
                if (y0 != y1) {
                    double z = minZ + i + 1;
                    GL11.glVertex3d(westLine, Math.min(y0, y1), z);
                    GL11.glVertex3d(westLine, Math.max(y0, y1), z);
                }
            }
        }
        GL11.glEnd();
        // Optional wall along the west boundary.
        if (trailRenderer.isWallsEnabled()) {
            double[] topHeights = new double[spanZ];
            for (int i = 0; i < spanZ; i++) topHeights[i] = westEdge[i];
            trailRenderer.drawWall(location, westLine, minZ - edgeInset, westLine, (maxZ + 1 + edgeInset),
                    topHeights, yOffset, 2.0F, r, g, b, a, 0.0);
        }

        // East boundary follows block tops along Z.
        int[] eastEdge = new int[spanZ];
        for (int i = 0; i < spanZ; i++) {
            // East side samples the column just past maxX.
            eastEdge[i] = heightAt(location, maxX + 1, minZ + i);
        }
        // maxX + 1 is the far block edge; the inset pushes the line outward from it.
        double eastLine = maxX + 1 + edgeInset;
        double eastStartZ = (minZ - edgeInset);
        double eastEndZ = (maxZ + 1 + edgeInset);

        GL11.glBegin(GL11.GL_LINES);
        {
            GL11.glVertex3d(eastLine, eastEdge[0] + yOffset, eastStartZ);
            GL11.glVertex3d(eastLine, eastEdge[0] + yOffset, minZ);
            for (int i = 0; i < spanZ; i++) {
                double y = eastEdge[i] + yOffset;
                GL11.glVertex3d(eastLine, y, minZ + i);
                GL11.glVertex3d(eastLine, y, minZ + i + 1);
            }
            GL11.glVertex3d(eastLine, eastEdge[spanZ - 1] + yOffset, maxZ + 1);
            GL11.glVertex3d(eastLine, eastEdge[spanZ - 1] + yOffset, eastEndZ);
        }
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        {
            for (int i = 0; i < spanZ - 1; i++) {
                double y0 = eastEdge[i] + yOffset;
                double y1 = eastEdge[i + 1] + yOffset;
                if (y0 != y1) {
                    double z = minZ + i + 1;
                    GL11.glVertex3d(eastLine, Math.min(y0, y1), z);
                    GL11.glVertex3d(eastLine, Math.max(y0, y1), z);
                }
            }
        }
        GL11.glEnd();
        // Optional wall along the east boundary.
        if (trailRenderer.isWallsEnabled()) {
            double[] topHeights = new double[spanZ];
            for (int i = 0; i < spanZ; i++) topHeights[i] = eastEdge[i];
            trailRenderer.drawWall(location, eastLine, minZ - edgeInset, eastLine, (maxZ + 1 + edgeInset),
                    topHeights, yOffset, 2.0F, r, g, b, a, 0.0);
        }
        // Leaves the depth range at the full 0 to 1 span after drawing.
        GL11.glDepthRange(0.0D, 1.0D);

        // Each flag is changed back only if it differed before drawing, so flags already in the
        // set state stay untouched.
        if (!lineSmooth) {
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
        }
        if (!blend) {
            GL11.glDisable(GL11.GL_BLEND);
        }
        if (!depth) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
        if (textures) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
        if (!polygonOffset) {
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_LINE);
        }
    }

    /**
     * Returns the source's height at the column, or its fallback height when that height is zero
     * or negative or when getHeight throws anything at all.
     */
    private int heightAt(HeightSource location, int x, int z) {
        try {
            int height = location.getHeight(x, z);
            return height > 0 ? height : location.getFallbackHeight(x, z);
        } catch (Throwable ignored) {
            // Any Throwable, including errors, is swallowed here; an exception from
            // getFallbackHeight itself is not caught.
            return location.getFallbackHeight(x, z);
        }
    }

    /**
     * Draws one vertical segment from y0 up to y1 at (x, z); when y1 is not above y0 nothing is
     * drawn, so the lower height must come first.
     */
    private void drawVerticalLine(double x, double z, double y0, double y1) {
        if (y1 <= y0) return;
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(x, y0, z);
        GL11.glVertex3d(x, y1, z);
        GL11.glEnd();
    }
}
