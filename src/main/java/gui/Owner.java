package gui;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * An NPC of the world that screens and widgets are made for: its display info (its name) and the
 * settings of its job, which the job's settings screen edits (a SettingsData for a named job).
 */
public class Owner extends EntityCreature {

    public final Info info = new Info();
    public Object settings;

    public Owner(World world) {
        super(world);
    }

    /** What an NPC shows of itself. */
    public static class Info {
        public String name = "";
    }
}
