/*
 * Lists the easing modes; PacketEasing sends a mode as its ordinal, so reordering constants
 * changes what a sent byte means.
 */
package gui;

public enum EaseType {
    Default,
    SlowEnd,
    SlowStart,
    SlowStartAndEnd,
    FastXOnYZ,
    FastYOnX,
    FastYOnZ,
    FastXOnY,
    FastZOnY,
    FastXZOnY,
    FastYOnXZ,
    FastYZOnX,
    YOnXZ,
    XZOnY
}
