// Stand-in for Minecraft's ModifiableAttributeInstance (net.minecraft.entity.ai.attributes): an entity's
// value of an attribute, clamped to the attribute's range: the base value plus the amounts of its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final BaseAttributeMap attributeMap;
    private final IAttribute attribute;
    private double baseValue;
    private final Set<AttributeModifier> modifiers = new LinkedHashSet<AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute) {
        this(null, attribute);
    }

    /** An instance of the map, which is told when the value changes. */
    public ModifiableAttributeInstance(BaseAttributeMap attributeMap, IAttribute attribute) {
        this.attributeMap = attributeMap;
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    @Override
    public IAttribute getAttribute() {
        return attribute;
    }

    @Override
    public double getBaseValue() {
        return baseValue;
    }

    @Override
    public void setBaseValue(double value) {
        double clamped = attribute.clampValue(value);
        if (clamped != baseValue) {
            baseValue = clamped;
            if (attributeMap != null) {
                attributeMap.func_111149_a(this);
            }
        }
    }

    @Override
    public double getAttributeValue() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers) {
            value += modifier.getAmount();
        }
        return attribute.clampValue(value);
    }

    @Override
    public void applyModifier(AttributeModifier modifier) {
        modifiers.add(modifier);
    }

    @Override
    public void removeModifier(AttributeModifier modifier) {
        modifiers.remove(modifier);
    }
}
