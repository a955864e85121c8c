package gui;

public class FontEvent {
    public final DisplayListEntry review;
    public final ItemContainer target;
    public final ContainedItem item;
    public final int count;

    public FontEvent(DisplayListEntry review, ItemContainer target, ContainedItem item, int count) {
        this.review = review;
        this.target = target;
        this.item = item;
        this.count = count;
    }
}
