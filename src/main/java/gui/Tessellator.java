/*
 * Packs vertices into an int array of 18-int records and draws them through OpenGL client-side
 * arrays, adding per-primitive shading data along the way. addVertex writes one record per call.
 * When the last corner of a quad (mode 7) or triangle (mode 4) arrives, it computes a face normal,
 * a tangent with handedness and an averaged texture coordinate, and back-fills them into every
 * corner of that primitive. draw copies the records into the Minecraft tessellator's direct
 * buffers in chunks, points the fixed-function arrays and optional shader attributes at fixed
 * slots inside each record, calls glDrawArrays, and then disables the same state. Each static
 * method acts on a net.minecraft Tessellator whose vertex field holds an instance of this class as
 * scratch storage for the corners being built.
 */
package gui;

import java.util.Arrays;

import org.lwjglx.opengl.ARBVertexShader;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import fgm.Log;

/**
 * Instances have no behaviour of their own; addVertex reads and writes these public fields between
 * calls, so two tessellators building primitives at once with one instance would mix their
 * corners.
 */
public class Tessellator {
	/**
	 * Ints per vertex: position 0-2, texture 3-4, color 5, brightness 6,
	 * entity data 7-8, normal 9-11, tangent 12-15, mid texture 16-17
	 */
	public static final int INTS_PER_VERTEX = 18;
	/**
	 * When false, draw still walks the chunks and resets the tessellator but makes no GL calls.
	 */
	private static boolean useArrayPointers = true;

	/** Texture coordinate averaged over the corners of the last finished primitive */
	public float midTextureU;
	public float midTextureV;
	/** Face normal of the last finished primitive */
	public float normalX;
	public float normalY;
	public float normalZ;
	/** Corners of the primitive being built: position and texture coordinate */
	public float vertex0X;
	public float vertex0Y;
	public float vertex0Z;
	public float vertex0U;
	public float vertex0V;
	public float vertex1X;
	public float vertex1Y;
	public float vertex1Z;
	public float vertex1U;
	public float vertex1V;
	public float vertex2X;
	public float vertex2Y;
	public float vertex2Z;
	public float vertex2U;
	public float vertex2V;
	public float vertex3X;
	public float vertex3Y;
	public float vertex3Z;
	public float vertex3U;
	public float vertex3V;

