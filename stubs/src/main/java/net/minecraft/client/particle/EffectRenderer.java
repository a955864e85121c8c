// Stand-in for Minecraft's EffectRenderer (net.minecraft.client.particle): the client's particle manager; it
// holds the particles added to it and draws none.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
    /** The particles added, in order. */
    public final List<EntityFX> effects = new ArrayList<>();

    public void addEffect(EntityFX effect) {
        effects.add(effect);
    }
}
