/*
 * Builds a sound action event from another one plus a context, and forbids cancelling it.
 */
package gui;

public class SoundCancelEvent extends SoundActionEvent {
   public SoundCancelEvent(SoundActionEvent sound, SoundContext context) {
      super(sound, context);
   }

   @Override
   public boolean isCancelable() {
      return false;
   }
}
