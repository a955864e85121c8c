package fgm;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The GL textures the ImGui layout made (Layout.createTexture), kept by id.
 */
public final class TextureTracker {

    private static final Set<Integer> TEXTURES = new LinkedHashSet<Integer>();

    private TextureTracker() {
    }

    public static void track(int id) {
        TEXTURES.add(id);
    }
}
