package gui;

import net.minecraft.world.World;

/**
 * The izlom mutant that StalkerMobsMod registers as mut_izlom: a BaseMob whose model is looked up
 * by that name; it builds no animations of its own.
 */
public class MutantIzlom extends BaseMob {
    public MutantIzlom(World world) {
        super(world);
    }

    @Override
    public String getModelName() {
        return "mut_izlom";
    }
}
