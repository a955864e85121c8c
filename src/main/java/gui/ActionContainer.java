package gui;

/**
 * A marker type, extended by ActionRegistry; it declares no members.
 */
public interface ActionContainer
{
}
