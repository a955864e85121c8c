package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/** A part of a model that a render hook can hide for a draw and show again. */
public class HideablePart extends ModelRenderer {
    public HideablePart(ModelBase model) {
        super(model);
    }

    public void hide() {
        showModel = false;
    }

    public void show() {
        showModel = true;
    }
}
