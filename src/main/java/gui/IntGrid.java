/*
 * Keeps a fixed-size three-dimensional grid of ints that is addressed in world coordinates shifted
 * by a stored offset. Every cell starts at -1, and clear and setOffset both reset it to -1. get
 * translates the coordinates, returns the cell and remembers which column and index it found. set
 * then writes through those remembered values, so each set must follow a get that located a cell.
 */
package gui;

public class IntGrid {

    private int sizeX = 18;
    private int sizeY = 128;
    private int sizeZ = 18;

    private int offsetX = 0;
    private int offsetY = 0;
    private int offsetZ = 0;

    private int [][][] data = null;
    private int [] column = null;
    private int index = 0;

    public IntGrid(int sizeX, int sizeY, int sizeZ) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;

        this.data = new int[sizeX][sizeY][sizeZ];

        clear();
    }

    public void clear() {
        for (int x = 0; x < this.sizeX; ++x) {
            int [][] localWorldArray = this.data[x];

            for (int y = 0; y < this.sizeY; ++y) {
                int [] localXArray = localWorldArray[y];

                for (int z = 0; z < this.sizeZ; ++z) {
                    // -1 is also what get returns for an out-of-range position, so callers cannot
                    // tell an unset cell from a miss.
                    localXArray[z] = -1;
                }
            }
        }
    }

    public void setOffset(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;

        // Old values were stored for the previous origin, so they are wiped rather than
        // reinterpreted under the new offset.
        clear();
    }

    public int get(int x, int y, int z) {
        try {
            // With offsetX 16, x = 20 reads slab 4; x below 16 or at or past 16 + sizeX throws and
            // falls to the catch.
            this.column = this.data[x - this.offsetX][y - this.offsetY];
            this.index = z - this.offsetZ;

            return this.column[this.index];
        } catch (ArrayIndexOutOfBoundsException ex) {
            // After a miss, a following set finds a null column and only prints the exception.
            this.column = null;
            ex.printStackTrace();
        }
        return -1;
    }

    // Writes to the cell located by the last call to get
    public void set(int value) {
        try {
            this.column[this.index] = value;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
