/*
 * Stronghold piece weight whose spawn check also requires count above four.
 */
package gui;

import net.minecraft.world.gen.structure.StructureStrongholdPieces;

class ValidatedEntry extends StructureStrongholdPieces.PieceWeight {
    private static final String classId = "CL_00000484";

    ValidatedEntry(Class entryClass, int weight, int limit) {
        super(entryClass, weight, limit);
    }

    @Override
    public boolean canSpawnMoreStructuresOfType(int count) {
        // Example: count 3 gives false whatever the base check says.
        return super.canSpawnMoreStructuresOfType(count) && count > 4;
    }
}
