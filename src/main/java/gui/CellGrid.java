package gui;

import net.minecraft.util.IIcon;

public class CellGrid extends CellSource
{
	protected final IIcon[] cells;

	// Masks wrap coordinates, so width and height are expected to be powers of two
	protected final int widthMask;
	protected final int heightMask;

	public CellGrid(final IIcon[] theCells, final int theWidth, final int theHeight)
	{
		// An empty cell array throws here.
		super(theCells[0]);

		this.cells = theCells;
		this.widthMask = theWidth - 1;
		this.heightMask = theHeight - 1;
	}

	protected IIcon getCell(final int theColumn, final int theRow)
	{
		// Width 4 and height 4 give masks of 3: column -1 wraps to 3, row 5 to 1, so the index is
		// 1*4+3=7.
		return cells[(theRow & heightMask) * (widthMask + 1) + (theColumn & widthMask)];
	}

	@Override
	public IIcon getCellAt(int x, int y, int z, int side) {
		int dx = 0;
		int dy = 0;

		// Project the block coordinates onto the 2D grid of the given side
		switch (side)
		{
			case 0: dx = x; dy = z; break;
			case 1: dx = x; dy = -z; break;
			case 2: dx = -x; dy = y; break;
			case 3: dx = x; dy = y; break;
			case 4: dx = z; dy = y; break;
			case 5: dx = -z; dy = y; break;
			// Unknown sides leave both coordinates 0, giving cells[0].
			default: break;
		}

		return getCell(dx, dy);
	}
}
