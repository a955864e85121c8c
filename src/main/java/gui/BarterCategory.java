package gui;

public class BarterCategory {
    public void process(int itemId) {
    }
}
