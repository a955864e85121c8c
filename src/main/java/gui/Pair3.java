/*
 * Holds an immutable pair of elements whose equality and hash depend only on their ids, not their
 * order, so a pair and its swapped twin match as keys.
 */
package gui;

import java.util.Objects;

public final class Pair3<T extends Element & Identifiable> {

	private final T first;
	private final T second;

	Pair3( final T f, final T s ) {
		this.first = f;
		this.second = s;
	}

	public T getFirst() {
		return this.first;
	}

	public T getSecond() {
		return this.second;
	}

	// Two pairs are equal when they hold the same ids, in either order.
	@Override
	public boolean equals( final Object other ) {
		if (this == other) {
			return true;
		}

		if (null == other || this.getClass() != other.getClass()) {
			return false;
		}

		final Pair3<?> pair = (Pair3<?>) other;

		return (Objects.equals(this.first.getId(),
						pair.first.getId())
						&& Objects.equals(this.second.getId(),
										pair.second.getId()))
						|| (Objects.equals(this.first.getId(),
										pair.second.getId())
										&& Objects.equals(this.second.getId(),
														pair.first.getId()));
	}

	@Override
	public int hashCode() {
		// XORing both orderings gives swapped pairs equal hashes, as the unordered equals
		// requires: for ids a and b, hash(a,b) ^ hash(b,a) is symmetric.
		return Objects.hash(this.first.getId(),
						this.second.getId()) ^
						Objects.hash(this.second.getId(),
										this.first.getId());
	}

}
