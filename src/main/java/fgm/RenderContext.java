package fgm;

/**
 * The render state shared by a frame's drawing, handed to each {@link MobBehavior} at setup and
 * with every frame's ImGui input.
 */
public class RenderContext {
    /** The player the frame is drawn for (render hooks move it while a block is drawn). */
    public net.minecraft.entity.player.EntityPlayer player;

    /** Whether the context's drawing state is set up (begin) or released (end). */
    private boolean active;

    /** Sets up the state a model draw needs: its vertex arrays. */
    public void begin() {
        if (!active) {
            org.lwjglx.opengl.GL11.glEnableClientState(org.lwjglx.opengl.GL11.GL_VERTEX_ARRAY);
            active = true;
        }
    }

    /** Releases what begin set up. */
    public void end() {
        if (active) {
            org.lwjglx.opengl.GL11.glDisableClientState(org.lwjglx.opengl.GL11.GL_VERTEX_ARRAY);
            active = false;
        }
    }

    public boolean isActive() {
        return active;
    }
}
