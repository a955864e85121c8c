package gui;

/** What kind of sprite one is: its name. */
public class SpriteDefinition {
    public final String name;

    public SpriteDefinition(String name) {
        this.name = name;
    }
}
