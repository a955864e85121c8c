/*
 * Draws translucent fills, wireframe outlines and floating text labels, once per frame after the
 * world, for each region shape in RegionCache and for the shape being edited in ShapeSettings.
 * onRender interpolates the player's position with partialTicks. Each drawing helper then
 * subtracts that position from world coordinates, so every vertex is relative to the viewer. For
 * each shape, the fill is drawn first (only while RegionCache.isEnabled()), then the outline, then
 * a label placed above the shape's top; saved shapes take their text from getShapeLabels, which
 * looks up a zone through ZoneManager, and the preview takes it from getPreviewLabels. Lighting,
 * alpha-test and cull-face states are saved before drawing and restored afterwards, and one matrix
 * push and pop encloses all of it.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Holds no fields: all shape data is read each frame from the static accessors of RegionCache and
 * ShapeSettings, so the instance only has to be registered as a Forge event listener for onRender
 * to be called.
 */
public class LocationPreviewRenderer {

    /**
     * Called once per rendered frame after the world is drawn. It returns before touching any GL
     * state when there is no player or nothing to draw.
     */
    @SubscribeEvent
    public void onRender(RenderWorldLastEvent event) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        // thePlayer is null while no world is loaded; no camera position exists then, so nothing
        // is drawn.
        if (player == null) return;

        // partialTicks is the fraction of the current tick already elapsed, so blending prevPos
        // and pos gives the position for this exact frame: prevPosX 10, posX 11 and partialTicks
        // 0.25 give camX 10.25. Using posX alone would make shapes jitter between ticks as the
        // player moves.
        double partialTicks = event.partialTicks;
        double camX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
        double camY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks;
        double camZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;

        // With neither a visible preview nor any cached shape there is nothing to draw, and
        // returning here leaves every GL state as it was.
        boolean hasShapes = ShapeSettings.isPreviewVisible() || !RegionCache.getAll().isEmpty();
        if (!hasShapes) return;

        // Matched by the glPopMatrix at the end of onRender; any early return added between the
        // two would leave the matrix stack unbalanced.
        GL11.glPushMatrix();

        // Fills and outlines are coloured only by glColor4f, so texturing must be off or the bound
        // texture would tint them; blending lets the reduced fill alpha show the world behind.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Depth testing starts off so outlines and labels draw over terrain and stay visible
        // through blocks; only the fill pass turns it on for its own geometry.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        // This width applies to every GL_LINES and GL_LINE_LOOP batch drawn by the outline helpers
        // below.
        GL11.glLineWidth(2.0F);

        // Сохраняем текущие состояния
        boolean cullWasEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        // The flags read here drive the restore block at the end of onRender. Lighting and alpha
        // test are switched off only if they were on.
        boolean lightsWereEnabled = GL11.glIsEnabled(GL11.GL_LIGHTING);
        boolean alphaTestWas = GL11.glIsEnabled(GL11.GL_ALPHA_TEST);
        // Lighting would shade the flat colours, and alpha testing could discard the low-alpha
        // fragments of the translucent fills.
        if (lightsWereEnabled) GL11.glDisable(GL11.GL_LIGHTING);
        if (alphaTestWas) GL11.glDisable(GL11.GL_ALPHA_TEST);

        // Для заливки отключаем отсечение граней
        if (RegionCache.isEnabled()) {
            // Fill faces are wound in mixed orders. With culling on, faces turned away from the
            // viewer would be skipped, hiding parts of the translucent volume; this happens only
            // when fills will be drawn.
            GL11.glDisable(GL11.GL_CULL_FACE);
        }

