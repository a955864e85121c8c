package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * One placed model of a scene node that DecalBuffers draws instanced with the others of its model:
 * its model's name, its block position and offsets, its scale and padding, its transform and
 * weight, whether it shows, and the box it is culled by (made from the model's bounds on first use).
 */
@Getter
@Setter
public class DecalEntry {
	private int type;
	private String key = "";
	private String name = "";
	private String path;
	/** The entry's own vertex data; an entry that has some is drawn on its own, not instanced. */
	private List<Float> buffer = new ArrayList<>();
	private boolean hidden;
	private boolean enabled = true;
	private boolean flag;
	/** Set to -1 when the entry is drawn on its own. */
	public float alpha = 1.0F;
	private Vector3f position = new Vector3f();
	private float size;
	private float offset;
	private float depth;
	private float offsetX;
	private float offsetY;
	private float offsetZ;
	private float scaleX = 1.0F;
	private float scaleY = 1.0F;
	private float scaleZ = 1.0F;
	private float padX;
	private float padY;
	private float padZ;
	private Matrix4f matrix = new Matrix4f();
	private float weight = 1.0F;
	private ModelBox model;

	public boolean getFlag() {
		return flag;
	}
}
