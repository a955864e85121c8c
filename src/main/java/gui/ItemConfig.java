package gui;

/**
 * An item's config, as handed to ItemEffectHolder; its users read no member of it.
 */
public class ItemConfig {
}
