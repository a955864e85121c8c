package gui;

import net.minecraft.inventory.Slot;

class TypeMatcher implements Filter {
    private static final String CLASS_ID = "CL_00001688";

    @Override
    public boolean accepts(Candidate candidate) {
        // Only Slot instances pass; null fails instanceof and is rejected.
        return candidate instanceof Slot;
    }
}
