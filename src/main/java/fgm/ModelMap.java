package fgm;

/** The drawing flags of a model: whether its block's own (primary) pass is being drawn. */
public class ModelMap {
    public boolean renderingPrimary;
}
