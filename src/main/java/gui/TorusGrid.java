/*
 * Grid whose lookups wrap around both edges, so any coordinate maps to a cell.
 */
package gui;

public class TorusGrid extends BaseGrid {

	public TorusGrid(ChunkVisitor[] values, int width, int height) {
		super(values, width + 1, height + 1);
	}

	// remainder that is never negative
	int canPlaceAt(int value, int modulus) {
		int remainder;
		remainder = value % modulus;
		// For example, -1 % 5 gives -1 in Java, corrected here to 4.
		return remainder < 0 ? remainder + modulus : remainder;
	}

	@Override
	protected ChunkVisitor getItem(int x, int y) {
		return cells[canPlaceAt(y, height) * width
				+ canPlaceAt(x, width)];
	}
}
