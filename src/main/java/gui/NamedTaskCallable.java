/*
 * Wraps a NamedTask as a Callable whose call returns the task's display name, read from the task
 * again on each call.
 */
package gui;

import java.util.concurrent.Callable;

class NamedTaskCallable implements Callable {
   private static final String classId = "CL_00001710";

   // the owner argument is accepted but not kept
   NamedTaskCallable(StackOwner owner, NamedTask task) {
      this.task = task;
   }

   final NamedTask task;

   public String getDisplayName() {
      return this.task.getName();
   }

   @Override
   public Object call() {
      return this.getDisplayName();
   }
}
