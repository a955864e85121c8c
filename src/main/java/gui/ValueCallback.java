/*
 * Callback receiving an integer base value and float multiplier; usable as a lambda.
 */
package gui;

@FunctionalInterface
interface ValueCallback {
    void apply(int baseValue, float multiplier);
}
