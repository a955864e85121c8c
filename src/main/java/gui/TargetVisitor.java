package gui;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface TargetVisitor {

    void accept(VisitTarget target);
}
