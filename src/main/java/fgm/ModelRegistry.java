package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import gui.DecorationRayTraceResult;
import org.lwjglx.opengl.GL11;

/**
 * The workbench markers of the decor the player looks at: clear(result) starts over for a new
 * hit, and the markers registered for it are its entries. It also keeps the collision models by
 * name (CollisionBvhThread) and the GL state of the label over the hovered decor (NameplateRenderer).
 */
public final class ModelRegistry {
    private static final List<WorkbenchMarker> entries = new ArrayList<WorkbenchMarker>();
    private static DecorationRayTraceResult current;

    private ModelRegistry() {
    }

    /** The decor the player points at now (its ray trace), or null; set by the decor's ray trace. */
    public static DecorationRayTraceResult hovered;

    public static DecorationRayTraceResult getHovered() {
        return hovered;
    }

    public static void clear(DecorationRayTraceResult result) {
        if (result != current) {
            entries.clear();
            current = result;
        }
    }

    public static void add(WorkbenchMarker marker) {
        entries.add(marker);
    }

    public static List<WorkbenchMarker> getEntries() {
        return entries;
    }

    /** The collision models by name, that the collision thread places for the layer items naming them. */
    public static final Map<String, CollisionModel> collisionModels = new ConcurrentHashMap<>();

    /** The collision model of that name, or null when none is registered. */
    public static CollisionModel lookup(String name) {
        return name == null ? null : collisionModels.get(name);
    }

    /** The GL state a label over the hovered decor draws in: unlit, blended, seen from both sides. */
    public static void bindHoverState() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /** Restores the GL state bindHoverState changed. */
    public static void unbindHoverState() {
        GL11.glPopAttrib();
    }
}
