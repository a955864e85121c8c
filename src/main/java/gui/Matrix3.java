/*
 * Holds the nine entries of a 3x3 float matrix. The constructor copies them in from a
 * javax.vecmath Matrix3f, and setTransform writes them back, entry for entry, into another
 * Matrix3f.
 */
package gui;

import javax.vecmath.Matrix3f;

public class Matrix3 {
	public float m00, m01, m02;
	public float m10, m11, m12;
	public float m20, m21, m22;

	/**
	 * The floats are copied by value, so later changes to the source matrix do not reach this
	 * copy.
	 */
	public Matrix3(Matrix3f rotation) {
		m00 = rotation.m00;
		m01 = rotation.m01;
		m02 = rotation.m02;
		m10 = rotation.m10;
		m11 = rotation.m11;
		m12 = rotation.m12;
		m20 = rotation.m20;
		m21 = rotation.m21;
		m22 = rotation.m22;
	}

	/**
	 * Copies the stored values into the given matrix.
	 */
	public void setTransform(Matrix3f transform) {
		transform.m00 = m00;
		transform.m01 = m01;
		transform.m02 = m02;
		transform.m10 = m10;
		transform.m11 = m11;
		transform.m12 = m12;
		transform.m20 = m20;
		transform.m21 = m21;
		transform.m22 = m22;
	}
}
