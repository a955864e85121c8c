package gui;

/**
 * An expression that can be evaluated; FloatEvaluator gives a float.
 */
public interface Evaluable {
}
