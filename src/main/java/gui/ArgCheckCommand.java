/*
 * Checks that a command got at least as many arguments as its input line has "<...>" tokens, and
 * keeps a message naming a missing token for getUsage to return.
 */
package gui;

public class ArgCheckCommand extends Command {
   /**
    * Stays null until canUse fails once, so getUsage returns null before that.
    */
   String error;

   @Override
   public String getUsage() {
      return this.error;
   }

   @Override
   public boolean canUse(CommandSender sender, String[] args) {
      String[] parts = sender.input.line.split(" ");
      int required = 0;
      String[] partsCopy = parts;
      int length = parts.length;

      // every "<...>" token in the line is a required argument
      for(int i = 0; i < length; ++i) {
         if(partsCopy[i].startsWith("<")) {
            ++required;
         }
      }

      if(args.length < required) {
         // The token at index args.length is reported: for line "tp <x> <y>" with one arg,
         // required is 2 and the message is "<x> missing".
         this.error = parts[args.length] + " missing";
         return false;
      } else {
         return true;
      }
   }
}
