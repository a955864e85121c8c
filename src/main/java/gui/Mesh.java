package gui;

import java.nio.FloatBuffer;

import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import org.lwjglx.opengl.GL33;

/**
 * One mesh of a model group: its vertex array, its triangle indices, the name of its material and
 * its bounds. For instanced drawing each instance's data is bound to the mesh's instance attributes:
 * its matrix to 5 to 8, one column each, and its per-instance values to 9 to 11.
 */
public class Mesh {
	private final int vao;
	private final int[] indices;
	private final String materialName;
	private final Bounds bounds = new Bounds();
	/** The GL buffers of the instance matrix and the three instance values, made on first use. */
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
		bindInstanced(0, 5, 16, data);
	}

	public void bindNormals(FloatBuffer data) {
		bindInstanced(1, 9, 2, data);
	}

	public void bindJoints(FloatBuffer data) {
		bindInstanced(2, 10, 1, data);
	}

	public void bindWeights(FloatBuffer data) {
		bindInstanced(3, 11, 1, data);
	}

	/** Binds the data, components floats an instance, from the attribute on: one attribute each four floats. */
	private void bindInstanced(int buffer, int attribute, int components, FloatBuffer data) {
		GL30.glBindVertexArray(vao);
		if (instanceBuffers[buffer] == 0) {
			instanceBuffers[buffer] = GL15.glGenBuffers();
		}
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, instanceBuffers[buffer]);
		GL15.glBufferData(GL15.GL_ARRAY_BUFFER, data, GL15.GL_DYNAMIC_DRAW);
		for (int column = 0; column * 4 < components; column++) {
			GL20.glEnableVertexAttribArray(attribute + column);
			GL20.glVertexAttribPointer(attribute + column, Math.min(4, components - column * 4),
					org.lwjglx.opengl.GL11.GL_FLOAT, false, components * 4, column * 16L);
			GL33.glVertexAttribDivisor(attribute + column, 1);
		}
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
		GL30.glBindVertexArray(0);
	}
}
