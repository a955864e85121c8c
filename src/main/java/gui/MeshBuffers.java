/*
 * Holds one mesh's vertex attribute arrays and the OpenGL objects built from them. The constructor
 * copies each array into a direct buffer and uploads it while the shared drawable's context is
 * current. The vertex array object is built lazily by the first runSafely call, which returns
 * without running its block, so only later calls run blocks. The instance setters attach
 * per-instance attributes at locations 5 through 11 to that vertex array, and dispose deletes
 * every handle that is not -1 and turns runSafely into a no-op.
 */
package gui;

import static org.lwjglx.opengl.GL11.GL_FLOAT;
import static org.lwjglx.opengl.GL11.GL_INT;
import static org.lwjglx.opengl.GL15.GL_ARRAY_BUFFER;
import static org.lwjglx.opengl.GL15.GL_ELEMENT_ARRAY_BUFFER;
import static org.lwjglx.opengl.GL15.GL_STATIC_DRAW;
import static org.lwjglx.opengl.GL15.glBindBuffer;
import static org.lwjglx.opengl.GL15.glBufferData;
import static org.lwjglx.opengl.GL15.glDeleteBuffers;
import static org.lwjglx.opengl.GL15.glGenBuffers;
import static org.lwjglx.opengl.GL20.glEnableVertexAttribArray;
import static org.lwjglx.opengl.GL20.glVertexAttribPointer;
import static org.lwjglx.opengl.GL30.glBindVertexArray;
import static org.lwjglx.opengl.GL30.glDeleteVertexArrays;
import static org.lwjglx.opengl.GL30.glGenVertexArrays;
import static org.lwjglx.opengl.GL33.glVertexAttribDivisor;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import lombok.Getter;

import org.lwjglx.BufferUtils;
import org.lwjglx.LWJGLException;

@Getter
public class MeshBuffers {

	/* Render State */
	private boolean disposed = false;
	/**
	 * Set only after initVertexArray finishes binding all five attributes; until then runSafely
	 * builds instead of running its block.
	 */
	private boolean ready = false;
	/**
	 * Guards initVertexArray against re-entry; runSafely clears it on a thrown error so the next
	 * call retries from scratch.
	 */
	private boolean initializing = false;
	/**
	 * Cleared only when every upload succeeds, so it stays true if a LWJGLException interrupts
	 * uploadBuffers.
	 */
	private boolean needsUpload = true;

	/* OpenGL Handles */
	private int vaoId = -1;

	/**
	 * A value of -1 means no buffer was created, which dispose checks before deleting.
	 */
	private int indexBufferId = -1;
	private int positionBufferId = -1;
	private int uvBufferId = -1;
	private int normalBufferId = -1;

	private int jointIndexBufferId = -1;
	private int jointWeightBufferId = -1;
	private final String label;

	/* Mesh Data */

	private final int[] indices;
	/**
	 * Read as 3 floats per vertex at location 0, like normals; uvs use 2 and the joint arrays 4
	 * per vertex.
	 */
	private final float[] positions;

	private final float[] normals;

	private final float[] uvs;
	private final int[] jointIndices;
	private final float[] jointWeights;
	private final int id;

	/* Mesh Metadata */
	private final int vertexCount;
	/**
	 * Field initializers run before the constructor body, so the group receives this while id,
	 * label and the arrays are still unassigned.
	 */
	private final BoundingVolumeGroup boundingVolumeGroup = new BoundingVolumeGroup(this);

	/**
	 * Constructs a new MeshBuffers instance from mesh attributes.
	 */
	public MeshBuffers(int id, String label, int vertexCount,
					   int[] indices, float[] positions, float[] normals,
					   float[] uvs,
					   int[] jointIndices, float[] jointWeights) {
		this.id = id;
		this.label = label;
		this.vertexCount = vertexCount;
		this.indices = indices;
		this.positions = positions;
		this.uvs = uvs;
		this.normals = normals;
		this.jointIndices = jointIndices;
		this.jointWeights = jointWeights;
		// Uploading here means the buffers exist once construction returns, unless a
		// LWJGLException was printed instead.
		uploadBuffers();
	}

	/**
	 * Runs the block once the vertex array is ready; a call that builds the vertex array does not run it.
	 */
	public void runSafely(Runnable block) {
		if (disposed) return;

		if (!ready) {
			try {
				// The call that builds the vertex array skips the block, so a caller's work is
				// dropped for that one call.
				initVertexArray();
				return;
			} catch (Throwable t) {
				t.printStackTrace();
				// ready stays false, so the next call attempts initVertexArray again.
				initializing = false;
				return;
			}
		}
		block.run();
	}

