package fgm;

import org.lwjglx.opengl.GL11;

/**
 * The filters a texture is sampled with when it is drawn smaller (min) and larger (mag) than its
 * size, as {@link ImageTexture} sets them.
 */
public class FilterMode {

    /** One GL texture filter; id is its GL value. */
    public enum Filter {
        NEAREST(GL11.GL_NEAREST),
        LINEAR(GL11.GL_LINEAR),
        LINEAR_MIPMAP_LINEAR(GL11.GL_LINEAR_MIPMAP_LINEAR);

        public final int id;

        Filter(int id) {
            this.id = id;
        }
    }

    public final Filter min;
    public final Filter mag;

    public FilterMode(Filter min, Filter mag) {
        this.min = min;
        this.mag = mag;
    }
}
