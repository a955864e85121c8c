/*
 * Holds a named set of string key/value pairs and a set of string tags, both kept in insertion
 * order. Values can be merged in from another bag and then written onto Forge config Property
 * objects by matching each property's name to a key.
 */
package gui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.common.config.Property;

public class PropertyBag {


    private String name = null;

    /**
     * Putting an existing key replaces its value without moving its position, so keys() keeps
     * first-insertion order.
     */
    private Map<String, String> properties = new LinkedHashMap<String, String>();

    private Set<String> tags = new LinkedHashSet<String>();


    public PropertyBag(String name) {

        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void putProperty(String key, String value) {

        properties.put(key, value);

    }

    /**
     * On a shared key the other bag's value wins; tags are not merged.
     */
    public void putAll(PropertyBag other) {

        if (other != null) {
            properties.putAll(other.properties);
        }

    }

    /**
     * Properties named "a" and "b" against a bag holding {a=1} set only "a" to "1"; "b" keeps its
     * value.
     */
    public void applyProperties(Property[] _properties) {

        for (int i = 0; i < _properties.length; i++) {

            Property property = _properties[i];

            String key = property.getName();

            String value = properties.get(key);

            if (value != null) {
                property.setValue(value);
            }

        }

    }

    public String[] keys() {

        Set<String> set = properties.keySet();

        return set.toArray(new String[set.size()]);
    }

    public String getProperty(String key) {

        return properties.get(key);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void removeTag(String tag) {
        tags.remove(tag);
    }

    public Collection<String> getTags() {
        // Callers get a copy, so changing it leaves this bag's tags untouched.
        return new LinkedHashSet<String>(tags);
    }

    public void addTags(Collection<String> other) {
        tags.addAll(other);
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

}
