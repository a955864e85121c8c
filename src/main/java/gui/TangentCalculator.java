/*
 * Reads one triangle or quad face from packed int vertex data into parallel per-corner arrays,
 * then either flags the face as degenerate or sets its direction from the cross product of two
 * edges. A triangle is padded to four corners, so later code can always read corners 0 to 3. The
 * three static scratch vectors are shared by every instance and overwritten on each loadVertex
 * call. isValid reads the degenerate flag that loadVertex leaves behind.
 */
package gui;

import org.lwjglx.util.vector.Vector3f;

public class TangentCalculator
{
    /**
     * Each per-corner array is indexed 0 to 3, one slot per corner.
     */
    public float[] posX = new float[4];
    public float[] posY = new float[4];
    public float[] posZ = new float[4];
    public float[] texU = new float[4];
    public float[] texV = new float[4];
    public int[] bones = new int[4];
    public int[] boneIndices = new int[4];
    public int[] intAttrib7 = new int[4];
    public int[] intAttrib8 = new int[4];
    public float[] floatAttrib9 = new float[4];
    public float[] floatAttrib10 = new float[4];
    public float[] floatAttrib11 = new float[4];
    public float[] floatAttrib12 = new float[4];
    public float[] floatAttrib13 = new float[4];
    public float[] floatAttrib14 = new float[4];
    public float[] floatAttrib15 = new float[4];
    public float[] floatAttrib16 = new float[4];
    public float[] floatAttrib17 = new float[4];
    /**
     * When this is set, faceDirection is not updated and keeps its value from the previous call.
     */
    public boolean degenerate;
    public FaceDirection faceDirection;
    private static Vector3f edgeA = new Vector3f();
    private static Vector3f edgeB = new Vector3f();
    private static Vector3f faceNormal = new Vector3f();

    /**
     * Returns false for null or for a face that the last loadVertex call marked degenerate.
     */
    public static boolean isValid(TangentCalculator tangent)
    {
        return tangent != null && !tangent.degenerate;
    }

    /**
     * floatCount is the stride in ints between vertices, and each vertex uses 18 ints from its
     * start. Example: with floatCount 18 and offset 36, corner 2 starts at index 72.
     */
    public void loadVertex(int[] vertexData, int floatCount, int offset, float offX, float offY, float offZ, int sign, boolean useBone, boolean useBoneIndex)
    {
        // Reset first so a degenerate result from an earlier face does not carry over.
        this.degenerate = false;
        // A sign of 4 means three vertices are read; any other value reads four.
        int vertexCount = sign == 4 ? 3 : 4;

        for (int k = 0; k < vertexCount; ++k)
        {
            int tempI = offset + k * floatCount;
            // Only the position is shifted by the offsets; the other attributes are copied as
            // stored.
            this.posX[k] = Float.intBitsToFloat(vertexData[tempI]) + offX;
            this.posY[k] = Float.intBitsToFloat(vertexData[tempI + 1]) + offY;
            this.posZ[k] = Float.intBitsToFloat(vertexData[tempI + 2]) + offZ;
            this.texU[k] = Float.intBitsToFloat(vertexData[tempI + 3]);
            this.texV[k] = Float.intBitsToFloat(vertexData[tempI + 4]);
            // Without bones the slot holds -1, and boneIndices falls back to
            // VertexArrayHelper.DEFAULT_SIZE.
            this.bones[k] = useBone ? vertexData[tempI + 5] : -1;
            this.boneIndices[k] = useBoneIndex ? vertexData[tempI + 6] : VertexArrayHelper.DEFAULT_SIZE;
            // Slots 7 and 8 are copied as raw ints, while slots 9 to 17 are reinterpreted as float
            // bits.
            this.intAttrib7[k] = vertexData[tempI + 7];
            this.intAttrib8[k] = vertexData[tempI + 8];
            this.floatAttrib9[k] = Float.intBitsToFloat(vertexData[tempI + 9]);
            this.floatAttrib10[k] = Float.intBitsToFloat(vertexData[tempI + 10]);
            this.floatAttrib11[k] = Float.intBitsToFloat(vertexData[tempI + 11]);
            this.floatAttrib12[k] = Float.intBitsToFloat(vertexData[tempI + 12]);
            this.floatAttrib13[k] = Float.intBitsToFloat(vertexData[tempI + 13]);
            this.floatAttrib14[k] = Float.intBitsToFloat(vertexData[tempI + 14]);
            this.floatAttrib15[k] = Float.intBitsToFloat(vertexData[tempI + 15]);
            this.floatAttrib16[k] = Float.intBitsToFloat(vertexData[tempI + 16]);
            this.floatAttrib17[k] = Float.intBitsToFloat(vertexData[tempI + 17]);
        }

        // Triangles repeat their last vertex as the fourth corner
        if (vertexCount == 3)
        {
            this.posX[3] = this.posX[2];
            this.posY[3] = this.posY[2];
            this.posZ[3] = this.posZ[2];
            this.texU[3] = this.texU[2];
            this.texV[3] = this.texV[2];
            this.bones[3] = this.bones[2];
            this.boneIndices[3] = this.boneIndices[2];
            this.intAttrib7[3] = this.intAttrib7[2];
            this.intAttrib8[3] = this.intAttrib8[2];
            this.floatAttrib9[3] = this.floatAttrib9[2];
            this.floatAttrib10[3] = this.floatAttrib10[2];
            this.floatAttrib11[3] = this.floatAttrib11[2];
            this.floatAttrib12[3] = this.floatAttrib12[2];
            this.floatAttrib13[3] = this.floatAttrib13[2];
            this.floatAttrib14[3] = this.floatAttrib14[2];
            this.floatAttrib15[3] = this.floatAttrib15[2];
            this.floatAttrib16[3] = this.floatAttrib16[2];
            this.floatAttrib17[3] = this.floatAttrib17[2];
        }

        // All corners sharing the same x and y mark the face as degenerate
        if (this.posX[0] == this.posX[1] && this.posX[1] == this.posX[2] && this.posX[2] == this.posX[3] && this.posY[0] == this.posY[1] && this.posY[1] == this.posY[2] && this.posY[2] == this.posY[3])
        {
            this.degenerate = true;
        }
        else
        {
            // The edges run from corner 0 to 1 and from 1 to 2, so the fourth corner never affects
            // direction. Example: edges (1,0,0) and (0,1,0) give the normal (0,0,1), and reversing
            // the winding flips its sign.
            edgeA.set(this.posX[1] - this.posX[0], this.posY[1] - this.posY[0], this.posZ[1] - this.posZ[0]);
            edgeB.set(this.posX[2] - this.posX[1], this.posY[2] - this.posY[1], this.posZ[2] - this.posZ[1]);
            Vector3f.cross(edgeA, edgeB, faceNormal);
            this.faceDirection = FaceDirection.fromVector(faceNormal);
        }
    }
}
