package gui;

import net.minecraft.entity.Entity;

/**
 * A watched entry: the entity it follows.
 */
public class WatchEntry {
    public Entity entity;
}
