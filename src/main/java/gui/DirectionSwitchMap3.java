/*
 * Empty package-private class with no members or behavior.
 */
package gui;

class DirectionSwitchMap3 {
}
