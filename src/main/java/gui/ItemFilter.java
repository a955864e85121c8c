package gui;

/** A test on holders, such as the empty ones (see {@link EmptyStackFilter}). */
public interface ItemFilter {
    boolean matches(ItemHolder item);
}
