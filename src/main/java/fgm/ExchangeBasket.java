package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.InventoryItem;

/**
 * What the player puts up in an exchange: slots of their inventory, a slot listed once for each
 * item of it that is put up.
 */
public class ExchangeBasket {
    public static final List<InventoryItem> items = new ArrayList<>();
}