	/**
	 * Ends the current batch and renders it, then returns offsetIndex*4, the byte count of the
	 * records written, read before reset clears it; 8 vertices leave offsetIndex at 144 ints, so
	 * draw returns 576.
	 */
	public static int draw(net.minecraft.client.renderer.Tessellator tessellator) {
		if (!tessellator.drawing) {
			throw new IllegalStateException("Not tesselating!");
		}
		// Cleared first, so a second draw call fails the check above until drawing is set again.
		tessellator.drawing = false;

		// Mode 7 is GL_QUADS; a count not divisible by 4 is only logged, and the rounding in the
		// loop below drops the leftover vertices.
		if (tessellator.drawMode == 7 && tessellator.vertexCount % 4 != 0) {
			Log.error("%s", "bad vertexCount");
		}

		int i = 0;
		int mode = tessellator.drawMode;
		while (i < tessellator.vertexCount) {
			// Chunk size in vertices, capped by how many 72-byte records the direct buffer holds;
			// a 7,200-byte buffer fits 100, so 250 vertices in mode 4 draw as 100, 100 and 50.
			int min = Math.min(tessellator.vertexCount - i, tessellator.rawBuffer.capacity() / 72);
			if (mode == 7) {
				// Quads are never split across chunks, so the chunk is rounded down to whole
				// quads; if fewer than 4 vertices remain, or the buffer holds fewer than 4
				// records, the loop stops.
				min = min / 4 * 4;
				if (min == 0) {
					break;
				}
			}
			// Clearing puts each view back at position 0, so the put below copies the chunk,
			// starting at record i, to the start of the buffer.
			tessellator.floatBuffer.clear();
			tessellator.shortBuffer.clear();
			tessellator.intBuffer.clear();
			tessellator.intBuffer.put(tessellator.rawInts, i * INTS_PER_VERTEX, min * INTS_PER_VERTEX);
			tessellator.rawBuffer.position(0);
			tessellator.rawBuffer.limit(min * 72);
			i += min;
			// Each pointer is set by moving a view's position to the attribute's slot, counted in
			// that view's element size: float 3 is int 3 (texture), short 12 is int 6
			// (brightness), byte 20 is int 5 (color), float 9 is int 9 (normal); the stride is
			// always the 72-byte record.
			if (tessellator.hasTexCoord) {
				tessellator.floatBuffer.position(3);
				if (useArrayPointers) {
					GL11.glTexCoordPointer(2, 72, tessellator.floatBuffer);
					GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
				}
			}
			if (tessellator.hasBrightness) {
				if (useArrayPointers) {
					// Brightness goes to the lightmap unit's coordinate array; switching back to
					// the default unit afterwards keeps the next chunk's plain texture pointer
					// from landing on the lightmap unit.
					GlHelper.setClientActiveTexture(GlHelper.lightmapTexUnit);
				}
				tessellator.shortBuffer.position(12);
				if (useArrayPointers) {
					GL11.glTexCoordPointer(2, 72, tessellator.shortBuffer);
					GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
					GlHelper.setClientActiveTexture(GlHelper.defaultTexUnit);
				}
			}
			if (tessellator.hasColor) {
				tessellator.rawBuffer.position(20);
				if (useArrayPointers) {
					GL11.glColorPointer(4, true, 72, tessellator.rawBuffer);
					GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
				}
			}
			if (tessellator.hasNormal) {
				tessellator.floatBuffer.position(9);
				if (useArrayPointers) {
					GL11.glNormalPointer(72, tessellator.floatBuffer);
					GL11.glEnableClientState(GL11.GL_NORMAL_ARRAY);
				}
			}
			// The vertex pointer is set before setupVertexAttribs, which moves the float view's
			// position again to reach slots 12 and 16.
			tessellator.floatBuffer.position(0);
			if (useArrayPointers) {
				GL11.glVertexPointer(3, 72, tessellator.floatBuffer);
				setupVertexAttribs(tessellator);
				GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
				GL11.glDrawArrays(mode, 0, min);
			}
		}
		// Teardown runs once after all chunks, under the same flags as the enables, even when the
		// loop drew nothing.
		if (useArrayPointers) {
			GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
			disableVertexAttribs(tessellator);
		}
		if (tessellator.hasTexCoord && useArrayPointers) {
			GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
		}
		if (tessellator.hasBrightness && useArrayPointers) {
			GlHelper.setClientActiveTexture(GlHelper.lightmapTexUnit);
			GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
			GlHelper.setClientActiveTexture(GlHelper.defaultTexUnit);
		}
		if (tessellator.hasColor && useArrayPointers) {
			GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
		}
		if (tessellator.hasNormal && useArrayPointers) {
			GL11.glDisableClientState(GL11.GL_NORMAL_ARRAY);
		}
		int i2 = tessellator.offsetIndex * 4;
		tessellator.reset();
		return i2;
	}

