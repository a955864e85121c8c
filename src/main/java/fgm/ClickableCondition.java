package fgm;

import gui.ButtonId;

public class ClickableCondition
  implements Condition
{
  private final ButtonId buttonId;
  private static final String CLASS_ID = "CL_00001543";
  
  public ClickableCondition(ButtonId buttonId) {
    this.buttonId = buttonId;
  }
  
  /**
   * Matches only an empty tracked stack with no slot for this button's key.
   */
  @Override
  public boolean matches(Stack state)
  {
    // Rejecting non-tracked stacks first keeps the cast in the slot lookup from failing.
    if (!state.isEmpty()) {
      return false;
    }
    if (!(state instanceof TrackedStack)) {
      return false;
    }
    // an occupied slot for this button never matches
    if (((TrackedStack)state).getSlot(CraftingStack.keyFor(buttonId)) != null) {
      return false;
    }
    // A crafting stack defers to its result; other tracked stacks match only as placeholders.
    if ((state instanceof CraftingStack)) {
      return ((CraftingStack)state).getResult();
    }
    return state instanceof PlaceholderStack;
  }
}
