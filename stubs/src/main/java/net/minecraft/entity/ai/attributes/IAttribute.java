// Stand-in for Minecraft's IAttribute (net.minecraft.entity.ai.attributes): a kind of value every living
// entity has (its maximum health, ...), by name, with a default and the range a value is clamped to.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String getAttributeUnlocalizedName();

    double clampValue(double value);

    double getDefaultValue();

    /** Whether the value is sent to the clients watching the entity. */
    boolean getShouldWatch();
}
