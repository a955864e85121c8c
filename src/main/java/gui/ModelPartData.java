package gui;

/**
 * An extra part of a CustomNpc's model: whether it is shown and which kind it is.
 */
public class ModelPartData {
    public boolean enabled;
    public int type;
}
