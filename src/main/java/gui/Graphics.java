package gui;

/** Where a notice is drawn: turns the 1920x1080 layout's x and y into screen pixels. */
public class Graphics {

    public float getX(float x) {
        return Dimens.dpX(x);
    }

    public float getY(float y) {
        return Dimens.dp(y);
    }
}
