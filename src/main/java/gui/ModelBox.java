/*
 * Models a box as eight corner points and, on demand, rotates, scales and translates them into a
 * reused list, rebuilds twelve reused triangles (two per face) from them and derives a world
 * bounding box. transformPoints alone moves corners and triangles; computeBounds calls it, and
 * getBounds calls computeBounds with the placement stored by translate and no rotation.
 * intersectRay tests a ray against the triangles as last set, so it sees whichever transform ran
 * most recently. Before any transform all twelve triangles are degenerate, so no hit is found.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import lombok.Data;

import org.lwjglx.util.vector.Vector3f;
import net.minecraft.util.AxisAlignedBB;

@Data
public class ModelBox {
	public final Vector3f min = new Vector3f();
	public final Vector3f max = new Vector3f();
	/**
	 * computeBounds returns this one instance, overwritten on each call, so a caller holding an
	 * earlier result sees it change.
	 */
	private final AxisAlignedBB rotatedModelBox = AxisAlignedBB.getBoundingBox(0,0,0,0,0,0);
	public List<Vector3f> points = new ArrayList<Vector3f>();
	private AxisAlignedBB box;
	private final List<Vector3f> rotatedPoints = new ArrayList<Vector3f>();
	private final Vector3f rot = new Vector3f();
	private final Vector3f scale = new Vector3f();
	private final Vector3f translate = new Vector3f();
	private final List<Triangle> triangles = new ArrayList<Triangle>();
	
	public ModelBox(final Vector3f min, final Vector3f max) {
		this.min.x = min.x;
		this.min.y = min.y;
		this.min.z = min.z;
		this.max.x = max.x;
		this.max.y = max.y;
		this.max.z = max.z;

		final float x = 1;
		final float y = 1;
		final float z = 1;

		// The factors are all 1, so box and corners match min and max exactly.
		box = AxisAlignedBB.getBoundingBox(min.x * x, min.y * y, min.z * z, max.x * x, max.y * y,
				max.z * z);

		// Corners 0-3 lie on the min-y face and 4-7 on the max-y face, each ordered min x min z,
		// max x min z, max x max z, min x max z; the triangle wiring in transformPoints depends on
		// this order.
		points.add(new Vector3f(min.x * x, min.y * y, min.z * z));
		points.add(new Vector3f(max.x * x, min.y * y, min.z * z));
		points.add(new Vector3f(max.x * x, min.y * y, max.z * z));
		points.add(new Vector3f(min.x * x, min.y * y, max.z * z));
		points.add(new Vector3f(min.x * x, max.y * y, min.z * z));
		points.add(new Vector3f(max.x * x, max.y * y, min.z * z));
		points.add(new Vector3f(max.x * x, max.y * y, max.z * z));
		points.add(new Vector3f(min.x * x, max.y * y, max.z * z));
		// Every vertex starts at the origin; transformPoints overwrites them in place rather than
		// replacing the triangles.
		for (int i = 0; i < 12; i++) {
			triangles.add(new Triangle(
					new Point3d(0, 0, 0), 
					new Point3d(0, 0, 0), 
					new Point3d(0, 0, 0))
			);
		}
		// transformPoints writes slot i for point i, so rotatedPoints needs as many entries as
		// points.
		for (Vector3f vector3f : points) {
			rotatedPoints.add(new Vector3f(vector3f));
		}
	}
	
	/** Where the box is placed, how it is scaled and how much it is padded on each axis (translate). */
	private final Vector3f placedAt = new Vector3f();
	private final Vector3f placedScale = new Vector3f(1, 1, 1);
	private final Vector3f placedPad = new Vector3f(1, 1, 1);

	/**
	 * Only copies the values; nothing is recomputed until getBounds runs.
	 */
	public void translate(final Vector3f translate, final Vector3f scale, final Vector3f pad) {
		placedAt.set(translate);
		placedScale.set(scale);
		placedPad.set(pad);
	}

	/** The world box of the placed box: at its place, scaled by its scale times its padding, unrotated. */
	public AxisAlignedBB getBounds() {
		// The factor is scale times pad per axis, so scale 2 and pad 1.5 on x give 3. This call
		// also rewrites rotatedPoints and triangles with the unrotated placement.
		return computeBounds(placedAt,
				new Vector3f(placedScale.x * placedPad.x, placedScale.y * placedPad.y, placedScale.z * placedPad.z),
				new Vector3f(0, 0, 0));
	}

	public List<Vector3f> transformPoints(final Vector3f translate, final Vector3f scale, final Vector3f rot) {
		int i = 0;
		for (Vector3f vector3f : points) {
			// Resetting from the untransformed corner keeps transforms from compounding across
			// calls; rotation comes first, so scaling then acts along world axes, and translation
			// last.
			final Vector3f point = rotatedPoints.get(i).set(vector3f);
			//rotate
			VectorMath.rotate(point, rot.x, rot.y, rot.z);
			VectorMath.scale(point, scale.x, scale.y, scale.z);
			//translate
			VectorMath.translate(point, translate.x, translate.y, translate.z);
			i++;
		}
		
		final Vector3f p0 = rotatedPoints.get(0);
		final Vector3f p1 = rotatedPoints.get(1);
		final Vector3f p2 = rotatedPoints.get(2);
		final Vector3f p3 = rotatedPoints.get(3);
		final Vector3f p4 = rotatedPoints.get(4);
		final Vector3f p5 = rotatedPoints.get(5);
		final Vector3f p6 = rotatedPoints.get(6);
		final Vector3f p7 = rotatedPoints.get(7);
		
		final Triangle maxZ0 = triangles.get(0); // index 0 and 1
		final Triangle maxZ1 = triangles.get(1); // index 0 and 1
		final Triangle minX0 = triangles.get(2); // index 2 and 3
		final Triangle minX1 = triangles.get(3); // index 2 and 3
		final Triangle maxY0 = triangles.get(4); // index 4 and 5
		final Triangle maxY1 = triangles.get(5); // index 4 and 5
		final Triangle maxX0 = triangles.get(6); // index 6 and 7
		final Triangle maxX1 = triangles.get(7); // index 6 and 7
		final Triangle minY0 = triangles.get(8); // index 8 and 9
		final Triangle minY1 = triangles.get(9); // index 8 and 9
		final Triangle minZ0 = triangles.get(10); // index 10 and 11
		final Triangle minZ1 = triangles.get(11); // index 10 and 11
		
		// Each face is split along a diagonal of its four corners; the max z face, for example,
		// uses corners 2, 3, 6 and 7.
		setTriangleVertices(maxZ0, p3, p2, p7);
		setTriangleVertices(maxZ1, p2, p7, p6);
		
		setTriangleVertices(minX0, p0, p3, p7);
		setTriangleVertices(minX1, p0, p7, p4);
		
		setTriangleVertices(maxY0, p4, p7, p6);
		setTriangleVertices(maxY1, p4, p6, p5);
		
		setTriangleVertices(maxX0, p2, p6, p5);
		setTriangleVertices(maxX1, p1, p5, p2);
		
		setTriangleVertices(minY0, p0, p1, p2);
		setTriangleVertices(minY1, p0, p3, p2);
		
		setTriangleVertices(minZ0, p0, p1, p4);
		setTriangleVertices(minZ1, p1, p4, p5);
		
		return rotatedPoints;
	}
	
	public void setTriangleVertices(
			final Triangle triangle, 
			final Vector3f p0, 
			final Vector3f p1, 
			final Vector3f p2) {
		// Values are copied into the triangle's own Point3d objects, so later changes to
		// rotatedPoints do not move the triangles.
		triangle.getVertex0().x = p0.x;
		triangle.getVertex0().y = p0.y;
		triangle.getVertex0().z = p0.z;
		triangle.getVertex1().x = p1.x;
		triangle.getVertex1().y = p1.y;
		triangle.getVertex1().z = p1.z;
		triangle.getVertex2().x = p2.x;
		triangle.getVertex2().y = p2.y;
		triangle.getVertex2().z = p2.z;
	}
	
	public AxisAlignedBB computeBounds(final Vector3f translate, final Vector3f scale, final Vector3f rot) {
		final float epsilon = 0.01f;
		final float epsilonEx = epsilon / 2;

		double minX=0, minY=0, minZ=0, maxX=0, maxY=0, maxZ=0;
		int i = 0;

		// The first corner seeds both minimum and maximum, so no sentinel values are needed.
		for (final Vector3f p : transformPoints(translate, scale, rot)) {
			if (i == 0) {
				minX=p.x;
				minY=p.y;
				minZ=p.z;
				maxX=p.x;
				maxY=p.y;
				maxZ=p.z;
			} else {
				if (p.x > maxX) { maxX = p.x; }
				if (p.x < minX) { minX = p.x; }
				if (p.y > maxY) { maxY = p.y; }
				if (p.y < minY) { minY = p.y; }
				if (p.z > maxZ) { maxZ = p.z; }
				if (p.z < minZ) { minZ = p.z; }
			}
			i++;
		}

		// An axis thinner than 0.01 is widened by 0.005 each way: minX = maxX = 2 gives 1.995 to
		// 2.005, so a flat box keeps a nonzero thickness.
		if (maxX - minX < epsilon) { maxX += epsilonEx; minX -= epsilonEx;
		}
		if (maxY - minY < epsilon) { maxY += epsilonEx; minY -= epsilonEx;
		}
		if (maxZ - minZ < epsilon) { maxZ += epsilonEx; minZ -= epsilonEx;
		}

		final AxisAlignedBB b = rotatedModelBox;
		b.minX = minX;
		b.minY = minY;
		b.minZ = minZ;
		b.maxX = maxX;
		b.maxY = maxY;
		b.maxZ = maxZ;
		
		return b;
	}
	
	/**
	 * Scratch vectors reused by intersectRay to avoid allocation, so two calls on one instance at
	 * the same time would overwrite each other's values.
	 */
	Vector3d edge1 = new Vector3d();
	Vector3d edge2 = new Vector3d();
	Vector3d h = new Vector3d();
	Vector3d s = new Vector3d();
	Vector3d q = new Vector3d();
	Vector3d rayOrigin = new Vector3d();
	Vector3d rayVector = new Vector3d();
	private static double EPSILON = 0.0000001;
	
	// Moeller-Trumbore test of the ray against the box triangles; returns the nearest hit distance below 0.86, else 0.86.
	public double intersectRay(final Ray ray) {
		final Matrix matrix = ray.scale(1f);
		final Matrix trans = matrix.translate(matrix.x, matrix.y, matrix.z);
		rayOrigin.set(ray.origin, ray.direction, ray.up);
		rayVector.set(trans.x, trans.y, trans.z);
		// The starting value doubles as the maximum range; anything at or beyond it is not a hit.
		double shortestDist = 0.86;
		for (Triangle tri : getTriangles()) {
			final Point3d vertex0 = tri.getVertex0();
			final Point3d vertex1 = tri.getVertex1();
			final Point3d vertex2 = tri.getVertex2();
			edge1.set(0, 0, 0);
			edge2.set(0, 0, 0);
			h.set(0, 0, 0);
			s.set(0, 0, 0);
			q.set(0, 0, 0);
			double a,f,u,v, immediateDist; 
			edge1.sub(vertex1, vertex0);
			edge2.sub(vertex2, vertex0);
			h.cross(rayVector, edge2);
			a = edge1.dot(h);
			if (a > -EPSILON && a < EPSILON) { continue; }// This ray is parallel to this triangle.
			f = 1.0/a;
		  	s.sub(rayOrigin, vertex0);
			// u and v are barycentric coordinates of the crossing point; u or v below 0, or u
			// above 1, or u + v above 1, places it outside the triangle.
			u = f * s.dot(h);
			if (u < 0.0 || u > 1.0) { continue; }
			q.cross(s, edge1);
			v = f * rayVector.dot(q);
			if (v < 0.0 || u + v > 1.0) { continue; }
			// Distance along rayVector in multiples of its length; values below EPSILON, at or
			// behind the origin, are ignored.
			immediateDist = f * edge2.dot(q);
			if (immediateDist >= EPSILON && immediateDist < shortestDist) {//ray intersection
				shortestDist = immediateDist; 
			}
		}
		return shortestDist;
	}
}
