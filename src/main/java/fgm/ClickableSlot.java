/*
 * Adapts a ButtonBinding to slot callbacks: taking and placing are allowed only while the binding
 * is unlocked and has an owner, and both are passed on to that owner.
 */
package fgm;

public class ClickableSlot extends AbstractSlot {
  private ButtonBinding binding;
  
  public ClickableSlot(ButtonBinding binding) {
    this.binding = binding;
  }
  
  @Override
  public boolean canTake()
  {
    // This parses as (unlocked and owner set) ? owner.isValid() : false.
    return (!binding.isLocked()) && (binding.owner != null) ? binding.owner.isValid() : false;
  }
  
  @Override
  public void onTake()
  {
    binding.owner.activate();
  }
  
  @Override
  public boolean canPlace()
  {
    return (!binding.isLocked()) && (binding.owner != null) ? binding.owner.isEnabled() : false;
  }
  
  @Override
  public void onPlace()
  {
    if (binding.owner != null) {
      binding.owner.release();
    }
  }
}
