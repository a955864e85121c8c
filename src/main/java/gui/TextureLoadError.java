/*
 * Texture-specific LoadError that passes its source and major version straight to the superclass.
 */
package gui;

public class TextureLoadError extends LoadError {

    public TextureLoadError(LoadSource payload, int majorVersion) {
        super(payload, majorVersion);
    }

}
