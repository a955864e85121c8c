package fgm;

/**
 * A named part with a value, shown or hidden ({@link NamedPart}).
 */
public interface PartLike {
    String getName();

    double getValue();

    boolean isVisible();
}
