package fgm;

public class ClickableSlot extends AbstractSlot {
  private ButtonBinding buttonId;
  
  public ClickableSlot(ButtonBinding buttonId) {
    this.buttonId = buttonId;
  }
  
  @Override
  public boolean canTake()
  {
    // The ternary binds loosest, so a locked binding or missing owner gives false before the owner
    // is asked.
    return (!buttonId.isLocked()) && (buttonId.owner != null) ? buttonId.owner.isValid() : false;
  }
  
  @Override
  public void onTake()
  {
    buttonId.owner.activate();
  }
  
  @Override
  public boolean canPlace()
  {
    return (!buttonId.isLocked()) && (buttonId.owner != null) ? buttonId.owner.isEnabled() : false;
  }
  
  @Override
  public void onPlace()
  {
    // Placing with no owner does nothing.
    if (buttonId.owner != null) {
      buttonId.owner.release();
    }
  }
}
