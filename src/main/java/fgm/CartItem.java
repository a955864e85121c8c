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
}
