// Stand-in for Minecraft's RangedAttribute (net.minecraft.entity.ai.attributes): an attribute whose values
// are clamped between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;
    private String description;
    private boolean shouldWatch;

    public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public String getAttributeUnlocalizedName() {
        return name;
    }

    @Override
    public double clampValue(double value) {
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }

    @Override
    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean getShouldWatch() {
        return shouldWatch;
    }

    public RangedAttribute setShouldWatch(boolean shouldWatch) {
        this.shouldWatch = shouldWatch;
        return this;
    }

    /** Sets the attribute's description. */
    public RangedAttribute func_111117_a(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }
}
