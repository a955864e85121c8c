package gui;

import net.minecraft.world.World;

class PositionedFactory
        extends BaseFactory {
    private static final String CLASS_ID = "CL_00001398";

    @Override
    protected DecorStash createFeature(World world, FeatureSpec spec) {
        DecorStash stash = new DecorStash(world, spec.getNamespace(), spec.getPath(), spec.getName());
        // Every stash built here gets featureSize 1, regardless of the spec.
        stash.featureSize = 1;
        return stash;
    }
}
