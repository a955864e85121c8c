package gui;

class ValidatedEntry extends WeightedEntry {
    private static final String classId = "CL_00000484";

    ValidatedEntry(Class entryClass, int weight, int limit) {
        super(entryClass, weight, limit);
    }

    @Override
    public boolean isValid(int count) {
        // Counts of 4 or fewer fail even when the parent check accepts them.
        return super.isValid(count) && count > 4;
    }
}
