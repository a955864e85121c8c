/*
 * Builds a one-line text summary of a GameModeReport; call returns the same text as describe.
 */
package gui;

import java.util.concurrent.Callable;

class ReportTask implements Callable {
   private static final String CLASS_ID = "CL_00000597";
   final GameModeReport report;

   ReportTask(GameModeReport report) {
      this.report = report;
   }

   public String describe() {
      // Example: a mode whose getName gives survival, ID 0, hardcore false, cheats true yields
      // "Game mode: survival (ID 0). Hardcore: false. Cheats: true".
      return String.format("Game mode: %s (ID %d). Hardcore: %b. Cheats: %b", new Object[]{this.report.gameMode.getName(), Integer.valueOf(this.report.gameMode.getID()), Boolean.valueOf(this.report.hardcore), Boolean.valueOf(this.report.cheatsEnabled)});
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
