// Stand-in for FML's cpw.mods.fml.common.registry.EntityRegistry: entity classes by global id and by name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    public static final Map<Integer, Class<? extends Entity>> byId = new HashMap<Integer, Class<? extends Entity>>();
    public static final Map<String, Class<? extends Entity>> byName = new HashMap<String, Class<? extends Entity>>();

    public static void registerGlobalEntityID(Class<? extends Entity> type, String name, int id, int backgroundEggColour,
            int foregroundEggColour) {
        if (byId.containsKey(id)) {
            throw new IllegalArgumentException("entity id " + id + " is taken by " + byId.get(id).getName());
        }
        byId.put(id, type);
        byName.put(name, type);
    }

    /** The lowest free global id (0 to 255). */
    public static int findGlobalUniqueEntityId() {
        for (int id = 1; id < 256; id++) {
            if (!byId.containsKey(id)) {
                return id;
            }
        }
        throw new IllegalStateException("no free global entity id");
    }
}
