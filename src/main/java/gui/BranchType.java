/*
 * Three constants naming a branch kind: none, if, or else.
 */
package gui;

public enum BranchType {
    NONE,
    IF,
    ELSE;
}
