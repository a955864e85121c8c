package gui;

import java.util.concurrent.Callable;

/**
 * Displays the array lengths (or null if a sub-array is actually null) for each dimension in the array.
 */
class ArrayLengthsCallable implements Callable
{
    private static final String CLASS_ID = "CL_00001063";
    final int[][] lengths;

    ArrayLengthsCallable(ArrayHolder owner, int[][] lengths) {
        this.lengths = lengths;
    }

    /**
     * Joins the lengths with ", ". For example, {{1,2}, null, {}} gives "2, null, 0", and an empty
     * outer array gives "".
     */
    public String describe()
    {
        StringBuilder builder = new StringBuilder();
        int[][] arrays = this.lengths;
        int count = arrays.length;

        for (int index = 0; index < count; ++index)
        {
            int[] array = arrays[index];

            if (builder.length() > 0)
            {
                builder.append(", ");
            }

            builder.append(array == null ? "null" : Integer.valueOf(array.length));
        }

        return builder.toString();
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
