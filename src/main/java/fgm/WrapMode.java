package fgm;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;

/**
 * How a texture repeats beyond its edges along s and t, as {@link ImageTexture} sets it.
 */
public class WrapMode {

    /** One GL wrap mode; id is its GL value. */
    public enum Wrap {
        REPEAT(GL11.GL_REPEAT),
        CLAMP_TO_EDGE(GL12.GL_CLAMP_TO_EDGE);

        public final int id;

        Wrap(int id) {
            this.id = id;
        }
    }

    public final Wrap s;
    public final Wrap t;

    public WrapMode(Wrap s, Wrap t) {
        this.s = s;
        this.t = t;
    }
}
