package gui;

import fgm.TextureManager;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;

/** Draws an .obj model (a back container) loaded under its location, with the model shader bound. */
public final class ObjModelRenderer {
    private ObjModelRenderer() {
    }

    public static void drawContainer(String name, String location, ShaderUtil shader) {
        TextureManager.loadObj(location);
    }
}
