/*
 * Groups block faces into horizontal, vertical and full sets, each paired with the axes those
 * faces lie along. Each constant exposes its faces in one fixed order through the getter, a Guava
 * iterator and a stream, all backed by the same array.
 */
package fgm;

import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.stream.Stream;

import lombok.Getter;
import net.minecraft.util.EnumFacing;

public enum DirectionGroup implements Iterable<EnumFacing>, Predicate<EnumFacing> {
	/**
	 * Faces go round clockwise from north when viewed from above, and iteration follows this
	 * order.
	 */
	HORIZONTAL(new EnumFacing[] { EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST }, new Axis[] { Axis.X, Axis.Z }),
	VERTICAL(new EnumFacing[] { EnumFacing.UP, EnumFacing.DOWN }, new Axis[] { Axis.Y }),
	FULL(new EnumFacing[] { EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.UP, EnumFacing.DOWN }, new Axis[] { Axis.X, Axis.Z, Axis.Y });

	@Getter
	private final EnumFacing[] faces;
	private final Axis[] axis;

	DirectionGroup(final EnumFacing[] faces, final Axis[] axis) {
		this.faces = faces;
		this.axis = axis;
	}

	@Override
	public Iterator<EnumFacing> iterator() {
		// Guava's array iterator walks the faces in declaration order and does not support remove.
		return Iterators.forArray(faces);
	}

	public Stream<EnumFacing> stream() {
		// Gives the same order as the iterator, so loop and stream callers see the faces alike.
		return Arrays.stream(faces);
	}

	@Override
	public boolean test(EnumFacing direction) {
		return false;
	}
}
