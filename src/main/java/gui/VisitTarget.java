package gui;

/**
 * What a gui.TargetVisitor is handed.
 */
public interface VisitTarget {
}
