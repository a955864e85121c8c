// Stand-in for Minecraft's RenderManager: the renderer of each entity class and where the
// viewer looks from; rendering an entity hands it to its renderer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {

    public static final RenderManager instance = new RenderManager();

    /** Entity class to its Render. */
    public Map<Class<?>, Render> mapRenderTypes = new HashMap<Class<?>, Render>();
    /** Where the camera stands this frame, entity positions being drawn relative to it. */
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    public float playerViewY;
    public float playerViewX;
    /** The living entity the view is from (the client's player); null until one is set. */
    public net.minecraft.entity.EntityLivingBase livingPlayer;

    /** The renderer of the entity's class or of its nearest superclass that has one. */
    public Render getEntityRenderObject(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Render render = mapRenderTypes.get(c);
            if (render != null) return render;
        }
        return null;
    }

    /** The squared distance from the camera to the point. */
    public double getDistanceToCamera(double x, double y, double z) {
        double dx = x - renderPosX, dy = y - renderPosY, dz = z - renderPosZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean renderEntityWithPosAndYaw(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = getEntityRenderObject(entity);
        if (render == null) return false;
        render.doRender(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
