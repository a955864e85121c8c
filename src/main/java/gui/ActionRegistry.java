/*
 * Adds nothing to ActionContainer and only gives that contract another name.
 */
package gui;

public interface ActionRegistry extends ActionContainer
{
}
