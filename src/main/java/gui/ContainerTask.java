/*
 * Sends each update on to the owner node. A visitor-A owner visits first. Then a BaseTask owner
 * accepts the task, a visitor-C owner visits it, or else the inherited update runs.
 */
package gui;

public class ContainerTask extends BaseTask {

  public TaskNode owner;

  @Override
  public void onStart() {}

  /**
   * Updates the task
   */
  @Override
  public void update() {
    if (this.owner instanceof TaskVisitorA) {
      TaskVisitorA visitor = (TaskVisitorA) this.owner;
      visitor.visit(this);
    }

    // This check runs whether or not the visitor-A branch did, so an owner of both types handles
    // the task twice; a null owner falls through to super.update().
    if (this.owner instanceof BaseTask) {
      BaseTask task = (BaseTask) this.owner;
      task.accept(this);
    } else if (this.owner instanceof TaskVisitorC) {
      TaskVisitorC visitor = (TaskVisitorC) this.owner;
      visitor.visit(this);
    } else super.update();
  }

  /**
   * Walks nested ContainerTask owners until it reaches one that is not a ContainerTask, and
   * returns that owner, or null if the owner is null.
   */
  public TaskNode getNode() {
    return this.owner instanceof ContainerTask
      ? ((ContainerTask) this.owner).getNode()
      : this.owner;
  }

  /**
   * Draws the screen and all the components in it.
   */
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
}
