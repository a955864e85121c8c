package fgm;

import gui.FgmItem;

/**
 * Gear with a level and the stats it adds (a negative stat takes away), which the sell screen
 * reads when the item is picked.
 */
public class GearItem extends FgmItem {

    public int level;
    public float armor;
    public float toughness;
    public float health;
    public float speed;
    public float damage;
    public float attackSpeed;
    public float knockbackResistance;
    public float regeneration;
    public float luck;
    public float jumpBoost;
}
