package gui;

/** Who runs a command, with the input of the command being run. */
public class CommandSender {
   public final CommandInput input;

   public CommandSender(CommandInput input) {
      this.input = input;
   }
}
