package gui;

/** The settings of one extra model part of an entity (its mohawk...): its colour and its texture. */
public class PartSettings {
    public int color;
    private String texture = "";

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
