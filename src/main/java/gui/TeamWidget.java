/*
 * A Widget subclass that adds nothing, so it behaves exactly like Widget.
 */
package gui;

public class TeamWidget
  extends Widget
{
}
