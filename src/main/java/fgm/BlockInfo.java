package fgm;

/** The block a render hook is told about: its id. */
public class BlockInfo {
    private final int id;

    public BlockInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
