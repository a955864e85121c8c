package gui;

import java.util.List;

import org.joml.Matrix4f;

/**
 * Callback with an update step and a rendering step.
 */
public interface PartRenderCallback {
	/**
	 * Advances the callback's state.
	 * 
	 * @param delta
	 *            elapsed time
	 */
	public void update(float delta);

	/**
	 * Returns the parts object
	 * 
	 * @return extra entities to render
	 */
	public List<EntityState> getParts();

	/**
	 * Renders the given entity state with the supplied matrices.
	 */
	public void render(EntityState view, Matrix4f matBase, Matrix4f matCurr,
			Matrix4f matPrev, Matrix4f matNext, float partial);
}
