/*
 * Fills a set of items with the three entries held in DefaultEntries as soon as it is constructed.
 */
package gui;

import java.util.HashSet;
import net.minecraft.item.Item;

class DefaultEntrySet extends HashSet<Item> {

    DefaultEntrySet() {
        this.add(DefaultEntries.firstEntry);
        this.add(DefaultEntries.secondEntry);
        this.add(DefaultEntries.thirdEntry);
    }
}
