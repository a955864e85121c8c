package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The look of a CustomNpc: the entity whose model it takes (none: a humanoid), the model type, the
 * scales of its head, body, arms and legs, and its extra parts by name (ears, snout, tail...).
 */
public class ModelData {
    private Class<?> entityClass;
    public int modelType;
    public final ModelPartConfig head = new ModelPartConfig();
    public final ModelPartConfig body = new ModelPartConfig();
    public final ModelPartConfig arms = new ModelPartConfig();
    public final ModelPartConfig legs = new ModelPartConfig();
    /** The legs' own part (its type: 0 legs, 1 a snake's tail). */
    public final ModelPartData legParts = new ModelPartData();
    private final Map<String, ModelPartData> parts = new HashMap<>();

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * The entity whose model the NPC takes, made in the NPC's world and placed where it stands;
     * null when it takes none (a humanoid) or when the class cannot be made in a world.
     */
    public EntityLivingBase getEntity(EntityLivingBase npc) {
        if (entityClass == null || !EntityLivingBase.class.isAssignableFrom(entityClass)) {
            return null;
        }
        try {
            EntityLivingBase entity = (EntityLivingBase) entityClass.getConstructor(World.class).newInstance(npc.worldObj);
            entity.setPosition(npc.posX, npc.posY, npc.posZ);
            return entity;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The part of that name, made on first use. */
    public ModelPartData getPart(String name) {
        return parts.computeIfAbsent(name, key -> new ModelPartData());
    }
}
