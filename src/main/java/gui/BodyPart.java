package gui;

/**
 * A part of a model's skeleton (head, body, an arm or leg...), known by its name.
 */
public class BodyPart {
    private final String name;

    public BodyPart(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
