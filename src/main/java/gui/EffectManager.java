package gui;

import net.minecraft.world.World;

/** The world the client's block effects are made in. */
public class EffectManager {
    private final World context;

    public EffectManager(World context) {
        this.context = context;
    }

    public World getContext() {
        return context;
    }
}
