package gui;

/** The part of an item a ModifyScreen modifies (cleared before the screen opens); no member of it is called. */
public class ModifyTarget {
}
