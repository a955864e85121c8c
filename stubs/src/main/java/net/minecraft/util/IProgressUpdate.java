// Stand-in for Minecraft's IProgressUpdate (net.minecraft.util): what a long task reports its
// progress to: a message, a working message and a percentage.
package net.minecraft.util;

public interface IProgressUpdate {
    /** Shows the message; the task may not be stopped while it shows. */
    void resetProgressAndMessage(String message);

    /** Shows the message; the task may be stopped while it shows. */
    void displayProgressMessage(String message);

    /** Shows the working message under the message, with no progress yet. */
    void resetProgresAndWorkingMessage(String message);

    /** The progress, 0 to 100 (below 0: none). */
    void setLoadingProgress(int progress);

    /** The task is done. */
    void func_146586_a();
}