	/**
	 * Binds the extra shader inputs from the client buffers: the mid texture coordinate (ints
	 * 16-17) as texture unit 3's coordinates or as a generic attribute, and the tangent with
	 * handedness (ints 12-15) as four floats, both only with hasTexCoord; entity data is bound as
	 * three shorts from short 14, which is int 7.
	 */
	public static void setupVertexAttribs(net.minecraft.client.renderer.Tessellator tessellator) {
		if (ShaderAttribs.useMidTexCoordArray) {
			if (tessellator.hasTexCoord) {
				// Unit 3 is made active only to attach this array and unit 0 is restored, so later
				// glTexCoordPointer calls still target the base texture.
				GL13.glClientActiveTexture(GL13.GL_TEXTURE3);
				GL11.glTexCoordPointer(2, 72, tessellator.floatBuffer.position(16));
				GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
				GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
			}
		}
		if (ShaderAttribs.useMidTexCoordAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glVertexAttribPointerARB(
						ShaderAttribs.midTexCoordAttrib, 2, false, 72, tessellator.floatBuffer.position(16));
				ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.midTexCoordAttrib);
			}
		}
		if (ShaderAttribs.useTangentAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glVertexAttribPointerARB(
						ShaderAttribs.tangentAttrib, 4, false, 72, tessellator.floatBuffer.position(12));
				ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.tangentAttrib);
			}
		}
		if (ShaderAttribs.useEntityAttrib) {
			// Three shorts cover both halves of int 7 and the first short of int 8.
			ARBVertexShader.glVertexAttribPointerARB(
					ShaderAttribs.entityAttrib, 3, false, false, 72, tessellator.shortBuffer.position(14));
			ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.entityAttrib);
		}
	}

	/** Same attributes as setupVertexAttribs, read from the bound vertex buffer by byte offset */
	public static void setupVertexAttribOffsets(net.minecraft.client.renderer.Tessellator tessellator) {
		if (ShaderAttribs.useMidTexCoordArray) {
			if (tessellator.hasTexCoord) {
				GL13.glClientActiveTexture(GL13.GL_TEXTURE3);
				// Byte offsets are the int slots times 4: 64 is int 16, 48 is int 12, 28 is int 7;
				// they have to match the positions in setupVertexAttribs and the layout under
				// INTS_PER_VERTEX.
				GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 72, 64L);
				GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
				GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
			}
		}
		if (ShaderAttribs.useMidTexCoordAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glVertexAttribPointerARB(
						ShaderAttribs.midTexCoordAttrib, 2, GL11.GL_FLOAT, false, 72, 64L);
				ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.midTexCoordAttrib);
			}
		}
		if (ShaderAttribs.useTangentAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glVertexAttribPointerARB(
						ShaderAttribs.tangentAttrib, 4, GL11.GL_FLOAT, false, 72, 48L);
				ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.tangentAttrib);
			}
		}
		if (ShaderAttribs.useEntityAttrib) {
			ARBVertexShader.glVertexAttribPointerARB(
					ShaderAttribs.entityAttrib, 3, GL11.GL_SHORT, false, 72, 28L);
			ARBVertexShader.glEnableVertexAttribArrayARB(ShaderAttribs.entityAttrib);
		}
	}

	/**
	 * The flags and hasTexCoord must hold the same values as when setupVertexAttribs ran, or the
	 * enables and disables no longer pair up.
	 */
	public static void disableVertexAttribs(net.minecraft.client.renderer.Tessellator tessellator) {
		if (ShaderAttribs.useEntityAttrib) {
			ARBVertexShader.glDisableVertexAttribArrayARB(ShaderAttribs.entityAttrib);
		}
		if (ShaderAttribs.useMidTexCoordAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glDisableVertexAttribArrayARB(ShaderAttribs.midTexCoordAttrib);
			}
		}
		if (ShaderAttribs.useTangentAttrib) {
			if (tessellator.hasTexCoord) {
				ARBVertexShader.glDisableVertexAttribArrayARB(ShaderAttribs.tangentAttrib);
			}
		}
		if (ShaderAttribs.useMidTexCoordArray) {
			if (tessellator.hasTexCoord) {
				GL13.glClientActiveTexture(GL13.GL_TEXTURE3);
				GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
				GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
			}
		}
	}

	/**
	 * Appends one 18-int record at offsetIndex, with the tessellator's offsets added to the
	 * position and its current texture, color, brightness and entity data; slots 12-17 are filled,
	 * and earlier corners' normals replaced, only when the last corner of a quad or triangle
	 * arrives.
	 */
	public static void addVertex(net.minecraft.client.renderer.Tessellator tessellator, double x, double y, double z) {
		Tessellator i = tessellator.vertex;
		int[] is = tessellator.rawInts;
		int j = tessellator.offsetIndex;
		float f = (float) (x + tessellator.xOffset);
		float f1 = (float) (y + tessellator.yOffset);
		float f2 = (float) (z + tessellator.zOffset);
		// rawCapacity counts ints, so growth starts once no more than 72 ints, four records,
		// remain past j.
		if (j >= tessellator.rawCapacity - 72) {
			// At 16,777,216 ints the array stops growing and the batch is flushed instead, only on
			// a quad boundary, so the back-fill offsets reaching three records behind j stay
			// inside the current batch.
			if (tessellator.rawCapacity >= 16777216) {
				if (tessellator.addedVertices % 4 == 0) {
					tessellator.flush();
					// drawing is set again so further vertices can be added after the flush; j and
					// is are reloaded from the tessellator.
					tessellator.drawing = true;
					j = tessellator.offsetIndex;
					is = tessellator.rawInts;
				}
			} else if (tessellator.rawCapacity > 0) {
				// Arrays.copyOf keeps the records already written; 65,536 ints become 131,072.
				tessellator.rawCapacity *= 2;
				is = Arrays.copyOf(tessellator.rawInts, tessellator.rawCapacity);
				tessellator.rawInts = is;
				Log.info("Expand tesselator buffer %d", tessellator.rawCapacity);
			} else {
				// First use allocates 65,536 ints, room for 3,640 records.
				tessellator.rawCapacity = 65536;
				is = (tessellator.rawInts = new int[tessellator.rawCapacity]);
			}
		}
		// Mode 7 is GL_QUADS and mode 4 GL_TRIANGLES; addedVertices modulo the corner count picks
		// which corner this vertex fills, so it has to start at a primitive boundary. Other modes
		// get no normal or tangent.
		if (tessellator.drawMode == 7) {
			switch (tessellator.addedVertices % 4) {
				case 0:
				i.vertex0X = f;
				i.vertex0Y = f1;
				i.vertex0Z = f2;
				i.vertex0U = (float) tessellator.textureU;
				i.vertex0V = (float) tessellator.textureV;
				break;
				
				case 1:
				i.vertex1X = f;
				i.vertex1Y = f1;
				i.vertex1Z = f2;
				i.vertex1U = (float) tessellator.textureU;
				i.vertex1V = (float) tessellator.textureV;
				break;
				
				case 2:
				i.vertex2X = f;
				i.vertex2Y = f1;
				i.vertex2Z = f2;
				i.vertex2U = (float) tessellator.textureU;
				i.vertex2V = (float) tessellator.textureV;
				break;
				
				case 3:
				i.vertex3X = f;
				i.vertex3Y = f1;
				i.vertex3Z = f2;
				i.vertex3U = (float) tessellator.textureU;
				i.vertex3V = (float) tessellator.textureV;

				// Face normal from the cross product of the quad's diagonals
				float ax = i.vertex2X - i.vertex0X;
				float ay = i.vertex2Y - i.vertex0Y;
				float az = i.vertex2Z - i.vertex0Z;
				float bx = i.vertex3X - i.vertex1X;
				float by = i.vertex3Y - i.vertex1Y;
				float bz = i.vertex3Z - i.vertex1Z;

				// Cross product of the diagonals; for corners (0,0,0),(1,0,0),(1,1,0),(0,1,0) the
				// diagonals are (1,1,0) and (-1,1,0), giving (0,0,2), normalised to (0,0,1).
				float nx = ay * bz - by * az;
				float ny = az * bx - bz * ax;
				float nz = ax * by - bx * ay;
				float n2 = nx * nx + ny * ny + nz * nz;
				// A degenerate quad has zero length; keeping the factor at 1 writes a zero normal
				// where 1/sqrt(0) would give NaN.
				float nf = (n2 != 0.0) ? (float) (1.0 / Math.sqrt(n2)) : 1.0f;
				nx *= nf;
				ny *= nf;
				nz *= nf;

				// Set by every finished primitive, so draw enables the normal array for the batch.
				tessellator.hasNormal = true;

				// Tangent and bitangent from the texture coordinate deltas of the first triangle
				float x1 = i.vertex1X - i.vertex0X;
				float y1 = i.vertex1Y - i.vertex0Y;
				float z1 = i.vertex1Z - i.vertex0Z;
				float u1 = i.vertex1U - i.vertex0U;
				float v1 = i.vertex1V - i.vertex0V;
				float x2 = i.vertex2X - i.vertex0X;
				float y2 = i.vertex2Y - i.vertex0Y;
				float z2 = i.vertex2Z - i.vertex0Z;
				float u2 = i.vertex2U - i.vertex0U;
				float v2 = i.vertex2V - i.vertex0V;
				// det is zero when the two UV deltas are parallel; invDet 1 then keeps the tangent
				// finite.
				float det = u1 * v2 - u2 * v1;
				float invDet = (det != 0f) ? 1.0f / det : 1.0f;
				// For the square above with texture coordinates (0,0),(1,0),(1,1),(0,1), det is 1,
				// the tangent (1,0,0) and the bitangent (0,1,0).
				float tx = (v2 * x1 - v1 * x2) * invDet;
				float ty = (v2 * y1 - v1 * y2) * invDet;
				float tz = (v2 * z1 - v1 * z2) * invDet;
				float bitX = (u1 * x2 - u2 * x1) * invDet;
				float bitY = (u1 * y2 - u2 * y1) * invDet;
				float bitZ = (u1 * z2 - u2 * z1) * invDet;
				float t2 = tx * tx + ty * ty + tz * tz;
				float tf = (t2 != 0.0) ? (float) (1.0 / Math.sqrt(t2)) : 1.0f;
				tx *= tf;
				ty *= tf;
				tz *= tf;
				// tw is -1 when the bitangent points against tangent cross normal; for the square,
				// (1,0,0) cross (0,0,1) is (0,-1,0), whose dot with (0,1,0) is -1, so tw is -1.
				float b2 = bitX * bitX + bitY * bitY + bitZ * bitZ;
				float bf = (b2 != 0.0) ? (float) (1.0 / Math.sqrt(b2)) : 1.0f;
				// Handedness of the tangent frame
				float tw = (bitX * bf * (nz * ty - ny * tz) + bitY * bf * (nx * tz - nz * tx)
						+ bitZ * bf * (ny * tx - nx * ty) < 0f) ? -1f : 1f;

				i.normalX = nx;
				int nxi = Float.floatToRawIntBits(nx);
				// j is the start of the fourth corner's record, not yet written; j+9 is its normal
				// slot and j-9, j-27, j-45 are slot 9 of the three records before it, so all four
				// corners share the normal.
				is[j + 9] = nxi;
				is[j - 9] = nxi;
				is[j - 27] = nxi;
				is[j - 45] = nxi;

				i.normalY = ny;
				int nyi = Float.floatToRawIntBits(ny);
				is[j + 10] = nyi;
				is[j - 8] = nyi;
				is[j - 26] = nyi;
				is[j - 44] = nyi;

				i.normalZ = nz;
				int nzi = Float.floatToRawIntBits(nz);
				is[j + 11] = nzi;
				is[j - 7] = nzi;
				is[j - 25] = nzi;
				is[j - 43] = nzi;

				// Tangent xyz and handedness fill slots 12 to 15 of all four corners the same way.
				int ti;
				ti = Float.floatToRawIntBits(tx);
				is[j + 12] = ti;
				is[j - 6] = ti;
				is[j - 24] = ti;
				is[j - 42] = ti;

				ti = Float.floatToRawIntBits(ty);
				is[j + 13] = ti;
				is[j - 5] = ti;
				is[j - 23] = ti;
				is[j - 41] = ti;

				ti = Float.floatToRawIntBits(tz);
				is[j + 14] = ti;
				is[j - 4] = ti;
				is[j - 22] = ti;
				is[j - 40] = ti;

				ti = Float.floatToRawIntBits(tw);
				is[j + 15] = ti;
				is[j - 3] = ti;
				is[j - 21] = ti;
				is[j - 39] = ti;

				// Slot 3 of the earlier corners sits at j-51, j-33 and j-15; the current U is not
				// stored yet, so textureU is used. For U values 0, 1, 1, 0 the mid U is 0.5.
				i.midTextureU =
				(
				  Float.intBitsToFloat(is[j - 51])
				+ Float.intBitsToFloat(is[j - 33])
				+ Float.intBitsToFloat(is[j - 15])
				+ (float) tessellator.textureU
				) / 4f;
				i.midTextureV =
				(
				  Float.intBitsToFloat(is[j - 50])
				+ Float.intBitsToFloat(is[j - 32])
				+ Float.intBitsToFloat(is[j - 14])
				+ (float) tessellator.textureV
				) / 4f;

				int texi = Float.floatToRawIntBits(i.midTextureU);
				is[j + 16] = texi;
				is[j - 2] = texi;
				is[j - 20] = texi;
				is[j - 38] = texi;

				int texj = Float.floatToRawIntBits(i.midTextureV);
				is[j + 17] = texj;
				is[j - 1] = texj;
				is[j - 19] = texj;
				is[j - 37] = texj;
				break;
				
				default: 
				break;
			}
		} else if (tessellator.drawMode == 4) {
			switch (tessellator.addedVertices % 3) {
				case 0:
				i.vertex0X = f;
				i.vertex0Y = f1;
				i.vertex0Z = f2;
				i.vertex0U = (float) tessellator.textureU;
				i.vertex0V = (float) tessellator.textureV;
				break;

				case 1:
				i.vertex1X = f;
				i.vertex1Y = f1;
				i.vertex1Z = f2;
				i.vertex1U = (float) tessellator.textureU;
				i.vertex1V = (float) tessellator.textureV;
				break;

				case 2:
				i.vertex2X = f;
				i.vertex2Y = f1;
				i.vertex2Z = f2;
				i.vertex2U = (float) tessellator.textureU;
				i.vertex2V = (float) tessellator.textureV;

				// Face normal from the cross product of two triangle edges
				float ax = i.vertex1X - i.vertex0X;
				// Edges v1-v0 and v2-v1; the winding order of the corners decides which way the
				// normal points.
				float ay = i.vertex1Y - i.vertex0Y;
				float az = i.vertex1Z - i.vertex0Z;
				float bx = i.vertex2X - i.vertex1X;
				float by = i.vertex2Y - i.vertex1Y;
				float bz = i.vertex2Z - i.vertex1Z;
				float nx = ay * bz - by * az;
				float ny = az * bx - bz * ax;
				float nz = ax * by - bx * ay;
				float n2 = nx * nx + ny * ny + nz * nz;
				float nf = (n2 != 0.0) ? (float) (1.0 / Math.sqrt(n2)) : 1.0f;
				nx *= nf;
				ny *= nf;
				nz *= nf;

				tessellator.hasNormal = true;

				// Tangent and bitangent from the texture coordinate deltas
				float x1 = i.vertex1X - i.vertex0X;
				float y1 = i.vertex1Y - i.vertex0Y;
				float z1 = i.vertex1Z - i.vertex0Z;
				float u1 = i.vertex1U - i.vertex0U;
				float v1 = i.vertex1V - i.vertex0V;
				float x2 = i.vertex2X - i.vertex0X;
				float y2 = i.vertex2Y - i.vertex0Y;
				float z2 = i.vertex2Z - i.vertex0Z;
				float u2 = i.vertex2U - i.vertex0U;
				float v2 = i.vertex2V - i.vertex0V;
				float det = u1 * v2 - u2 * v1;
				float invDet = (det != 0f) ? 1.0f / det : 1.0f;
				float tx = (v2 * x1 - v1 * x2) * invDet;
				float ty = (v2 * y1 - v1 * y2) * invDet;
				float tz = (v2 * z1 - v1 * z2) * invDet;
				float bitX = (u1 * x2 - u2 * x1) * invDet;
				float bitY = (u1 * y2 - u2 * y1) * invDet;
				float bitZ = (u1 * z2 - u2 * z1) * invDet;
				float t2 = tx * tx + ty * ty + tz * tz;
				float tf = (t2 != 0.0) ? (float) (1.0 / Math.sqrt(t2)) : 1.0f;
				tx *= tf;
				ty *= tf;
				tz *= tf;
				float b2 = bitX * bitX + bitY * bitY + bitZ * bitZ;
				float bf = (b2 != 0.0) ? (float) (1.0 / Math.sqrt(b2)) : 1.0f;
				// Handedness of the tangent frame
				float tw = (bitX * bf * (nz * ty - ny * tz) + bitY * bf * (nx * tz - nz * tx)
						+ bitZ * bf * (ny * tx - nx * ty) < 0f) ? -1f : 1f;

				// Same back-fill as the quad case with one record fewer: j-9 and j-27 reach the
				// two earlier corners.
				i.normalX = nx;
				int nxi = Float.floatToRawIntBits(nx);
				is[j + 9] = nxi;
				is[j - 9] = nxi;
				is[j - 27] = nxi;

				i.normalY = ny;
				int nyi = Float.floatToRawIntBits(ny);
				is[j + 10] = nyi;
				is[j - 8] = nyi;
				is[j - 26] = nyi;

				i.normalZ = nz;
				int nzi = Float.floatToRawIntBits(nz);
				is[j + 11] = nzi;
				is[j - 7] = nzi;
				is[j - 25] = nzi;

				int ti;
				ti = Float.floatToRawIntBits(tx);
				is[j + 12] = ti;
				is[j - 6] = ti;
				is[j - 24] = ti;

				ti = Float.floatToRawIntBits(ty);
				is[j + 13] = ti;
				is[j - 5] = ti;
				is[j - 23] = ti;

				ti = Float.floatToRawIntBits(tz);
				is[j + 14] = ti;
				is[j - 4] = ti;
				is[j - 22] = ti;

				ti = Float.floatToRawIntBits(tw);
				is[j + 15] = ti;
				is[j - 3] = ti;
				is[j - 21] = ti;

				// Slot 3 of the two earlier corners at j-33 and j-15, plus the current textureU,
				// divided by 3.
				i.midTextureU =
				(
				  Float.intBitsToFloat(is[j - 33])
				+ Float.intBitsToFloat(is[j - 15])
				+ (float) tessellator.textureU
				) / 3f;
				i.midTextureV =
				(
				  Float.intBitsToFloat(is[j - 32])
				+ Float.intBitsToFloat(is[j - 14])
				+ (float) tessellator.textureV
				) / 3f;

				int texi = Float.floatToRawIntBits(i.midTextureU);
				is[j + 16] = texi;
				is[j - 2] = texi;
				is[j - 20] = texi;

				int texj = Float.floatToRawIntBits(i.midTextureV);
				is[j + 17] = texj;
				is[j - 1] = texj;
				is[j - 19] = texj;
				break;

				default:
				break;
			}
		}
		// Incremented after the corner choice above, so the next call fills the next slot.
		tessellator.addedVertices++;

		// The first 12 slots are written here in every mode; slots 12-17 of this record keep their
		// old contents unless the back-fill above set them.
		is[j + 0] = Float.floatToRawIntBits(f);
		is[j + 1] = Float.floatToRawIntBits(f1);
		is[j + 2] = Float.floatToRawIntBits(f2);
		is[j + 3] = Float.floatToRawIntBits((float) tessellator.textureU);
		is[j + 4] = Float.floatToRawIntBits((float) tessellator.textureV);
		is[j + 5] = tessellator.packedColor;
		is[j + 6] = tessellator.brightness;
		is[j + 7] = ShaderAttribs.entityDataXY();
		is[j + 8] = ShaderAttribs.entityDataZ();
		// For earlier corners this holds the previous primitive's normal until the back-fill at
		// the last corner overwrites it.
		is[j + 9] = Float.floatToRawIntBits(i.normalX);
		is[j + 10] = Float.floatToRawIntBits(i.normalY);
		is[j + 11] = Float.floatToRawIntBits(i.normalZ);

		// offsetIndex advances 18 ints per vertex, so after n vertices it is 18n.
		j += INTS_PER_VERTEX;
		tessellator.offsetIndex = j;
		tessellator.vertexCount++;
	}
}
