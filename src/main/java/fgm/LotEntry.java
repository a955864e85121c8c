package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An auction lot as the player's own lots list has it: its owner and its item (the item's id,
 * amount, price and the text of its NBT, "null" for none).
 */
@Data
public class LotEntry {
    /** The lots, as the client last got them. */
    public static final List<LotEntry> lots = new ArrayList<>();

    private String owner = "";
    private LotItem item = new LotItem();

    @Data
    public static class LotItem {
        private int id;
        private int amount;
        private int price;
        private String tag = "null";
    }
}
