package fgm;

import java.util.HashSet;
import java.util.Set;

/**
 * The names of the drawable textures waiting for their upload.
 */
public class TextureQueue {
    public static final Set<String> pending = new HashSet<>();
}
