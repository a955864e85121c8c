/*
 * A kind of Evaluable whose eval call produces a float.
 */
package gui;

public interface FloatEvaluator extends Evaluable {
    float eval();
}
