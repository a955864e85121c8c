package fgm;

/**
 * The stack a TrackedSlot is bound to; TrackedButtonSlot calls no member of it.
 */
public class TrackedStack
{
}
