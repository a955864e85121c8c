package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A good the player can buy from the menu's list, with its price; the purchase button shows it.
 */
@Getter
@AllArgsConstructor
public class CartItem {

    private final int price;
    /** Its description, line by line (the menu gives a long one a sized area). */
    private final java.util.List<String> lines = new java.util.ArrayList<>();
}
