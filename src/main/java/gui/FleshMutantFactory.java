package gui;

public class FleshMutantFactory extends  BaseTile {

    // Bounds span one block below to one block above the origin in height, one block wide on x and z.
    @Override
    public EntityType createEntity() {
        // Example: origin at y=64 gives a box spanning y=63 to y=65.
        return EntityType.create(x, y - 1, z, x + 1, y + 1, z + 1);
    }
}
