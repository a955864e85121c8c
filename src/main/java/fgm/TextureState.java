package fgm;

import lombok.Setter;

/**
 * What TextureManager bound for one draw: which extra texture units hold a texture, whether the
 * sky cube map and the unit 4 texture are bound, and the unit 4 texture's intensity.
 */
@Setter
public class TextureState {
    private boolean unit2Used;
    private boolean unit3Used;
    private boolean unit5Used;
    private boolean bound;
    private boolean loaded;
    private float value;
}
