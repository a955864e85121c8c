// Stand-in for Minecraft's BaseAttributeMap (net.minecraft.entity.ai.attributes): an entity's attribute
// instances, found by attribute and by name (names match regardless of case); a subclass makes them.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseAttributeMap {
    protected final Map attributes = new HashMap();
    protected final Map attributesByName = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    public IAttributeInstance getAttributeInstance(IAttribute attribute) {
        return (IAttributeInstance) attributes.get(attribute);
    }

    public IAttributeInstance getAttributeInstanceByName(String name) {
        return (IAttributeInstance) attributesByName.get(name);
    }

    public abstract IAttributeInstance registerAttribute(IAttribute attribute);

    public Collection getAllAttributes() {
        return attributesByName.values();
    }

    /** Told when an instance of this map changes its value. */
    public void func_111149_a(ModifiableAttributeInstance instance) {
    }
}
