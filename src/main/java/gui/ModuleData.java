package gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * One variant of a weapon module: its name, description and kit, the kit values by name, how much
 * room it takes (size) and how much it leaves for others (sizeLimit), and how many may be fitted.
 */
@Getter
@Setter
public class ModuleData {
    public String name = "";
    public String description = "";
    public String kit = "";
    public int size;
    public int count;
    public int sizeLimit;
    private final Map<String, KitParameter> tags = new HashMap<>();

    public KitParameter getTag(String key) {
        return tags.get(key);
    }

    /** The same module: equal names. */
    public boolean matches(ModuleData other) {
        return other != null && Objects.equals(name, other.name);
    }

    /** The other module fits in the room this one leaves. */
    public boolean isValid(ModuleData other) {
        return other != null && other.size <= sizeLimit;
    }

    /** Another module that fits beside this one. */
    public boolean isCompatible(ModuleData other) {
        return !matches(other) && isValid(other);
    }

    /** The other module may still be fitted: some of it are left. */
    public boolean isEnabled(ModuleData other) {
        return other != null && other.count > 0;
    }
}