        // --- Основной цикл по сохранённым фигурам ---
        for (Shape shape : RegionCache.getAll()) {
            // Залитый прозрачный объём
            if (RegionCache.isEnabled()) {
                // Включаем depth test для заливки
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // Depth testing keeps the fill hidden behind terrain. Without depth writes,
                // overlapping translucent faces of this shape and of later shapes do not hide one
                // another.
                GL11.glDepthMask(false); // Не пишем в буфер глубины

                // Fill alpha is capped at 0.35, so a shape with alpha 1.0 still renders
                // see-through, while a lower alpha such as 0.2 is kept as is.
                GL11.glColor4f(shape.getColorRed(), shape.getColorGreen(), shape.getColorBlue(),
                        Math.min(0.35F, shape.getColorAlpha()));
                // Only the three listed types get a fill; any other ShapeType value draws nothing
                // in this pass.
                switch (shape.getType()) {
                    // The two corners may be given in any order, because drawBoxFilledAll sorts
                    // each axis itself.
                    case CUBOID: drawBoxFilledAll(camX, camY, camZ,
                            shape.getX1(), shape.getY1(), shape.getZ1(),
                            shape.getX2(), shape.getY2(), shape.getZ2()); break;
                    case CYLINDER: drawCylinderFilled(camX, camY, camZ,
                            shape.getCenterX(), shape.getCenterZ(),
                            shape.getRadiusX(), shape.getRadiusZ(),
                            shape.getBottomY(), shape.getTopY()); break;
                    case ROTATE_RECTANGLE: drawRotatedRectFilled(camX, camY, camZ,
                            shape.getStartX(), shape.getStartY(), shape.getStartZ(),
                            shape.getEndX(), shape.getEndY(), shape.getEndZ(),
                            shape.getWidth(), shape.getHeight()); break;
                }

                // Restores depth writes and turns the depth test back off, so the outline that
                // follows draws over terrain in the same state set before the loop.
                GL11.glDepthMask(true);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
            }

            // Контур (линии)
            GL11.glColor4f(shape.getColorRed(), shape.getColorGreen(), shape.getColorBlue(),
                    Math.max(0.6F, shape.getColorAlpha()));
            // The outline alpha set just above is raised to at least 0.6, so edges stay visible
            // even for a nearly transparent shape: alpha 0.2 becomes 0.6, and alpha 0.9 stays 0.9.
            switch (shape.getType()) {
                case CUBOID: drawBoxOutline(camX, camY, camZ,
                        shape.getX1(), shape.getY1(), shape.getZ1(),
                        shape.getX2(), shape.getY2(), shape.getZ2()); break;
                case CYLINDER: drawCylinderOutline(camX, camY, camZ,
                        shape.getCenterX(), shape.getCenterZ(),
                        shape.getRadiusX(), shape.getRadiusZ(),
                        shape.getBottomY(), shape.getTopY()); break;
                case ROTATE_RECTANGLE: drawRotatedRectOutline(camX, camY, camZ,
                        shape.getStartX(), shape.getStartY(), shape.getStartZ(),
                        shape.getEndX(), shape.getEndY(), shape.getEndZ(),
                        shape.getWidth(), shape.getHeight()); break;
            }

            // Вычисляем позицию "верхней плоскости" и текст
            double labelX = 0, labelY = 0, labelZ = 0;
            // The label is placed at the horizontal centre of the shape and 0.6 above its top. For
            // a type outside these three cases, the position stays at world coordinates 0, 0, 0.
            switch (shape.getType()) {
                case CUBOID: {
                    // Corners can come in either order, so min and max are taken per axis before
                    // centring: x1 10 and x2 4 give labelX 7.
                    double minX = Math.min(shape.getX1(), shape.getX2());
                    double maxX = Math.max(shape.getX1(), shape.getX2());
                    double minZ = Math.min(shape.getZ1(), shape.getZ2());
                    double maxZ = Math.max(shape.getZ1(), shape.getZ2());
                    double minY = Math.min(shape.getY1(), shape.getY2());
                    double maxY = Math.max(shape.getY1(), shape.getY2());
                    labelX = (minX + maxX) * 0.5;
                    labelZ = (minZ + maxZ) * 0.5;
                    labelY = maxY + 0.6; // немного выше верхней грани
                    break;
                }
                case CYLINDER: {
                    // центр окружности
                    labelX = shape.getCenterX();
                    labelZ = shape.getCenterZ();
                    // немного выше верхней крышки
                    labelY = shape.getTopY() + 0.6;
                    break;
                }
                case ROTATE_RECTANGLE: {
                    // rotatedRectCenter returns the centre of the footprint at the top height, and
                    // the 0.6 offset then lifts the label above it.
                    double[] center = rotatedRectCenter(
                            shape.getStartX(), shape.getStartY(), shape.getStartZ(),
                            shape.getEndX(), shape.getEndY(), shape.getEndZ(),
                            shape.getWidth(), shape.getHeight()
                    );
                    labelX = center[0];
                    labelY = center[1] + 0.6;
                    labelZ = center[2];
                    break;
                }
            }

            // The label lines are tinted with the shape's RGB. The player's yaw and pitch let
            // drawLabel turn the text toward the viewer.
            String[] labels = getShapeLabels(shape);
            drawLabel(camX, camY, camZ, labelX, labelY, labelZ, player.rotationYaw, player.rotationPitch, shape.getColorRed(), shape.getColorGreen(), shape.getColorBlue(), labels);
        }

