/*
 * Passes a container, contained item and count unchanged to FontEvent.
 */
package gui;

public class ItemContainerEvent extends FontEvent {

    public ItemContainerEvent(DisplayListEntry review, ItemContainer target, ContainedItem item, int count) {
        super(review, target, item, count);
    }
}
