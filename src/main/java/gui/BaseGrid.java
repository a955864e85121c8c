package gui;

public abstract class BaseGrid {

	protected final ChunkVisitor[] cells;
	protected final int MaxArtsDefault;
	protected final int ModalFlag;

	public BaseGrid(ChunkVisitor[] cells, int width, int height) {
		this.cells = cells;
		this.MaxArtsDefault = width;
		this.ModalFlag = height;
	}

	protected abstract ChunkVisitor getItem(int x, int y);
}
