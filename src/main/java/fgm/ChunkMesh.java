/*
 * Collects quads from tessellator output, packs them into GPU buffers and draws them with a
 * per-pass shader. Callers feed data through addQuads, then call upload. Upload writes the kept
 * quads as 72-byte vertices and builds a matching index buffer. It fills a vertex array object
 * with both buffers and then empties the quad list. Render draws nothing until an upload has
 * created the vertex array object. Delete frees the GL objects and resets the caches so a later
 * upload starts fresh.
 */
package fgm;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import org.lwjglx.util.glu.GLU;
import gui.ChunkRenderer;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ChunkMesh {
    /**
     * Pending quads from addQuads, kept only until the next upload clears them.
     */
    final List<MeshQuad> quads = new ArrayList<>(256);
    final int pass;
    final ChunkRenderer worldRenderer;

    int tessellatorDataCount;

    /**
     * -1 means no GL object exists yet; upload creates all three ids together and delete resets
     * all three.
     */
    int vboId = -1;
    int iboId = -1;
    int vaoId = -1;

    int[] subMeshStart = new int[ChunkMeshUtil.SUB_MESHES.length];
    boolean ready = false;
    int quadsCount = 0;

    /**
     * Index buffer reused by buildIndexBuffer while the quad count stays the same.
     */
    ByteBuffer cachedIndexBuffer = null;
    int cachedIndexBufferQuadCount = -1;

    ByteBuffer cachedVertexBuffer = null;
    int cachedVertexBufferQuadCount = -1;
    int lastUploadedVboSize = -1;
    int lastUploadedIboSize = -1;


    public void addQuads(TessellatorData data) {
        tessellatorDataCount++;
        if (data.vertexCount == 0) {
            return;
        }

        // Draw mode 7 is GL_QUADS, so each primitive takes four vertices; any other mode is read
        // as triangles of three. Stride counts raw-buffer elements per vertex.
        int vtxByFormat = data.drawMode == 7 ? 4 : 3;
        int stride = 18;
        // The tessellator offsets are negated before conversion and passed to every quad from this
        // batch.
        float ox = ChunkMeshUtil.toFloatOffset(-data.xOffset);
        float oy = ChunkMeshUtil.toFloatOffset(-data.yOffset);
        float oz = ChunkMeshUtil.toFloatOffset(-data.zOffset);

        // Integer division drops a trailing partial primitive; for example, 10 vertices in quad
        // mode give 2 quads, at offsets 0 and 72.
        for (int i = 0; i < data.vertexCount / vtxByFormat; i++) {
            MeshQuad q = new MeshQuad();

            q.setState(
                    data.rawBuffer,
                    stride,
                    i * (vtxByFormat * stride),
                    ox, oy, oz,
                    data.drawMode,
                    data.formatFlags,
                    data.stateFlags);

            // Quads that setState flags as deleted are not kept.
            if (!q.deleted) {
                quads.add(q);
            }
        }
    }

    private static int countNotRemoved(List<MeshQuad> quads) {
        int count = 0;
        for (MeshQuad q : quads) {
            if (!q.deleted) {
                count++;
            }
        }
        return count;
    }

    private ByteBuffer buildVertexBuffer(
            List<? extends MeshQuad> visibleQuads,
            int activeQuadCount
    ) {
        // The 18 attributes written per vertex must add up to exactly 72 bytes; the check below
        // enforces this.
        int stride = 72;
        int vertexCount = activeQuadCount * 4;
        // For example, 10 quads give 40 vertices and 2880 bytes.
        int buffSize = vertexCount * stride;

        ByteBuffer buff = BufferUtils.createByteBuffer(buffSize);

        VertexWriter writer =
                new VertexWriter(this, buff);

        // Only pass 0 is sorted, and in that pass the first invalid quad ends the loop, so every
        // quad after it is dropped.
        boolean sortByDepth = this.pass == 0;
        if (sortByDepth) {
            visibleQuads.sort(ChunkMeshUtil.QUAD_COMPARATOR);
        }

        int written = 0;
        for (MeshQuad q : visibleQuads) {
            // Once the buffer holds activeQuadCount quads, any further quads are skipped, so the
            // buffer cannot overflow.
            if (written >= activeQuadCount) continue;
            if (!MeshQuad.isValid(q)) {
                if (sortByDepth) break;
                continue;
            }

            for (int v = 0; v < 4; v++) {
                writer.put(q.attrib0[v]);
                writer.put(q.attrib1[v]);
                writer.put(q.attrib2[v]);
                writer.put(q.attrib3[v]);
                writer.put(q.attrib4[v]);
                writer.put(q.attrib5[v]);
                writer.put(q.attrib6[v]);
                writer.put(q.attrib7[v]);
                writer.put(q.attrib8[v]);
                writer.put(q.attrib9[v]);
                writer.put(q.attrib10[v]);
                writer.put(q.attrib11[v]);
                writer.put(q.attrib12[v]);
                writer.put(q.attrib13[v]);
                writer.put(q.attrib14[v]);
                writer.put(q.attrib15[v]);
                writer.put(q.attrib16[v]);
                writer.put(q.attrib17[v]);

                // защита от багов:
                int posAfter = writer.position();
                // Checked after every vertex, so a miscounted attribute fails at the first bad
                // vertex.
                if (posAfter % stride != 0) {
                    throw new IllegalStateException("Неверный stride после записи вершины: " + written);
                }
            }
            written++;
        }

        // The limit becomes the bytes actually written, and upload uses it to recount quads.
        buff.flip(); // limit = размер данных, position = 0
        return buff;
    }




    /**
     * Each quad i gets indices 4i to 4i+3 for its own four vertices; for example, quad 2 gets 8,
     * 9, 10 and 11.
     */
    private ByteBuffer buildIndexBuffer(int quadCount) {
        // Если индексы не менялись для этого количества квадов — повторно используем
        if (this.cachedIndexBuffer != null
                && this.cachedIndexBufferQuadCount == quadCount) {
            // Rewind resets the position left by the previous GL upload so the whole buffer is
            // sent again.
            this.cachedIndexBuffer.rewind();
            return this.cachedIndexBuffer;
        }

        ByteBuffer buff = BufferUtils.createByteBuffer(quadCount * 4 * Integer.BYTES);
        for (int i = 0; i < quadCount; i++) {
            int index = i * 4;
            buff.putInt(index);
            buff.putInt(index + 1);
            buff.putInt(index + 2);
            buff.putInt(index + 3);
        }
        buff.flip();

        this.cachedIndexBuffer = buff;
        this.cachedIndexBufferQuadCount = quadCount;
        return buff;
    }


    public void upload() {
        this.quadsCount = countNotRemoved(this.quads);

        ByteBuffer vertexBuffer = buildVertexBuffer(this.quads, quadsCount);
        // Recounts from the bytes written, for example 2880 / 288 = 10. Quads skipped as invalid
        // therefore also shrink the index buffer and the draw count.
        this.quadsCount = vertexBuffer.limit() / (4 * 72);
        ByteBuffer indexBuffer = buildIndexBuffer(quadsCount);

        // GL objects are made on the first upload and refilled on later ones.
        if (this.vaoId == -1) {
            this.vaoId = GL30.glGenVertexArrays();
            this.vboId = GL15.glGenBuffers();
            this.iboId = GL15.glGenBuffers();
        }
        GL30.glBindVertexArray(vaoId);
        // The element-array binding is stored in the bound vertex array object, so it must be set
        // while vaoId is bound.
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, iboId);
        GL15.glBufferData(GL15.GL_ELEMENT_ARRAY_BUFFER, indexBuffer, GL15.GL_STATIC_DRAW);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vboId);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, vertexBuffer, GL15.GL_STATIC_DRAW);

        // Attribute pointers capture the currently bound VBO, so this call must come after that
        // binding and before it is cleared.
        ChunkMeshUtil.setupVertexAttributes();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL30.glBindVertexArray(0);

        // The CPU-side quads are dropped once uploaded, so another upload needs fresh addQuads
        // calls.
        this.quads.clear();
    }


    public void render(float x, float y, float z, double v) {
        if (vaoId != -1) {
            // Bind vao
            GL30.glBindVertexArray(vaoId);

            ChunkShader.use(this.pass);

            int loc = ChunkShader.getUniformLocation("renderOffset", pass);
            // Positions go to 64-unit chunks, then to 16-chunk regions of 1024 units. For example,
            // posX -70 gives chunk -2, region -1 and origin -1024.
            int chunkX = Math.floorDiv(this.worldRenderer.posX, 64);
            int chunkZ = Math.floorDiv(this.worldRenderer.posZ, 64);

            // region origin relative to the render position
            GL20.glUniform3f(loc, Math.floorDiv(chunkX, 16) * 64 * 16 - x,
                    (float) (0.0f - y - 0.12),
                    Math.floorDiv(chunkZ, 16) * 64 * 16 - z
            );


            // Four indices per quad, matching the index buffer built in upload.
            GL11.glDrawElements(GL11.GL_QUADS, this.quadsCount * 4, GL11.GL_UNSIGNED_INT, 0);
            GL30.glBindVertexArray(0);
        }
    }

    /**
     * Reads the GL error flag once and logs the context label with the code only when an error is
     * set.
     */
    public void checkGlError(String context) {
        int error = GL11.glGetError();
        if (error != GL11.GL_NO_ERROR) {
            String errorStr = GLU.gluErrorString(error);
            Log.error("########## GL ERROR ##########");
            Log.error(context);
            Log.error(error + ": " + errorStr);
        }
    }


    /**
     * Does nothing if upload never ran; otherwise it clears every cache so the next upload
     * rebuilds everything.
     */
    public void delete() {
        if (this.vaoId == -1) return;

        GL30.glDeleteVertexArrays(this.vaoId);
        GL15.glDeleteBuffers(this.vboId);
        GL15.glDeleteBuffers(this.iboId);

        this.vaoId = -1;
        this.vboId = -1;
        this.iboId = -1;

        quads.clear();
        cachedIndexBuffer = null;
        cachedIndexBufferQuadCount = -1;
        cachedVertexBuffer = null;
        cachedVertexBufferQuadCount = -1;
        lastUploadedVboSize = -1;
        lastUploadedIboSize = -1;
    }

    /**
     * Written out by hand so subMeshStart prints its contents through Arrays.toString.
     */
    @Override
    public String toString() {
        return "FChunkMesh(quads=" + getQuads() + ", pass="
                + getPass() + ", worldRenderer="
                + getWorldRenderer() + ", tessellatorDataCount="
                + getTessellatorDataCount() + ", vboId="
                + getVboId() + ", iboId="
                + getIboId() + ", vaoId="
                + getVaoId() + ", subMeshStart="
                + Arrays.toString(getSubMeshStart()) + ", ready="
                + isReady() + ", quadsCount="
                + getQuadsCount() + ", cachedIndexBuffer="
                + getCachedIndexBuffer() + ", cachedIndexBufferQuadCount="
                + getCachedIndexBufferQuadCount() + ", cachedVertexBuffer="
                + getCachedVertexBuffer() + ", cachedVertexBufferQuadCount="
                + getCachedVertexBufferQuadCount() + ", lastUploadedVboSize="
                + getLastUploadedVboSize() + ", lastUploadedIboSize="
                + getLastUploadedIboSize() + ")";
    }
}
