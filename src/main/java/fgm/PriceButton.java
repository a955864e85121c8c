package fgm;

import gui.Button;

/** A button that shows a sum in roubles after its label (the exchange screen's buy button shows the purchases' total). */
public class PriceButton extends Button {
    private final String label;
    private int price;

    public PriceButton(int id, String label, int x, int y, int width, int height) {
        super(id, x, y, width, height, label);
        this.label = label;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
        setText(label + " " + price + " \u20bd");
    }
}