	/**
	 * Uploads flipped buffers to OpenGL.
	 */
	private void uploadBuffers() {
		try {
			// Buffers are created in the shared drawable's context; the vertex array is built
			// later in whatever context is current when runSafely first runs.
			ModelRegistry shared = ModelRegistry.initSharedDrawable();
			shared.getSharedDrawable().makeCurrent();

			IntBuffer indexBuf = BufferUtils.createIntBuffer(indices.length).put(indices);
			// flip sets the limit to the count written and the position to 0, so glBufferData
			// uploads exactly the array; 6 indices give 24 bytes.
			indexBuf.flip();

			FloatBuffer posBuf = BufferUtils.createFloatBuffer(positions.length).put(positions);
			posBuf.flip();

			FloatBuffer normalBuf = BufferUtils.createFloatBuffer(normals.length).put(normals);
			normalBuf.flip();

			FloatBuffer uvBuf = BufferUtils.createFloatBuffer(uvs.length).put(uvs);
			uvBuf.flip();

			IntBuffer jointIndexBuf = BufferUtils.createIntBuffer(jointIndices.length).put(jointIndices);
			jointIndexBuf.flip();

			FloatBuffer jointWeightBuf = BufferUtils.createFloatBuffer(jointWeights.length).put(jointWeights);
			jointWeightBuf.flip();

			indexBufferId = createIndexBuffer(indexBuf);
			// Locations and sizes here must match initVertexArray: 0 position(3), 1 uv(2), 2
			// normal(3), 3 joint index(4), 4 weight(4).
			positionBufferId = createFloatAttributeBuffer(0, 3, posBuf);
			uvBufferId = createFloatAttributeBuffer(1, 2, uvBuf);
			normalBufferId = createFloatAttributeBuffer(2, 3, normalBuf);
			jointIndexBufferId = createIntAttributeBuffer(3, 4, jointIndexBuf);
			jointWeightBufferId = createFloatAttributeBuffer(4, 4, jointWeightBuf);

			shared.getSharedDrawable().releaseContext();
			needsUpload = false;
		} catch (LWJGLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initializes Vertex Array Object (VAO).
	 */
	private void initVertexArray() {
		// A build already in progress is not restarted.
		if (initializing) return;
		initializing = true;
		vaoId = glGenVertexArrays();
		glBindVertexArray(vaoId);

		// The element buffer binding is recorded in the bound vertex array, so it must be bound
		// after glBindVertexArray.
		glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexBufferId);

		glBindBuffer(GL_ARRAY_BUFFER, positionBufferId);
		glVertexAttribPointer(0, 3, GL_FLOAT, false, 0, 0);
		glEnableVertexAttribArray(0);

		glBindBuffer(GL_ARRAY_BUFFER, uvBufferId);
		glVertexAttribPointer(1, 2, GL_FLOAT, false, 0, 0);
		glEnableVertexAttribArray(1);

		glBindBuffer(GL_ARRAY_BUFFER, normalBufferId);
		glVertexAttribPointer(2, 3, GL_FLOAT, false, 0, 0);
		glEnableVertexAttribArray(2);

		glBindBuffer(GL_ARRAY_BUFFER, jointIndexBufferId);
		// glVertexAttribPointer delivers these ints to the shader as floats without normalization,
		// so index 3 arrives as 3.0.
		glVertexAttribPointer(3, 4, GL_INT, false, 0, 0);
		glEnableVertexAttribArray(3);

		glBindBuffer(GL_ARRAY_BUFFER, jointWeightBufferId);
		glVertexAttribPointer(4, 4, GL_FLOAT, false, 0, 0);
		glEnableVertexAttribArray(4);

		// Unbinding the array buffer leaves the vertex array's attribute pointers intact, unlike
		// the element binding.
		glBindBuffer(GL_ARRAY_BUFFER, 0);
		// Unbinding the vertex array keeps later buffer binds from altering it.
		glBindVertexArray(0);

		ready = true;
		initializing = false;
	}

	private int createIndexBuffer(IntBuffer buf) {
		int id = glGenBuffers();
		// This binding lands in whichever vertex array is bound at the time and is left in place.
		glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, id);
		glBufferData(GL_ELEMENT_ARRAY_BUFFER, buf, GL_STATIC_DRAW);
		return id;
	}

