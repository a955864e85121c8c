package gui;

/**
 * A container's data, as gui.SlotState holds it; a container worn on the back (gui/ContainerRegistry)
 * also has its id (its folder under obj/containers), its model's file, its name and which maps its
 * textures have (normal, specular, gloss).
 */
public class ContainerData {
    private String containerId = "";
    private String modelName = "";
    private String name = "";
    private boolean normal;
    private boolean specular;
    private boolean gloss;

    public String getContainerId() {
        return containerId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getName() {
        return name;
    }

    public boolean hasNormal() {
        return normal;
    }

    public boolean hasSpecular() {
        return specular;
    }

    public boolean hasGloss() {
        return gloss;
    }
}