        // --- Preview текущего ShapeSettings ---
        if (ShapeSettings.isPreviewVisible()) {
            // Заливка preview
            if (RegionCache.isEnabled()) {
                 // Включаем depth test для заливки
                 GL11.glEnable(GL11.GL_DEPTH_TEST);
                 GL11.glDepthMask(false); // Не пишем в буфер глубины

                 // The preview fill uses the same 0.35 alpha cap as the saved shapes.
                 GL11.glColor4f(ShapeSettings.getPreviewRed(), ShapeSettings.getPreviewGreen(), ShapeSettings.getPreviewBlue(),
                         Math.min(0.35F, ShapeSettings.getPreviewAlpha()));
                 switch (ShapeSettings.getPreviewType()) {
                     // The preview corners are sorted here, so the lower corner is always passed
                     // first and the upper corner second.
                     case CUBOID: drawBoxFilledAll(camX, camY, camZ,
                             Math.min(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2()),
                             Math.min(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2()),
                             Math.min(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2()),
                             Math.max(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2()),
                             Math.max(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2()),
                             Math.max(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2())); break;
                     case CYLINDER: drawCylinderFilled(camX, camY, camZ,
                             ShapeSettings.getPreviewCenterX(), ShapeSettings.getPreviewCenterZ(),
                             ShapeSettings.getPreviewRadiusX(), ShapeSettings.getPreviewRadiusZ(),
                             ShapeSettings.getPreviewBottomY(), ShapeSettings.getPreviewTopY()); break;
                     case ROTATE_RECTANGLE: drawRotatedRectFilled(camX, camY, camZ,
                             ShapeSettings.getPreviewStartX(), ShapeSettings.getPreviewStartY(), ShapeSettings.getPreviewStartZ(),
                             ShapeSettings.getPreviewEndX(), ShapeSettings.getPreviewEndY(), ShapeSettings.getPreviewEndZ(),
                             ShapeSettings.getPreviewWidth(), ShapeSettings.getPreviewHeight()); break;
                 }

                 // Same restore as after a saved shape's fill, so the preview outline draws over
                 // terrain.
                 GL11.glDepthMask(true);
                 GL11.glDisable(GL11.GL_DEPTH_TEST);
            }

            // Контур preview
            GL11.glColor4f(ShapeSettings.getPreviewRed(), ShapeSettings.getPreviewGreen(), ShapeSettings.getPreviewBlue(),
                    ShapeSettings.getPreviewAlpha());
            // Unlike saved shapes, the preview outline takes the preview alpha without the 0.6
            // floor, so an alpha of 0.2 gives a faint outline.
            switch (ShapeSettings.getPreviewType()) {
                case CUBOID: drawBoxOutline(camX, camY, camZ,
                        Math.min(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2()),
                        Math.min(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2()),
                        Math.min(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2()),
                        Math.max(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2()),
                        Math.max(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2()),
                        Math.max(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2())); break;
                case CYLINDER: drawCylinderOutline(camX, camY, camZ,
                        ShapeSettings.getPreviewCenterX(), ShapeSettings.getPreviewCenterZ(),
                        ShapeSettings.getPreviewRadiusX(), ShapeSettings.getPreviewRadiusZ(),
                        ShapeSettings.getPreviewBottomY(), ShapeSettings.getPreviewTopY()); break;
                case ROTATE_RECTANGLE: drawRotatedRectOutline(camX, camY, camZ,
                        ShapeSettings.getPreviewStartX(), ShapeSettings.getPreviewStartY(), ShapeSettings.getPreviewStartZ(),
                        ShapeSettings.getPreviewEndX(), ShapeSettings.getPreviewEndY(), ShapeSettings.getPreviewEndZ(),
                        ShapeSettings.getPreviewWidth(), ShapeSettings.getPreviewHeight()); break;
            }

            // Позиция подписи preview
            double labelX = 0, labelY = 0, labelZ = 0;
            // Same placement rules as for saved shapes: centred horizontally and 0.6 above the
            // top, with 0, 0, 0 kept for any other type.
            switch (ShapeSettings.getPreviewType()) {
                case CUBOID: {
                    double minX = Math.min(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2());
                    double maxX = Math.max(ShapeSettings.getPreviewX1(), ShapeSettings.getPreviewX2());
                    double minY = Math.min(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2());
                    double maxY = Math.max(ShapeSettings.getPreviewY1(), ShapeSettings.getPreviewY2());
                    double minZ = Math.min(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2());
                    double maxZ = Math.max(ShapeSettings.getPreviewZ1(), ShapeSettings.getPreviewZ2());
                    labelX = (minX + maxX) * 0.5;
                    labelY = maxY + 0.6;
                    labelZ = (minZ + maxZ) * 0.5;
                    break;
                }
                case CYLINDER: {
                    labelX = ShapeSettings.getPreviewCenterX();
                    labelY = ShapeSettings.getPreviewTopY() + 0.6;
                    labelZ = ShapeSettings.getPreviewCenterZ();
                    break;
                }
                case ROTATE_RECTANGLE: {
                    double[] center = rotatedRectCenter(
                            ShapeSettings.getPreviewStartX(), ShapeSettings.getPreviewStartY(), ShapeSettings.getPreviewStartZ(),
                            ShapeSettings.getPreviewEndX(), ShapeSettings.getPreviewEndY(), ShapeSettings.getPreviewEndZ(),
                            ShapeSettings.getPreviewWidth(), ShapeSettings.getPreviewHeight()
                    );
                    labelX = center[0];
                    labelY = center[1] + 0.6;
                    labelZ = center[2];
                    break;
                }
            }

            // Preview labels carry only a header and size lines, with no UUID or zone data.
            String[] labels = getPreviewLabels();
            drawLabel(camX, camY, camZ, labelX, labelY, labelZ, player.rotationYaw, player.rotationPitch,
                    ShapeSettings.getPreviewRed(), ShapeSettings.getPreviewGreen(), ShapeSettings.getPreviewBlue(),
                    labels);
        }

        // Возвращаем состояния
        if (cullWasEnabled) GL11.glEnable(GL11.GL_CULL_FACE); else GL11.glDisable(GL11.GL_CULL_FACE);
        // Alpha test and lighting return to the values saved before drawing. Cull face was
        // restored the same way in the line above, since the fill pass may have disabled it.
        if (alphaTestWas) GL11.glEnable(GL11.GL_ALPHA_TEST); else GL11.glDisable(GL11.GL_ALPHA_TEST);
        if (lightsWereEnabled) GL11.glEnable(GL11.GL_LIGHTING); else GL11.glDisable(GL11.GL_LIGHTING);

