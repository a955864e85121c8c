/*
 * Converts rotation and translation data between JOML matrices and the vecmath and JBullet types.
 * toVecmath and setTransform together turn a JOML matrix into a physics Transform, and toJoml
 * builds a JOML matrix back from one.
 */
package gui;

import com.bulletphysics.linearmath.Transform;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

public class TransformUtil {
    // Copies a JOML matrix element by element into a vecmath matrix
    public static Matrix4f toVecmath(org.joml.Matrix4f matrix) {
        // JOML names its elements column first and vecmath names them row first. Swapping the two
        // indices keeps every value at the same row and column, so the matrix is not transposed.
        Matrix4f m4 = new Matrix4f();
        m4.m00 = matrix.m00();
        m4.m01 = matrix.m10();
        m4.m02 = matrix.m20();
        m4.m03 = matrix.m30();
        m4.m10 = matrix.m01();
        m4.m11 = matrix.m11();
        m4.m12 = matrix.m21();
        m4.m13 = matrix.m31();
        m4.m20 = matrix.m02();
        m4.m21 = matrix.m12();
        m4.m22 = matrix.m22();
        m4.m23 = matrix.m32();
        m4.m30 = matrix.m03();
        m4.m31 = matrix.m13();
        m4.m32 = matrix.m23();
        m4.m33 = matrix.m33();
        return m4;
    }

    /**
     * The rotation comes out of the matrix as a quaternion. The vecmath elements m03, m13 and m23
     * form the last column and supply the origin.
     */
    public static void setTransform(Transform transform, Matrix4f matrix) {
        Quat4f quat = new Quat4f();
        matrix.get(quat);
        transform.setRotation(quat);

        transform.origin.set(matrix.m03, matrix.m13, matrix.m23);
    }

    public static org.joml.Matrix4f toJoml(Transform transform) {
        Matrix3f mat3 = transform.basis;
        Vector3f orig = transform.origin;
        // In JOML, m03, m13 and m23 are the bottom row, which is set to zero, while m30 to m32
        // form the last column. The basis therefore fills the upper-left block, and an origin of
        // (1, 2, 3) becomes the translation column over a bottom row of 0, 0, 0, 1.
        org.joml.Matrix4f m4 = new org.joml.Matrix4f();
        // @formatter:off
        m4.m00(mat3.m00); m4.m01(mat3.m10); m4.m02(mat3.m20); m4.m03(0.0f);
        m4.m10(mat3.m01); m4.m11(mat3.m11); m4.m12(mat3.m21); m4.m13(0.0f);
        m4.m20(mat3.m02); m4.m21(mat3.m12); m4.m22(mat3.m22); m4.m23(0.0f);
        m4.m30(orig.x);   m4.m31(orig.y);   m4.m32(orig.z);   m4.m33(1.0f);
        // @formatter:on
        return m4;
    }
}