	private int createIntAttributeBuffer(int index, int size, IntBuffer buf) {
		int id = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, id);
		glBufferData(GL_ARRAY_BUFFER, buf, GL_STATIC_DRAW);
		// The pointer is recorded in whatever vertex array is bound during upload; initVertexArray
		// sets it again on its own.
		glVertexAttribPointer(index, size, GL_INT, false, 0, 0);
		glEnableVertexAttribArray(index);
		glBindBuffer(GL_ARRAY_BUFFER, 0);
		return id;
	}

	private int createFloatAttributeBuffer(int index, int size, FloatBuffer buf) {
		int id = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, id);
		glBufferData(GL_ARRAY_BUFFER, buf, GL_STATIC_DRAW);
		glVertexAttribPointer(index, size, GL_FLOAT, false, 0, 0);
		glEnableVertexAttribArray(index);
		glBindBuffer(GL_ARRAY_BUFFER, 0);
		return id;
	}

	/* Instanced Mesh Attribute Setters */

	public void setInstanceMatrices(FloatBuffer buffer) {
		int bufferId = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);
		glBufferData(GL_ARRAY_BUFFER, buffer, GL_STATIC_DRAW);
		glBindBuffer(GL_ARRAY_BUFFER, 0);

		// Needs the vaoId set by initVertexArray, so runSafely must have built the vertex array
		// first.
		glBindVertexArray(vaoId);
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);

		int attribLocation = 5;
		int vec4Size = 4 * 4; // 4 floats (vec4) * 4 bytes each
		// A 4x4 float matrix takes four consecutive locations 5 to 8; stride 64 bytes and column i
		// starts at 16*i: 0, 16, 32, 48.
		int stride = vec4Size * 4; // 4 columns of vec4Size bytes per matrix

		for (int i = 0; i < 4; i++) {
			glEnableVertexAttribArray(attribLocation + i);
			glVertexAttribPointer(
					attribLocation + i,
					4,
					GL_FLOAT,
					false,
					stride,
					i * vec4Size
			);
			// Divisor 1 advances the attribute once per instance rather than once per vertex.
			glVertexAttribDivisor(attribLocation + i, 1);
		}

		glBindBuffer(GL_ARRAY_BUFFER, 0);
		glBindVertexArray(0);
		// The vertex array still references the buffer, so GL keeps its data after the name is
		// deleted; each call allocates a fresh buffer.
		glDeleteBuffers(bufferId);
	}


	public void setInstanceOffsets(FloatBuffer buffer) {
		int bufferId = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);
		glBufferData(GL_ARRAY_BUFFER, buffer, GL_STATIC_DRAW);
		glBindBuffer(GL_ARRAY_BUFFER, 0);

		glBindVertexArray(vaoId);
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);

		int attribLocation = 9;
		// Two floats of 4 bytes each give an 8-byte stride for location 9.
		int vec2Size = 8;

		glEnableVertexAttribArray(attribLocation);
		glVertexAttribPointer(
				attribLocation,
				2,
				GL_FLOAT,
				false,
				vec2Size,
				0
		);
		glVertexAttribDivisor(attribLocation, 1);

		glBindBuffer(GL_ARRAY_BUFFER, 0);
		glBindVertexArray(0);
		glDeleteBuffers(bufferId);
	}


	public void setInstanceScalarA(FloatBuffer buffer) {
		int bufferId = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);
		glBufferData(GL_ARRAY_BUFFER, buffer, GL_STATIC_DRAW);
		glBindBuffer(GL_ARRAY_BUFFER, 0);

		glBindVertexArray(vaoId);
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);

		int attribLocation = 10;
		// One float per instance, 4 bytes stride, at location 10.
		int floatSize = 1 * 4;

		glEnableVertexAttribArray(attribLocation);
		glVertexAttribPointer(
				attribLocation,
				1,
				GL_FLOAT,
				false,
				floatSize,
				0
		);
		glVertexAttribDivisor(attribLocation, 1);

		glBindBuffer(GL_ARRAY_BUFFER, 0);
		glBindVertexArray(0);
		glDeleteBuffers(bufferId);
	}


	public void setInstanceScalarB(FloatBuffer buffer) {
		int bufferId = glGenBuffers();
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);
		glBufferData(GL_ARRAY_BUFFER, buffer, GL_STATIC_DRAW);
		glBindBuffer(GL_ARRAY_BUFFER, 0);

		glBindVertexArray(vaoId);
		glBindBuffer(GL_ARRAY_BUFFER, bufferId);

		// Same layout as setInstanceScalarA but at location 11, so both can be attached together.
		int attribLocation = 11;
		int floatSize = 1 * 4;

		glEnableVertexAttribArray(attribLocation);
		glVertexAttribPointer(
				attribLocation,
				1,
				GL_FLOAT,
				false,
				floatSize,
				0
		);
		glVertexAttribDivisor(attribLocation, 1);

		glBindBuffer(GL_ARRAY_BUFFER, 0);
		glBindVertexArray(0);
		glDeleteBuffers(bufferId);
	}



	/**
	 * Releases GPU resources.
	 */
	public void dispose() {
		// Handles left at -1 by a failed or skipped creation are not deleted.
		if (vaoId != -1) glDeleteVertexArrays(vaoId);
		if (indexBufferId != -1) glDeleteBuffers(indexBufferId);
		if (positionBufferId != -1) glDeleteBuffers(positionBufferId);
		if (uvBufferId != -1) glDeleteBuffers(uvBufferId);
		if (normalBufferId != -1) glDeleteBuffers(normalBufferId);
		if (jointIndexBufferId != -1) glDeleteBuffers(jointIndexBufferId);
		if (jointWeightBufferId != -1) glDeleteBuffers(jointWeightBufferId);
		disposed = true;
	}

	/** The key of the mesh's material among its model's materials: the mesh's label. */
	public String getMaterialKey() {
		return label;
	}
}
