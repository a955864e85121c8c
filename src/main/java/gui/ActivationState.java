/*
 * Enumerates three activation states, declared in order Default, Active, Sleep.
 */
package gui;

public enum ActivationState {
    Default,
    Active,
    Sleep
}
