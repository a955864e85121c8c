package gui;

import java.util.Comparator;
import fgm.ValueEntry;

public class ValueComparator implements Comparator {

    private final SortKey context;

    private static final String CLASS_ID = "CL_00001422";

    public ValueComparator(SortKey context) {
        this.context = context;
    }

    public int compareValues(ValueEntry first, ValueEntry second)
    {
        double firstValue = first.getValue(context.primary, context.secondary, context.tertiary);
        double secondValue = second.getValue(context.primary, context.secondary, context.tertiary);
        // NaN compares neither lower nor higher, so an entry whose value is NaN counts as equal to
        // every other entry.
        return firstValue < secondValue ? -1 : (firstValue > secondValue ? 1 : 0);
    }

    @Override
    public int compare(Object first, Object second) {
        // Raw Comparator: arguments that are not ValueEntry fail the cast with ClassCastException.
        return this.compareValues((ValueEntry)first, (ValueEntry)second);
    }
}
