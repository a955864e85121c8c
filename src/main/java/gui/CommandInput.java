package gui;

/** The command being run: its usage line, each required argument written as "<name>". */
public class CommandInput {
   public final String line;

   public CommandInput(String line) {
      this.line = line;
   }
}
