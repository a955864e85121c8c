package gui;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joml.Vector3f;
import net.minecraft.world.chunk.Chunk;

/**
 * Equality covers all four fields, distance included.
 */
@EqualsAndHashCode @ToString public class DecorationRayTraceResult {
	// The point in the block space the ray hit.
	@Getter @Setter private Vector3f hitPoint;
	// The prop that was hit.
	@Getter @Setter private ClientProp     prop;
	// The chunk in which the prop that was hit originates from.
	@Getter @Setter private Chunk    chunk;
	// The distance away that the point was hit.
	@Getter @Setter private double   distance;

	public DecorationRayTraceResult(Vector3f hitPoint, ClientProp prop, Chunk chunk, double distance) {
		// The vector is kept by reference, so later changes to it change this result.
		this.hitPoint = hitPoint;
		this.prop = prop;
		this.chunk = chunk;
		this.distance = distance;
	}
}
