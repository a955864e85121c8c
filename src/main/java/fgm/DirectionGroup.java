package fgm;

import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;
import java.util.stream.Stream;

import lombok.Getter;

public enum DirectionGroup implements Iterable<Direction>, Predicate<Direction> {
	HORIZONTAL(new Direction[] { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST }, new Axis[] { Axis.X, Axis.Z }),
	VERTICAL(new Direction[] { Direction.UP, Direction.DOWN }, new Axis[] { Axis.Y }),
	FULL(new Direction[] { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN }, new Axis[] { Axis.X, Axis.Z, Axis.Y });

	@Getter
	private final Direction[] faces;
	private final Axis[] axis;

	DirectionGroup(final Direction[] faces, final Axis[] axis) {
		this.faces = faces;
		this.axis = axis;
	}

	@Override
	public Iterator<Direction> iterator() {
		// Iteration and stream() both follow each constant's array order, so FULL yields the four
		// horizontal faces, NORTH through WEST, before UP and DOWN.
		return Iterators.forArray(faces);
	}

	public Stream<Direction> stream() {
		return Arrays.stream(faces);
	}

	@Override
	public boolean test(Direction direction) {
		return false;
	}
}
