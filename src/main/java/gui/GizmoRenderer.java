package gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.AxisAlignedBB;

/**
 * Gizmo renderer: tracks active mode, computes axis handle bounds for picking,
 * and draws the visual gizmo.
 *
 * <p>Picking approach: builds {@link Region} handles around each axis and
 * intersects them with the mouse ray. The closest-hit axis wins.
 */
public class GizmoRenderer {

    /**
     * Every handle length, pick bound and drawn shape is scaled from this value when it is called,
     * so handles and drawings agree only if it is unchanged between the two calls.
     */
    public static float handleSize = 1.0f;
    public static Mode activeMode = Mode.NONE;
    /**
     * This value is also the index into the list built by createHandles. Drawing shows only this
     * axis unless it is -1.
     */
    public static int activeAxis = -1; // 0=X, 1=Y, 2=Z, -1=none

    // =======================================================================
    // Dragging — modifies transform based on mouse delta
    // =======================================================================

    /**
     * Apply delta transformation based on active gizmo mode and axis.
     *
     * @param transform the transform being manipulated
     * @param delta mouse delta
     */
    public static void drag(Transform transform, org.joml.Vector2f delta) {
        // Mode ordinal: 1 = translate, 2 = scale, 3 = rotate
        switch (activeMode.ordinal()) {
            case 1: dragTranslate(transform, delta); break;
            case 2: dragScale(transform, delta); break;
            case 3: dragRotate(transform, delta); break;
            default:
        }
    }

    /**
     * Translate the object along the selected axis.
     * X and Z follow the hovered hit point, Y follows the vertical mouse movement.
     */
    private static void dragTranslate(Transform transform, org.joml.Vector2f delta) {
        final float SENSITIVITY = 0.02f;

        org.joml.Vector3f currentPos = transform.getPosition();

        // Horizontal axes take their offset from the hovered hit point
        HoverTarget hovered = HoverState.hoveredRegion;
        // Without a hovered hit point, X and Z drags change nothing. The Y axis still moves.
        if (hovered != null && hovered.hitPoint != null) {
            HitPoint hitPoint = hovered.hitPoint;

            if (activeAxis == 0) {  // X-axis
                // The offset is set to the absolute distance from the position to the hit point
                // rather than accumulated, so the mouse delta is not used for X or Z.
                transform.offsetX = (float) (hitPoint.x - currentPos.x);
            }
            if (activeAxis == 2) {  // Z-axis
                transform.offsetZ = (float) (hitPoint.z - currentPos.z);
            }
        }

        // Mouse Y moves along the Y axis
        if (activeAxis == 1) {  // Y-axis
            // Example: a delta.y of -10 raises positionY by 0.2.
            transform.positionY += -delta.y * SENSITIVITY;
        }
    }

    /**
     * Rotate the object around the selected axis by mouse drag.
     * Both drag directions are combined into one angle change, wrapped to 360 degrees.
     */
    private static void dragRotate(Transform transform, org.joml.Vector2f delta) {
        final float SENSITIVITY = 0.5f;

        // Example: a delta of (4, 6) gives (-4 - 6) * 0.5 = -5 degrees.
        float rotDelta = (-delta.x - delta.y) * SENSITIVITY;

        switch (activeAxis) {
            // Java's % keeps the sign of the dividend, so angles stay within (-360, 360). Example:
            // 350 + 20 gives 10, and -350 - 20 gives -10.
            case 0: transform.rotationX = (transform.rotationX + rotDelta) % 360; break;
            case 1: transform.rotationY = (transform.rotationY + rotDelta) % 360; break;
            case 2: transform.rotationZ = (transform.rotationZ + rotDelta) % 360; break;
        }
    }

    /**
     * Scale the object along the selected axis by mouse drag.
     * Both drag directions add to the scale, which never drops below 0.1.
     */
    private static void dragScale(Transform transform, org.joml.Vector2f delta) {
        final float SENSITIVITY = 0.01f;

        float scaleDelta = (delta.x + delta.y) * SENSITIVITY;

        switch (activeAxis) {
            // The 0.1 floor keeps the scale from reaching zero or flipping negative. Example: a
            // delta of (5, 5) adds 0.1.
            case 0: transform.scaleX = Math.max(0.1f, transform.scaleX + scaleDelta); break;
            case 1: transform.scaleY = Math.max(0.1f, transform.scaleY + scaleDelta); break;
            case 2: transform.scaleZ = Math.max(0.1f, transform.scaleZ + scaleDelta); break;
        }
    }

