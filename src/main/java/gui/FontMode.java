/*
 * Three font weight choices, listed from heaviest to plainest.
 */
package gui;

public enum FontMode {
     
    BOLD, MEDIUM, NORMAL;
}
