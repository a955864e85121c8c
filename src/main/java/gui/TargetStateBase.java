package gui;

/**
 * The base of gui/TargetState. No member of it is used: it adds none.
 */
public abstract class TargetStateBase {
}
