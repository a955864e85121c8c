// Stand-in for Forge's net.minecraftforge.common.config.Property: one named setting of a config
// file, its value kept as text.
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    private String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
