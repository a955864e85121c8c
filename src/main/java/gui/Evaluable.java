package gui;

/**
 * An expression that can be evaluated; FloatEvaluator gives a float, BoolEvaluator a boolean.
 * Its type is one of the value kinds HudType lists.
 */
public interface Evaluable {
    HudType getExpressionType();
}
