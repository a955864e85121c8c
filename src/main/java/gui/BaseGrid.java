package gui;

public abstract class BaseGrid {

	protected final ChunkVisitor[] cells;
	protected final int width;
	protected final int height;

	public BaseGrid(ChunkVisitor[] cells, int width, int height) {
		this.cells = cells;
		this.width = width;
		this.height = height;
	}

	protected abstract ChunkVisitor getItem(int x, int y);
}
