package gui;

/** How a widget's background is drawn: its colour and alpha. */
public class DrawParams {
    public int color = 0xFFFFFF;
    public float alpha = 1.0F;
}
