package gui;

/**
 * Where the pointer of a page is and how fast it moves (updatePointer, updateVelocity), and
 * whether it carries an item picked up from a slot.
 */
public class PointerTracker {
    private int x = -1;
    private int y = -1;
    private int velocityX;
    private int velocityY;
    private boolean pickUp;

    public void updatePointer(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void updateVelocity(int x, int y) {
        if (this.x >= 0) {
            velocityX = x - this.x;
            velocityY = y - this.y;
        }
        updatePointer(x, y);
    }

    public boolean isPickUp() {
        return pickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    public int getVelocityX() {
        return velocityX;
    }

    public int getVelocityY() {
        return velocityY;
    }
}
