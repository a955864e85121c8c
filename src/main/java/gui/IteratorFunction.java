package gui;

import com.google.common.base.Function;

import java.util.Iterator;

/**
 * A Guava function transforming each Iterable into its iterator.
 *
 * @see Iterator
 */
class IteratorFunction implements Function {

    /**
     * Returns the iterator of the given iterable.
     *
     * @param i the iterable to be converted
     * @return the iterable's iterator
     */
    public Iterator iterator(Iterable i) {
        return i.iterator();
    }
    private static final String SOURCE_ID = "CL_00001258";

    @Override
    public Object apply(Object input) {
        // Guava entry point; input that is not an Iterable throws ClassCastException.
        return iterator((Iterable) input);
    }
}
