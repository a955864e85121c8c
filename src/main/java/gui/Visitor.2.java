package gui;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface Visitor {

    void accept(VisitTarget target);
}
