package gui;

import java.nio.FloatBuffer;

import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import org.lwjglx.opengl.GL33;

/**
 * One mesh of a model group: its vertex array, its triangle indices, the name of its material and
 * its bounds. For instanced drawing each instance's data (matrices and per-instance values) is bound
 * to the mesh's instance attributes 5 to 8.
 */
public class Mesh {
	private final int vao;
	private final int[] indices;
	private final String materialName;
	private final Bounds bounds = new Bounds();
	/** The GL buffers of the instance attributes 5 to 8, made on first use. */
	private final int[] instanceBuffers = new int[4];

	public Mesh(int vao, int[] indices, String materialName) {
		this.vao = vao;
		this.indices = indices;
		this.materialName = materialName;
	}

	public int getVao() {
		return vao;
	}

	public int[] getIndices() {
		return indices;
	}

	public String getMaterialName() {
		return materialName;
	}

	/** The key of the mesh's texture among its model's textures: its material's name. */
	public String getMaterial() {
		return materialName;
	}

	public Bounds getBounds() {
		return bounds;
	}

	/** Runs a draw of the mesh. */
	public void draw(Runnable draw) {
		draw.run();
	}

	/** Runs a pass over the mesh. */
	public void run(Runnable pass) {
		pass.run();
	}

	public void bindPositions(FloatBuffer data) {
		bindInstanced(5, 4, data);
	}

	public void bindNormals(FloatBuffer data) {
		bindInstanced(6, 2, data);
	}

	public void bindJoints(FloatBuffer data) {
		bindInstanced(7, 1, data);
	}

	public void bindWeights(FloatBuffer data) {
		bindInstanced(8, 1, data);
	}

	private void bindInstanced(int attribute, int components, FloatBuffer data) {
		GL30.glBindVertexArray(vao);
		if (instanceBuffers[attribute - 5] == 0) {
			instanceBuffers[attribute - 5] = GL15.glGenBuffers();
		}
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, instanceBuffers[attribute - 5]);
		GL15.glBufferData(GL15.GL_ARRAY_BUFFER, data, GL15.GL_DYNAMIC_DRAW);
		GL20.glEnableVertexAttribArray(attribute);
		GL20.glVertexAttribPointer(attribute, components, org.lwjglx.opengl.GL11.GL_FLOAT, false, 0, 0);
		GL33.glVertexAttribDivisor(attribute, 1);
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
		GL30.glBindVertexArray(0);
	}
}
