// Stand-in for Minecraft's RegistrySimple (net.minecraft.util): objects kept by key.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistrySimple {
    protected final Map registryObjects = new HashMap();

    /** The object under the key, or null. */
    public Object getObject(Object key) {
        return registryObjects.get(key);
    }

    @SuppressWarnings("unchecked")
    public void putObject(Object key, Object value) {
        registryObjects.put(key, value);
    }
}
