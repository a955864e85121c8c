package gui;

/**
 * The base of ItemEffectHolder: keeps the item config it is given.
 */
public class BaseHolder {
    private final ItemConfig config;

    public BaseHolder(ItemConfig config) {
        this.config = config;
    }
}
