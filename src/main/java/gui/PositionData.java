/*
 * Holds a position and a rotation as six floats, plus two speeds and a vertical offset, which Gson
 * serializes under the given names. The position and rotation fields cache Vector3f copies of
 * those floats. After editing the floats, callers set dirty so that the next getPosition or
 * getRotation call rebuilds both vectors.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import org.lwjglx.util.vector.Vector3f;

public class PositionData {
	@SerializedName("posX")public float posX;
	@SerializedName("posY")public float posY;
	@SerializedName("posZ")public float posZ;
	@SerializedName("rot1")public float rot1;
	@SerializedName("rot2")public float rot2;
	@SerializedName("rot3")public float rot3;
	@SerializedName("speedPos")public float speedPos;
	@SerializedName("speedRot")public float speedRot;
	@SerializedName("addY")public float addY;
	/**
	 * Gson skips transient fields, so a freshly deserialized object starts with dirty false.
	 */
	public transient boolean dirty;
	@SerializedName("position")public Vector3f position;
	@SerializedName("rotation")public Vector3f rotation;
	public PositionData(float x, float y, float z, float rot1, float rot2, float rot3) {
		this.posX = x; this.posY = y; this.posZ = z;
		this.rot1 = rot1; this.rot2 = rot2; this.rot3 = rot3;
		this.position = new Vector3f(x, y, z);
		this.rotation = new Vector3f(rot1, rot2, rot3);
		this.addY = 0;
	}
	/**
	 * This form also sets both speeds, which the six-argument constructor leaves at zero.
	 */
	public PositionData(float x, float y, float z, float rot1, float rot2, float rot3, float speedPos, float speedRot) {
		this.posX = x; this.posY = y; this.posZ = z;
		this.rot1 = rot1; this.rot2 = rot2; this.rot3 = rot3;
		this.speedPos = speedPos; this.speedRot = speedRot;
		this.position = new Vector3f(x, y, z);
		this.rotation = new Vector3f(rot1, rot2, rot3);
		this.addY = 0;
	}
	public Vector3f getPosition() {
		// A null cached vector is rebuilt from the floats alone, leaving the other vector
		// unchanged.
		if(position == null || dirty) {
			position = new Vector3f(posX, posY, posZ);
			if(dirty) rotation = new Vector3f(rot1, rot2, rot3);
			dirty = false;
		}
		return position;
	}
	public Vector3f getRotation() {
		if(rotation == null || dirty) {
			rotation = new Vector3f(rot1, rot2, rot3);
			if(dirty) position = new Vector3f(posX, posY, posZ);
			dirty = false;
		}
		return rotation;
	}
}
