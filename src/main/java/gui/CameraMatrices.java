package gui;

import org.joml.Matrix4f;

/**
 * The projection and view matrices of the frame being drawn, which the editor screens take from
 * the game's GL state each frame (EditorScreen) and their model previews draw with.
 */
public class CameraMatrices {
    public static final Matrix4f projection = new Matrix4f();
    public static final Matrix4f view = new Matrix4f();
}
