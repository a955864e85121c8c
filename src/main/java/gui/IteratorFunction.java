package gui;

import com.google.common.base.Function;

import java.util.Iterator;

/**
 * A Guava function transforming each Icon into its iterator.
 *
 * @see Iterator
 */
class IteratorFunction implements Function {

    /**
     * Returns the iterator of the given icon.
     *
     * @param i the icon to be converted
     * @return the icon's iterator
     */
    public Iterator iterator(Icon i) {
        return i.iterator();
    }
    private static final String SOURCE_ID = "CL_00001258";

    @Override
    public Object apply(Object p_apply_1_) {
        // Guava entry point; input that is not an Icon throws ClassCastException.
        return iterator((Icon) p_apply_1_);
    }
}
