/*
 * Declares four mode constants, whose ordinals follow declaration order.
 */
package fgm;

public enum ModeType
{
    NORMAL_SIDE,
    NORMAL,
    NORMAL_INT,
    NORMAL_EXT,
}
