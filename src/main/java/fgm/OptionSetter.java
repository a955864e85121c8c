package fgm;

/**
 * A widget that shows a stored setting and re-reads it on refresh.
 */
public interface OptionSetter {

    void refresh();
}