        // These three states are set to fixed values rather than saved ones: whatever they were
        // before onRender, afterwards depth is on, blend is off and texturing is on.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Closes the glPushMatrix from the start of onRender.
        GL11.glPopMatrix();
    }

    // --- Вспомогательные методы рисования ---

    private void drawLineSegment(double x1, double y1, double z1, double x2, double y2, double z2, double camX, double camY, double camZ) {
        // Emits two vertices only, so it must be called between glBegin(GL_LINES) and glEnd, and
        // each call forms one segment. Subtracting the camera position is needed because the
        // modelview matrix here is centred on the viewer.
        GL11.glVertex3d(x1 - camX, y1 - camY, z1 - camZ);
        GL11.glVertex3d(x2 - camX, y2 - camY, z2 - camZ);
    }

    /**
     * Draws the 12 edges of an axis-aligned box after sorting each axis. Corners (5,0,5) and
     * (0,3,0) give min (0,0,0) and max (5,3,5); an axis of zero size makes edges coincide.
     */
    private void drawBoxOutline(double camX, double camY, double camZ,
                                double x1, double y1, double z1,
                                double x2, double y2, double z2) {
        double minX = Math.min(x1, x2);
        double maxX = Math.max(x1, x2);
        double minY = Math.min(y1, y2);
        double maxY = Math.max(y1, y2);
        double minZ = Math.min(z1, z2);
        double maxZ = Math.max(z1, z2);

        // All 12 edges go out in one GL_LINES batch as 24 vertices.
        GL11.glBegin(GL11.GL_LINES);
        // нижняя грань
        drawLineSegment(minX, minY, minZ, maxX, minY, minZ, camX, camY, camZ);
        drawLineSegment(maxX, minY, minZ, maxX, minY, maxZ, camX, camY, camZ);
        drawLineSegment(maxX, minY, maxZ, minX, minY, maxZ, camX, camY, camZ);
        drawLineSegment(minX, minY, maxZ, minX, minY, minZ, camX, camY, camZ);
        // верхняя грань
        drawLineSegment(minX, maxY, minZ, maxX, maxY, minZ, camX, camY, camZ);
        drawLineSegment(maxX, maxY, minZ, maxX, maxY, maxZ, camX, camY, camZ);
        drawLineSegment(maxX, maxY, maxZ, minX, maxY, maxZ, camX, camY, camZ);
        drawLineSegment(minX, maxY, maxZ, minX, maxY, minZ, camX, camY, camZ);
        // вертикальные рёбра
        drawLineSegment(minX, minY, minZ, minX, maxY, minZ, camX, camY, camZ);
        drawLineSegment(maxX, minY, minZ, maxX, maxY, minZ, camX, camY, camZ);
        drawLineSegment(maxX, minY, maxZ, maxX, maxY, maxZ, camX, camY, camZ);
        drawLineSegment(minX, minY, maxZ, minX, maxY, maxZ, camX, camY, camZ);
        GL11.glEnd();
    }

    /**
     * Outlines an elliptic cylinder with separate X and Z radii. Absolute values are taken, so a
     * negative radius draws the same ellipse as its positive value. The top and bottom rims are
     * drawn as closed loops, joined by vertical lines.
     */
    private void drawCylinderOutline(double camX, double camY, double camZ,
                                     double centerX, double centerZ, double radiusX, double radiusZ,
                                     double y1, double y2) {
        double rx = Math.abs(radiusX);
        double rz = Math.abs(radiusZ);
        // Both rims and the vertical lines use this step count, so their points sit at the same
        // angles and line up.
        int steps = 64;

        // верхняя окружность
        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; i < steps; i++) {
            // Angles run from 0 to 2π·63/64. GL_LINE_LOOP joins the last point back to the first,
            // so no vertex at 2π is needed here, unlike in the filled fans.
            double angle = Math.PI * 2.0 * i / steps;
            double x = centerX + Math.cos(angle) * rx;
            double z = centerZ + Math.sin(angle) * rz;
            GL11.glVertex3d(x - camX, y2 - camY, z - camZ);
        }
        GL11.glEnd();

        // нижняя окружность
        GL11.glBegin(GL11.GL_LINE_LOOP);
        for (int i = 0; i < steps; i++) {
            double angle = Math.PI * 2.0 * i / steps;
            double x = centerX + Math.cos(angle) * rx;
            double z = centerZ + Math.sin(angle) * rz;
            GL11.glVertex3d(x - camX, y1 - camY, z - camZ);
        }
        GL11.glEnd();

        // несколько вертикальных образующих
        GL11.glBegin(GL11.GL_LINES);
        // Stepping by 8 of the 64 points gives 8 vertical lines, at 0°, 45°, and so on up to 315°.
        for (int i = 0; i < steps; i += 8) {
            double angle = Math.PI * 2.0 * i / steps;
            double x = centerX + Math.cos(angle) * rx;
            double z = centerZ + Math.sin(angle) * rz;
            GL11.glVertex3d(x - camX, y1 - camY, z - camZ);
            GL11.glVertex3d(x - camX, y2 - camY, z - camZ);
        }
        GL11.glEnd();
    }

    /**
     * The base edge runs from start to end in the XZ plane and is extended by width along the
     * perpendicular (-uz, ux). Start (0,0), end (4,0) and width 2 give u=(1,0), p=(0,1) and
     * corners (0,0), (4,0), (4,2), (0,2). The box rises from startY by height.
     */
    private void drawRotatedRectOutline(double camX, double camY, double camZ,
                                        double x1, double y1, double z1,
                                        double x2, double y2, double z2,
                                        double width, double height) {
        double dx = x2 - x1;
        double dz = z2 - z1;
        double len = Math.sqrt(dx * dx + dz * dz);
        // When start and end share X and Z there is no direction, and the division below would
        // give NaN, so nothing is drawn. Only exact equality is caught.
        if (len == 0) return;
        double ux = dx / len;
        double uz = dz / len;
        double px = -uz;
        double pz = ux;

        double h0x = x1;
        double h0z = z1;
        double h1x = x2;
        double h1z = z2;
        double h2x = x2 + px * width;
        double h2z = z2 + pz * width;
        double h3x = x1 + px * width;
        double h3z = z1 + pz * width;

        // Only the start Y and the height set the vertical extent; a negative height puts the top
        // below the start.
        double minY = y1;
        double maxY = y1 + height;

        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(h0x - camX, minY - camY, h0z - camZ);
        GL11.glVertex3d(h1x - camX, minY - camY, h1z - camZ);
        GL11.glVertex3d(h2x - camX, minY - camY, h2z - camZ);
        GL11.glVertex3d(h3x - camX, minY - camY, h3z - camZ);
        GL11.glEnd();

        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex3d(h0x - camX, maxY - camY, h0z - camZ);
        GL11.glVertex3d(h1x - camX, maxY - camY, h1z - camZ);
        GL11.glVertex3d(h2x - camX, maxY - camY, h2z - camZ);
        GL11.glVertex3d(h3x - camX, maxY - camY, h3z - camZ);
        GL11.glEnd();

        // The four vertical edges join matching corners of the bottom and top loops.
        GL11.glBegin(GL11.GL_LINES);
        drawLineSegment(h0x, minY, h0z, h0x, maxY, h0z, camX, camY, camZ);
        drawLineSegment(h1x, minY, h1z, h1x, maxY, h1z, camX, camY, camZ);
        drawLineSegment(h2x, minY, h2z, h2x, maxY, h2z, camX, camY, camZ);
        drawLineSegment(h3x, minY, h3z, h3x, maxY, h3z, camX, camY, camZ);
        GL11.glEnd();
    }

    /**
     * Emits six quads, 24 vertices, for an axis-aligned box with corners sorted per axis. The
     * faces are not wound consistently, so all of them show only because onRender disables
     * GL_CULL_FACE whenever fills are drawn.
     */
    private void drawBoxFilledAll(double camX, double camY, double camZ,
                                  double x1, double y1, double z1,
                                  double x2, double y2, double z2) {
        double minX = Math.min(x1, x2);
        double maxX = Math.max(x1, x2);
        double minY = Math.min(y1, y2);
        double maxY = Math.max(y1, y2);
        double minZ = Math.min(z1, z2);
        double maxZ = Math.max(z1, z2);

        GL11.glBegin(GL11.GL_QUADS);
        // нижняя грань
        GL11.glVertex3d(minX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, minY - camY, maxZ - camZ);
        GL11.glVertex3d(minX - camX, minY - camY, maxZ - camZ);
        // верхняя грань
        GL11.glVertex3d(minX - camX, maxY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, maxZ - camZ);
        GL11.glVertex3d(minX - camX, maxY - camY, maxZ - camZ);
        // боковины
        GL11.glVertex3d(minX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(minX - camX, maxY - camY, minZ - camZ);
        GL11.glVertex3d(minX - camX, maxY - camY, maxZ - camZ);
        GL11.glVertex3d(minX - camX, minY - camY, maxZ - camZ);

        GL11.glVertex3d(maxX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, maxZ - camZ);
        GL11.glVertex3d(maxX - camX, minY - camY, maxZ - camZ);

        GL11.glVertex3d(minX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, minY - camY, minZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, minZ - camZ);
        GL11.glVertex3d(minX - camX, maxY - camY, minZ - camZ);

        GL11.glVertex3d(minX - camX, minY - camY, maxZ - camZ);
        GL11.glVertex3d(maxX - camX, minY - camY, maxZ - camZ);
        GL11.glVertex3d(maxX - camX, maxY - camY, maxZ - camZ);
        GL11.glVertex3d(minX - camX, maxY - camY, maxZ - camZ);
        GL11.glEnd();
    }

    /**
     * Fills an elliptic cylinder: a triangle fan for each cap around its centre and 64 quads for
     * the side. Radii are taken as absolute values, as in the outline.
     */
    private void drawCylinderFilled(double camX, double camY, double camZ,
                                    double centerX, double centerZ, double radiusX, double radiusZ,
                                    double y1, double y2) {
        double rx = Math.abs(radiusX);
        double rz = Math.abs(radiusZ);
        int steps = 64;

        // крышка
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex3d(centerX - camX, y2 - camY, centerZ - camZ);
        // Running i up to steps repeats the first rim point at 2π and closes the fan; stopping one
        // short would leave the last wedge between points 63 and 0 open.
        for (int i = 0; i <= steps; i++) {
            double angle = Math.PI * 2.0 * i / steps;
            double x = centerX + Math.cos(angle) * rx;
            double z = centerZ + Math.sin(angle) * rz;
            GL11.glVertex3d(x - camX, y2 - camY, z - camZ);
        }
        GL11.glEnd();

        // дно
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex3d(centerX - camX, y1 - camY, centerZ - camZ);
        for (int i = 0; i <= steps; i++) {
            double angle = Math.PI * 2.0 * i / steps;
            double x = centerX + Math.cos(angle) * rx;
            double z = centerZ + Math.sin(angle) * rz;
            GL11.glVertex3d(x - camX, y1 - camY, z - camZ);
        }
        GL11.glEnd();

        // боковая поверхность
        GL11.glBegin(GL11.GL_QUADS);
        // Each quad joins angle i to angle i+1. For i = 63, angle2 is 2π, which lands on the i = 0
        // point and closes the side.
        for (int i = 0; i < steps; i++) {
            double angle1 = Math.PI * 2.0 * i / steps;
            double angle2 = Math.PI * 2.0 * (i + 1) / steps;

            double x1 = centerX + Math.cos(angle1) * rx;
            double z1 = centerZ + Math.sin(angle1) * rz;
            double x2 = centerX + Math.cos(angle2) * rx;
            double z2 = centerZ + Math.sin(angle2) * rz;

            GL11.glVertex3d(x1 - camX, y1 - camY, z1 - camZ);
            GL11.glVertex3d(x1 - camX, y2 - camY, z1 - camZ);
            GL11.glVertex3d(x2 - camX, y2 - camY, z2 - camZ);
            GL11.glVertex3d(x2 - camX, y1 - camY, z2 - camZ);
        }
        GL11.glEnd();
    }

    /**
     * Uses the same corner construction as drawRotatedRectOutline and fills it with six quads:
     * bottom, top and four sides.
     */
    private void drawRotatedRectFilled(double camX, double camY, double camZ,
                                       double x1, double y1, double z1,
                                       double x2, double y2, double z2,
                                       double width, double height) {
        double dx = x2 - x1;
        double dz = z2 - z1;
        double len = Math.sqrt(dx * dx + dz * dz);
        // A start and end with equal X and Z give no direction, so no fill is drawn, matching the
        // outline.
        if (len == 0) return;
        double ux = dx / len;
        double uz = dz / len;
        double px = -uz;
        double pz = ux;

        double h0x = x1;
        double h0z = z1;
        double h1x = x2;
        double h1z = z2;
        double h2x = x2 + px * width;
        double h2z = z2 + pz * width;
        double h3x = x1 + px * width;
        double h3z = z1 + pz * width;

        double minY = y1;
        double maxY = y1 + height;

        GL11.glBegin(GL11.GL_QUADS);

        // нижняя плоскость
        GL11.glVertex3d(h0x - camX, minY - camY, h0z - camZ);
        GL11.glVertex3d(h1x - camX, minY - camY, h1z - camZ);
        GL11.glVertex3d(h2x - camX, minY - camY, h2z - camZ);
        GL11.glVertex3d(h3x - camX, minY - camY, h3z - camZ);

        // верхняя плоскость
        GL11.glVertex3d(h0x - camX, maxY - camY, h0z - camZ);
        GL11.glVertex3d(h1x - camX, maxY - camY, h1z - camZ);
        GL11.glVertex3d(h2x - camX, maxY - camY, h2z - camZ);
        GL11.glVertex3d(h3x - camX, maxY - camY, h3z - camZ);

        // боковые грани
        GL11.glVertex3d(h0x - camX, minY - camY, h0z - camZ);
        GL11.glVertex3d(h0x - camX, maxY - camY, h0z - camZ);
        GL11.glVertex3d(h1x - camX, maxY - camY, h1z - camZ);
        GL11.glVertex3d(h1x - camX, minY - camY, h1z - camZ);

        GL11.glVertex3d(h1x - camX, minY - camY, h1z - camZ);
        GL11.glVertex3d(h1x - camX, maxY - camY, h1z - camZ);
        GL11.glVertex3d(h2x - camX, maxY - camY, h2z - camZ);
        GL11.glVertex3d(h2x - camX, minY - camY, h2z - camZ);

        GL11.glVertex3d(h2x - camX, minY - camY, h2z - camZ);
        GL11.glVertex3d(h2x - camX, maxY - camY, h2z - camZ);
        GL11.glVertex3d(h3x - camX, maxY - camY, h3z - camZ);
        GL11.glVertex3d(h3x - camX, minY - camY, h3z - camZ);

        GL11.glVertex3d(h3x - camX, minY - camY, h3z - camZ);
        GL11.glVertex3d(h3x - camX, maxY - camY, h3z - camZ);
        GL11.glVertex3d(h0x - camX, maxY - camY, h0z - camZ);
        GL11.glVertex3d(h0x - camX, minY - camY, h0z - camZ);

        GL11.glEnd();
    }

    /**
     * Returns {x, y, z}: the centre of the rotated footprint in XZ, at the top height y1 + height.
     * Start (0,0), end (4,0) and width 2 give the midpoint (2,0) moved by p·1 = (0,1), which is
     * (2,1).
     */
    private double[] rotatedRectCenter(double x1, double y1, double z1,
                                       double x2, double y2, double z2,
                                       double width, double height) {
        double dx = x2 - x1;
        double dz = z2 - z1;
        double len = Math.sqrt(dx * dx + dz * dz);
        // With no direction to offset along, the start point raised by height is used rather than
        // dividing by zero.
        if (len == 0) {
            return new double[]{x1, y1 + height, z1};
        }
        double ux = dx / len;
        double uz = dz / len;
        double px = -uz;
        double pz = ux;
        double cx = (x1 + x2) * 0.5 + px * (width * 0.5);
        double cz = (z1 + z2) * 0.5 + pz * (width * 0.5);
        return new double[]{cx, y1 + height, cz};
    }

    /**
     * Получает подписи для фигуры
     */
    private String[] getShapeLabels(Shape shape) {
        // Builds the lines in order: a header of zone type and shape type, the short UUID, size
        // lines for the shape type, and then fields read from the matching zone's saved data.
        UUID shapeUuid = shape.getUuid();
        ShapeType type = shape.getType();
        // A null result gives the header "UNKNOWN" and skips the whole zone section below.
        FZone zone = ZoneManager.findZone(shapeUuid);
        
        // Получаем тип зоны
        String zoneType = zone != null ? zone.getType().name() : "UNKNOWN";
        
        List<String> labels = new ArrayList<>();
        
        // Заголовок с типом зоны и фигуры
        labels.add(zoneType + " / " + type.name());
        
        // UUID (короткий)
        String uuidStr = shapeUuid.toString().substring(0, 8);
        // Keeps the first 8 characters of the UUID's text form, which make up its first
        // hyphen-free group.
        labels.add(uuidStr);
        
        // Информация о размерах в зависимости от типа фигуры
        switch (type) {
            case CUBOID: {
                // Sizes are absolute corner differences printed as whole numbers, so corners 2 and
                // 7 on an axis print 5.
                double width = Math.abs(shape.getX2() - shape.getX1());
                double height = Math.abs(shape.getY2() - shape.getY1());
                double depth = Math.abs(shape.getZ2() - shape.getZ1());
                labels.add(String.format("size: %.0fx%.0fx%.0f", width, height, depth));
                break;
            }
            case CYLINDER: {
                double radiusX = Math.abs(shape.getRadiusX());
                double radiusZ = Math.abs(shape.getRadiusZ());
                // The radii are shown as absolute values, matching how the cylinder is drawn.
                labels.add(String.format("rx/rz: %.0f/%.0f", radiusX, radiusZ));
                labels.add(String.format("y: %.0f..%.0f", shape.getBottomY(), shape.getTopY()));
                break;
            }
            case ROTATE_RECTANGLE: {
                labels.add(String.format("len/height: %.0f/%.0f", shape.getWidth(), shape.getHeight()));
                break;
            }
            default:
                break;
        }
        
        // Данные из сохраненной зоны
        if (zone != null) {
            // The zone is written into a fresh compound and its fields are read back by key;
            // NBTTagCompound getters return "", 0 or false for absent keys, so missing data shows
            // as zero values. Any Throwable stops only this section, and lines added before it
            // stay in the list.
            try {
                NBTTagCompound data = new NBTTagCompound();
                zone.writeTo(data);
                
                // Zone types not listed here add no extra lines.
                switch (zone.getType()) {
                    case TRANSITION: {
                        String newLocation = data.getString("transitionNewLocation");
                        if (newLocation != null && !newLocation.isEmpty()) {
                            labels.add("to: " + newLocation);
                        }
                        // A missing list key yields an empty list, so "pts: 0" is still shown.
                        NBTTagList locations = data.getTagList("transitionLocations", 10);
                        labels.add("pts: " + locations.tagCount());
                        break;
                    }
                    case SAFE: {
                        String saveName = data.getString("saveName");
                        if (saveName != null && !saveName.isEmpty()) {
                            labels.add("name: " + saveName);
                        }
                        // The three booleans print as 1 or 0: clans true, stalkers false and
                        // bandits true give "allow C/S/B: 1/0/1".
                        boolean allowClans = data.getBoolean("saveClans");
                        boolean allowStalkers = data.getBoolean("saveStalkers");
                        boolean allowBandits = data.getBoolean("saveBandits");
                        labels.add(String.format("allow C/S/B: %d/%d/%d", 
                                allowClans ? 1 : 0, 
                                allowStalkers ? 1 : 0, 
                                allowBandits ? 1 : 0));
                        // Spawn position
                        int spawnX = data.getInteger("saveX");
                        int spawnY = data.getInteger("saveY");
                        int spawnZ = data.getInteger("saveZ");
                        labels.add(String.format("spawn: %d %d %d", spawnX, spawnY, spawnZ));
                        break;
                    }
                    case INFECTION: {
                        String attribute = data.getString("infectionAttribute");
                        // The level line is always added, even at 0, while the attribute line
                        // appears only when the text is non-empty.
                        int level = data.getInteger("infectionLevel");
                        if (attribute != null && !attribute.isEmpty()) {
                            labels.add("attr: " + attribute);
                        }
                        labels.add("lvl: " + level);
                        break;
                    }
                    case SPOTS: {
                        int countSpots = data.getInteger("countSpots");
                        // Both longs are printed as raw stored numbers, with no unit conversion.
                        long lifeTime = data.getLong("lifeTime");
                        long timeForSpawn = data.getLong("timeForSpawn");
                        labels.add("count: " + countSpots);
                        labels.add("life: " + lifeTime);
                        labels.add("spawn: " + timeForSpawn);
                        break;
                    }
                    case TRIGGER: {
                        // The id is always shown. cmd, dialog and delay appear only when non-empty
                        // or non-zero, so a zero-valued trigger shows just its id.
                        int triggerId = data.getInteger("triggerId");
                        String command = data.getString("triggerCommand");
                        int timeToTrigger = data.getInteger("triggerTimeToTrigger");
                        int dialogId = data.getInteger("triggerDialogId");
                        String useName = data.getString("triggerUseName");
                        int useTime = data.getInteger("triggerUseTime");
                        labels.add("id: " + triggerId);
                        if (command != null && !command.isEmpty()) {
                            labels.add("cmd: " + command);
                        }
                        if (dialogId != 0) {
                            labels.add("dialog: " + dialogId);
                        }
                        if (timeToTrigger != 0) {
                            labels.add("delay: " + timeToTrigger);
                        }
                        // The use line appears when either part is present: name "lever" with time
                        // 40 gives "use: lever (40)", and time 40 alone gives "use:  (40)".
                        if ((useName != null && !useName.isEmpty()) || useTime != 0) {
                            labels.add("use: " + (useName != null ? useName : "") + (useTime != 0 ? " (" + useTime + ")" : ""));
                        }
                        break;
                    }
                    case QUEST_LOCATION: {
                        String questName = data.getString("questLocationName");
                        if (questName != null && !questName.isEmpty()) {
                            labels.add("name: " + questName);
                        }
                        break;
                    }
                    case ARTEFACTS: {
                        int minArts = data.getInteger("artefactsMinArts");
                        int maxArts = data.getInteger("artefactsMaxArts");
                        int minChance = data.getInteger("artefactsMinArtsChance");
                        int maxChance = data.getInteger("artefactsMaxArtsChance");
                        String propsName = data.getString("artefactsPropsName");
                        // Each range prints as min..max, so 1 and 3 give "arts: 1..3".
                        labels.add("arts: " + minArts + ".." + maxArts);
                        labels.add("chance%: " + minChance + ".." + maxChance);
                        if (propsName != null && !propsName.isEmpty()) {
                            labels.add("props: " + propsName);
                        }
                        break;
                    }
                }
            } catch (Throwable ignored) {
                // Если не удалось получить данные, просто пропускаем
            }
        }
        
        // An empty String array makes toArray return a new array sized to the list.
        return labels.toArray(new String[0]);
    }
    
    /**
     * Получает подписи для preview
     */
    private String[] getPreviewLabels() {
        // Reads every value from ShapeSettings. It has a "PREVIEW" header, no UUID and no zone
        // lookup, and size lines in the same formats as getShapeLabels.
        List<String> labels = new ArrayList<>();
        
        // Заголовок
        labels.add("PREVIEW / " + ShapeSettings.getPreviewType().name());
        
        // Информация о размерах в зависимости от типа фигуры
        switch (ShapeSettings.getPreviewType()) {
            // Sizes are absolute corner differences, so swapped preview corners print the same
            // numbers.
            case CUBOID: {
                double width = Math.abs(ShapeSettings.getPreviewX2() - ShapeSettings.getPreviewX1());
                double height = Math.abs(ShapeSettings.getPreviewY2() - ShapeSettings.getPreviewY1());
                double depth = Math.abs(ShapeSettings.getPreviewZ2() - ShapeSettings.getPreviewZ1());
                labels.add(String.format("size: %.0fx%.0fx%.0f", width, height, depth));
                break;
            }
            case CYLINDER: {
                labels.add(String.format("rx/rz: %.0f/%.0f", 
                        ShapeSettings.getPreviewRadiusX(), 
                        ShapeSettings.getPreviewRadiusZ()));
                labels.add(String.format("y: %.0f..%.0f", 
                        ShapeSettings.getPreviewBottomY(), 
                        ShapeSettings.getPreviewTopY()));
                break;
            }
            case ROTATE_RECTANGLE: {
                labels.add(String.format("len/height: %.0f/%.0f", 
                        ShapeSettings.getPreviewWidth(), 
                        ShapeSettings.getPreviewHeight()));
                break;
            }
            default:
                break;
        }
        
        return labels.toArray(new String[0]);
    }
    
    /**
     * Рисует подпись в координатах мира с billboard эффектом
     */
    private void drawLabel(
            double camX, double camY, double camZ,
            double x, double y, double z,
            float cameraYaw, float cameraPitch,
            float colorR, float colorG, float colorB,
            String[] labels) {
        
        // Returns before pushing a matrix, so an empty or null array leaves GL state unchanged.
        if (labels == null || labels.length == 0) return;
        
        FontRenderer fontRenderer = Minecraft.getMinecraft().fontRenderer;
        
        // Its own push and pop keep this translate, rotate and scale away from the camera-relative
        // vertices of the next shape.
        GL11.glPushMatrix();
        
        // Перемещаем в позицию подписи
        GL11.glTranslated(x - camX, y - camY, z - camZ);
        
        // Billboard эффект - поворачиваем к игроку по углам Эйлера
        GL11.glRotatef(-cameraYaw, 0.0F, 1.0F, 0.0F); // Поворот вокруг Y
        // Yaw is applied before pitch, so the pitch turns around the already-yawed X axis and the
        // text plane follows the view direction; without these turns the text would stay fixed
        // along world axes.
        GL11.glRotatef(cameraPitch, 1.0F, 0.0F, 0.0F); // Поворот вокруг X
        
        // Масштабируем текст
        float scale = 0.023333333f;
        // Negating X and Y flips the font's system, where Y grows downward, so glyphs read upright
        // and unmirrored after the turns; the factor shrinks font units to a small world size.
        GL11.glScalef(-scale, -scale, scale);
        
        // Находим самую длинную строку
        int maxWidth = 0;
        // The widest line sets the background width, so every line fits inside it.
        for (String label : labels) {
            int width = fontRenderer.getStringWidth(label);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        
        // Высота всех строк
        int lineHeight = 10;
        // Each line takes 10 font units, so three lines give a total height of 30.
        int totalHeight = labels.length * lineHeight;
        
        // Рисуем фон
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // The background is a black quad at 0.35 alpha, drawn with texturing off.
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.35f);
        int backgroundPadding = 2;
        // maxWidth / 2 is integer division before padding: a widest line of 51 gives 25 + 2 = 27,
        // so the background spans -27..27. Three lines span Y from -2 to 28.
        double halfWidth = maxWidth / 2 + backgroundPadding;
        double bgStartX = -halfWidth;
        double bgEndX = halfWidth;
        double bgStartY = -backgroundPadding;
        double bgEndY = totalHeight - backgroundPadding;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f((float)bgStartX, (float)bgStartY, 0.0F);
        GL11.glVertex3f((float)bgEndX, (float)bgStartY, 0.0F);
        GL11.glVertex3f((float)bgEndX, (float)bgEndY, 0.0F);
        GL11.glVertex3f((float)bgStartX, (float)bgEndY, 0.0F);
        GL11.glEnd();
        // Texturing is turned back on because the font renderer draws glyphs from a texture.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        
        // Рисуем текст каждой строки
        int yOffset = 0;
        // Packs an opaque ARGB int with each channel scaled to 0..255: (1.0, 0.5, 0.0) gives
        // 0xFFFF7F00. A channel above 1.0 exceeds 255 and its high bits spill into the next byte.
        int textColor = (0xFF << 24) | ((int)(colorR * 255) << 16) | ((int)(colorG * 255) << 8) | ((int)(colorB * 255));
        
        for (String label : labels) {
            // Each line is centred on X = 0 by shifting left half its own width. It is drawn
            // without a drop shadow, one line height below the previous line.
            fontRenderer.drawString(label, -fontRenderer.getStringWidth(label) / 2, yOffset, textColor, false);
            yOffset += lineHeight;
        }
        
        // Resets the colour to opaque white and turns texturing off again, because onRender goes
        // on to draw the next shape's untextured fill and outline.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Closes the push at the start of drawLabel, so the next label starts again from the
        // camera-relative matrix.
        GL11.glPopMatrix();
    }
}
