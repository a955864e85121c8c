// Stand-in for Minecraft's AttributeModifier (net.minecraft.entity.ai.attributes): a named amount
// added to an entity's attribute.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier {
    private final String name;
    private final double amount;

    public AttributeModifier(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