    // =======================================================================
    // Picking
    // =======================================================================

    /**
     * Determine which axis the mouse ray hits.
     *
     * @param handles list of all handle regions (3 per mode)
     * @param origin  ray origin in world space
     * @param dir     ray direction in world space
     */
    public static void pickAxis(List<Region> handles, org.joml.Vector3f origin, org.joml.Vector3f dir) {
        // The axis is cleared first, so an empty list or a ray that misses every handle leaves it
        // at -1.
        activeAxis = -1;
        float closest = Float.MAX_VALUE;
        // The list index becomes the axis number, so handles must stay in X, Y, Z order as
        // createHandles builds them. On equal distances the strict '<' keeps the earlier axis.
        for (int i = 0; i < handles.size(); i++) {
            // Region.intersectRay moves the vectors it is given, so each handle gets copies.
            org.joml.Vector3f hit = handles.get(i).intersectRay(new org.joml.Vector3f(origin), new org.joml.Vector3f(dir));
            if (hit != null) {
                float d = hit.distance(origin);
                if (d < closest) {
                    closest = d;
                    activeAxis = i;
                }
            }
        }
    }

    // =======================================================================
    // Handle geometry
    // =======================================================================

    /**
     * Create handle regions around the gizmo at the given world position.
     * Handles are slightly larger than the visual geometry for easier picking.
     */
    public static List<Region> createHandles(float cx, float cy, float cz) {
        List<Region> handles = new ArrayList<>();
        switch (activeMode.ordinal()) {
            case 1: {
                // Three arrows along X, Y, Z
                handles.add(new Region(xHandleBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(yHandleBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(zHandleBounds(cx, cy, cz)).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25));
                break;
            }
            case 2: {
                // Three lines along X, Y, Z
                handles.add(new Region(xLineBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(yLineBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(zLineBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                break;
            }
            case 3: {
                // Three flat regions around the rotation rings
                handles.add(new Region(xCapBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(yCapBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                handles.add(new Region(zCapBounds(cx, cy, cz).expand(0.25, 0.25, 0.25).expand(-0.25, -0.25, -0.25)));
                break;
            }
            default: {
            }
        }
        return handles;
    }

    // -- Translate: arrow bounds from (c, c+size+cone) --

    private static AxisAlignedBB xHandleBounds(float cx, float cy, float cz) {
        // With handleSize 1 the box spans cx-0.05 to cx+1.175 along the axis, which covers the
        // line plus the 0.125 cone, and ±0.1125 across it.
        float size = handleSize / 8f;  // cone height
        float width = handleSize / 16f;  // line width for hit detection
        float pad = 0.05f;
        return AxisAlignedBB.getBoundingBox(
                cx - pad, cy - width - pad, cz - width - pad,
                cx + handleSize + size + pad, cy + width + pad, cz + width + pad);
    }

    private static AxisAlignedBB yHandleBounds(float cx, float cy, float cz) {
        float size = handleSize / 8f;
        float width = handleSize / 16f;
        float pad = 0.05f;
        return AxisAlignedBB.getBoundingBox(
                cx - width - pad, cy - pad, cz - width - pad,
                cx + width + pad, cy + handleSize + size + pad, cz + width + pad);
    }

    private static AxisAlignedBB zHandleBounds(float cx, float cy, float cz) {
        float size = handleSize / 8f;
        float width = handleSize / 16f;
        float pad = 0.05f;
        return AxisAlignedBB.getBoundingBox(
                cx - width - pad, cy - width - pad, cz - pad,
                cx + width + pad, cy + width + pad, cz + handleSize + size + pad);
    }

    // -- Scale: line bounds (line + cube at end) --

    private static AxisAlignedBB xLineBounds(float cx, float cy, float cz) {
        float pad = 0.05f;
        float width = handleSize / 16f;
        float minX = cx - pad, maxX = cx + handleSize + pad;
        // Also include the cube at the end
        float cubeMinX = cx + handleSize - width, cubeMaxX = cx + handleSize + width;
        return AxisAlignedBB.getBoundingBox(
                Math.min(minX, cubeMinX), cy - width, cz - width,
                Math.max(maxX, cubeMaxX), cy + width, cz + width);
    }

    private static AxisAlignedBB yLineBounds(float cx, float cy, float cz) {
        float pad = 0.05f;
        float width = handleSize / 16f;
        float minY = cy - pad, maxY = cy + handleSize + pad;
        float cubeMinY = cy + handleSize - width, cubeMaxY = cy + handleSize + width;
        return AxisAlignedBB.getBoundingBox(
                cx - width, Math.min(minY, cubeMinY), cz - width,
                cx + width, Math.max(maxY, cubeMaxY), cz + width);
    }

    private static AxisAlignedBB zLineBounds(float cx, float cy, float cz) {
        float pad = 0.05f;
        float width = handleSize / 16f;
        float minZ = cz - pad, maxZ = cz + handleSize + pad;
        float cubeMinZ = cz + handleSize - width, cubeMaxZ = cz + handleSize + width;
        return AxisAlignedBB.getBoundingBox(
                cx - width, cy - width, Math.min(minZ, cubeMinZ),
                cx + width, cy + width, Math.max(maxZ, cubeMaxZ));
    }

    // -- Rotate: flat bounds around each ring --

    private static AxisAlignedBB xCapBounds(float cx, float cy, float cz) {
        // The box is a thin slab 2*pad thick along the ring's own axis and 2*(r+pad) square across
        // it. With handleSize 1 that is 0.1 by 2.1 by 2.1.
        float pad = 0.05f;
        float r = handleSize;
        return AxisAlignedBB.getBoundingBox(
                cx - pad, cy - r - pad, cz - r - pad,
                cx + pad, cy + r + pad, cz + r + pad);
    }

    private static AxisAlignedBB yCapBounds(float cx, float cy, float cz) {
        float pad = 0.05f;
        float r = handleSize;
        return AxisAlignedBB.getBoundingBox(
                cx - r - pad, cy - pad, cz - r - pad,
                cx + r + pad, cy + pad, cz + r + pad);
    }

    private static AxisAlignedBB zCapBounds(float cx, float cy, float cz) {
        float pad = 0.05f;
        float r = handleSize;
        return AxisAlignedBB.getBoundingBox(
                cx - r - pad, cy - r - pad, cz - pad,
                cx + r + pad, cy + r + pad, cz + pad);
    }

    // =======================================================================
    // Drawing
    // =======================================================================

    /**
     * Draw the gizmo handles of the active mode at the given world position.
     * Only the active axis is drawn, or all axes when none is active.
     */
    public static void drawHandles(float cx, float cy, float cz) {
        switch (activeMode.ordinal()) {
            // Each mode draws through its own method: translate arrows, scale cubes, or rotate
            // rings.
            case 1: drawXHandle(cx, cy, cz); break;
            case 2: drawYHandle(cx, cy, cz); break;
            case 3: drawZHandle(cx, cy, cz); break;
            default:
        }
    }

    // -----------------------------------------------------------------------
    // Translate: colored arrows with cones
    // -----------------------------------------------------------------------

    public static void drawXHandle(float cx, float cy, float cz) {
        Tessellator tess = Tessellator.instance;

        // Red = X
        if (activeAxis == -1 || activeAxis == 0) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(1f, 0f, 0f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx + handleSize, cy, cz);
            tess.draw();
            // The first three numbers are the direction and the last three are the colour, so the
            // cone points along +X in red.
            drawCone(tess, cx + handleSize, cy, cz, 1,
                    0, 0, 1, 0, 0);
        }

        // Green = Y
        if (activeAxis == -1 || activeAxis == 1) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 1f, 0f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx, cy + handleSize, cz);
            tess.draw();
            drawCone(tess, cx, cy + handleSize, cz, 0,
                    1, 0, 0, 1, 0);
        }

        // Blue = Z
        if (activeAxis == -1 || activeAxis == 2) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 0f, 1f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx, cy, cz + handleSize);
            tess.draw();
            drawCone(tess, cx, cy, cz + handleSize, 0,
                    0, 1, 0, 0, 1);
        }
    }

    // -----------------------------------------------------------------------
    // Scale: colored line segments with cubes
    // -----------------------------------------------------------------------

    public static void drawYHandle(float cx, float cy, float cz) {
        Tessellator tess = Tessellator.instance;

        // Red = X
        if (activeAxis == -1 || activeAxis == 0) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(1f, 0f, 0f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx + handleSize, cy, cz);
            tess.draw();
            drawCube(tess, cx + handleSize, cy, cz, 1, 0, 0);
        }

        // Green = Y
        if (activeAxis == -1 || activeAxis == 1) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 1f, 0f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx, cy + handleSize, cz);
            tess.draw();
            drawCube(tess, cx, cy + handleSize, cz, 0, 1, 0);
        }

        // Blue = Z
        if (activeAxis == -1 || activeAxis == 2) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 0f, 1f);
            tess.addVertex(cx, cy, cz);
            tess.addVertex(cx, cy, cz + handleSize);
            tess.draw();
            drawCube(tess, cx, cy, cz + handleSize, 0, 0, 1);
        }
    }

    // -----------------------------------------------------------------------
    // Rotate: colored circles around each axis
    // -----------------------------------------------------------------------

    public static void drawZHandle(float cx, float cy, float cz) {
        Tessellator tess = Tessellator.instance;

        // Red = X
        if (activeAxis == -1 || activeAxis == 0) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(1f, 0f, 0f);
            // Steps of 10 degrees from 0 to 360 inclusive give 37 vertices, and the last one
            // repeats the first to close the strip. The X ring lies in the YZ plane.
            for (int i = 0; i <= 360; i += 10) {
                float angle = (float) Math.toRadians(i);
                tess.addVertex(cx,
                        cy + handleSize * (float) Math.cos(angle),
                        cz + handleSize * (float) Math.sin(angle));
            }
            tess.draw();
        }

        // Green = Y
        if (activeAxis == -1 || activeAxis == 1) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 1f, 0f);
            // The Y ring lies in the XZ plane.
            for (int i = 0; i <= 360; i += 10) {
                float angle = (float) Math.toRadians(i);
                tess.addVertex(
                        cx + handleSize * (float) Math.cos(angle),
                        cy,
                        cz + handleSize * (float) Math.sin(angle));
            }
            tess.draw();
        }

        // Blue = Z
        if (activeAxis == -1 || activeAxis == 2) {
            tess.startDrawing(GL11.GL_LINE_STRIP);
            tess.setColorOpaque_F(0f, 0f, 1f);
            // The Z ring lies in the XY plane.
            for (int i = 0; i <= 360; i += 10) {
                float angle = (float) Math.toRadians(i);
                tess.addVertex(
                        cx + handleSize * (float) Math.cos(angle),
                        cy + handleSize * (float) Math.sin(angle),
                        cz);
            }
            tess.draw();
        }
    }

    // -----------------------------------------------------------------------
    // Simple geometry helpers
    // -----------------------------------------------------------------------

    /**
     * Draw a simple cone (for translate mode arrow tips).
     * The base is centred at the given position, the apex lies one eighth of the
     * handle size further along the given direction.
     */
    private static void drawCone(Tessellator tess, float cx, float cy, float cz,
                                  float dirX, float dirY, float dirZ,
                                  float r, float g, float b) {
        float coneHeight = handleSize / 8f;
        float circle = handleSize / 16f;
        // Sixteen segments plus the closing vertex and the apex give 18 fan vertices.
        int segments = 16;

        // Normalized cone direction
        float len = (float) Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
        // The direction must be non-zero, because a zero vector divides by zero here and every
        // vertex becomes NaN.
        float dx = dirX / len;
        float dy = dirY / len;
        float dz = dirZ / len;

        // Perpendicular vectors for the base circle
        float ux = 0f, uy = 0f, uz = 0f;
        float vx = 0f, vy = 0f, vz = 0f;

        // A direction nearly parallel to Y would give a near-zero cross product with the Y
        // up-vector, so the X axis is used as the helper vector instead once |dy| reaches 0.9.
        if (Math.abs(dy) < 0.9f) {
            ux = 0f;
            uy = 1f;
            uz = 0f;
        } else {
            ux = 1f;
            uy = 0f;
            uz = 0f;
        }

        // This is the cone direction crossed with the helper vector, which gives the first
        // base-circle axis perpendicular to the direction.
        float cu = dy * uz - dz * uy;
        float cv = dz * ux - dx * uz;
        float cw = dx * uy - dy * ux;

        // This is the direction crossed with the first axis, which gives a second axis
        // perpendicular to both, so (u, v) spans the base plane.
        float cv2 = dy * cw - dz * cv;
        float cv3 = dz * cu - dx * cw;
        float cv4 = dx * cv - dy * cu;

        float len2 = (float) Math.sqrt(cu * cu + cv * cv + cw * cw);
        ux = cu / len2;
        uy = cv / len2;
        uz = cw / len2;

        float len3 = (float) Math.sqrt(cv2 * cv2 + cv3 * cv3 + cv4 * cv4);
        vx = cv2 / len3;
        vy = cv3 / len3;
        vz = cv4 / len3;

        // Draw cone surface as a triangle fan from the apex
        tess.startDrawing(GL11.GL_TRIANGLE_FAN);
        tess.setColorOpaque_F(r, g, b);
        // Apex
        tess.addVertex(cx + dx * coneHeight, cy + dy * coneHeight, cz + dz * coneHeight);
        // Base circle
        for (int i = 0; i <= segments; i++) {
            float angle = (float) (2 * Math.PI * i / segments);
            float cosA = (float) Math.cos(angle);
            float sinA = (float) Math.sin(angle);

            float bx = circle * (ux * cosA + vx * sinA);
            float by = circle * (uy * cosA + vy * sinA);
            float bz = circle * (uz * cosA + vz * sinA);

            tess.addVertex(cx + bx, cy + by, cz + bz);
        }
        tess.draw();
    }

    /**
     * Draw a simple cube (for scale mode handle ends).
     */
    private static void drawCube(Tessellator tess, float cx, float cy, float cz,
                                  float r, float g, float b) {
        // s is the half-size, so with handleSize 1 the cube is 0.125 across. It matches the width
        // used by the scale pick bounds.
        float s = handleSize / 16f;

        // Six faces of four vertices each give 24 vertices in one GL_QUADS batch.
        tess.startDrawing(GL11.GL_QUADS);
        tess.setColorOpaque_F(r, g, b);

        // Front
        tess.addVertex(cx - s, cy - s, cz - s);
        tess.addVertex(cx + s, cy - s, cz - s);
        tess.addVertex(cx + s, cy + s, cz - s);
        tess.addVertex(cx - s, cy + s, cz - s);

        // Back
        tess.addVertex(cx - s, cy - s, cz + s);
        tess.addVertex(cx + s, cy - s, cz + s);
        tess.addVertex(cx + s, cy + s, cz + s);
        tess.addVertex(cx - s, cy + s, cz + s);

        // Left
        tess.addVertex(cx - s, cy - s, cz - s);
        tess.addVertex(cx - s, cy - s, cz + s);
        tess.addVertex(cx - s, cy + s, cz + s);
        tess.addVertex(cx - s, cy + s, cz - s);

        // Right
        tess.addVertex(cx + s, cy - s, cz - s);
        tess.addVertex(cx + s, cy - s, cz + s);
        tess.addVertex(cx + s, cy + s, cz + s);
        tess.addVertex(cx + s, cy + s, cz - s);

        // Bottom
        tess.addVertex(cx - s, cy - s, cz - s);
        tess.addVertex(cx + s, cy - s, cz - s);
        tess.addVertex(cx + s, cy - s, cz + s);
        tess.addVertex(cx - s, cy - s, cz + s);

        // Top
        tess.addVertex(cx - s, cy + s, cz - s);
        tess.addVertex(cx + s, cy + s, cz - s);
        tess.addVertex(cx + s, cy + s, cz + s);
        tess.addVertex(cx - s, cy + s, cz + s);

        tess.draw();
    }

}
