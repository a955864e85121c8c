package gui;

/** Draws the compass strip's markers: the bound texture as a quad centred on its bearing x. */
public class MarkerBuffer {

    public void draw(double x, double y, double width, double height, float red, float green, float blue, float alpha) {
        Drawer.drawQuad(x - width / 2.0, y, width, height, red, green, blue, alpha);
    }
}
