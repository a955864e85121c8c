package gui;

/**
 * The shared empty NibbleArray: holds no data, reads 0 everywhere and ignores writes.
 */
public class EmptyNibbleArray extends NibbleArray {

    public EmptyNibbleArray() {
        super(new byte[0], 4);
    }

    @Override
    public int get(int index) {
        return 0;
    }

    @Override
    public void set(int index, int value) {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
