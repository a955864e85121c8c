package gui;

import java.util.Arrays;

/**
 * Array helpers: append gives a copy one longer, of the same component type, with the object last.
 */
public class ArrayUtil {

    public static Object[] append(Object[] array, Object object) {
        Object[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = object;
        return result;
    }
}
