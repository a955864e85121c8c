package gui;

/** A part of a layered model (WoolModelRenderer's): it draws itself for the pass at the limb swing. */
public interface ModelPart {
    void renderPart(RenderContext pass, float limbSwing);
}
