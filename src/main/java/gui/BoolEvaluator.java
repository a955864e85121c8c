package gui;

/**
 * An expression that gives a boolean (gui/BoolCall); FloatEvaluator gives a float.
 */
public interface BoolEvaluator extends Evaluable {
    boolean eval();
}
