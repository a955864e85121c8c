package gui;

public abstract class BaseTask extends TaskNode {

  public abstract void onStart();

  public void update() {}

  public void accept(ContainerTask task) {}

  public void drawScreen(int mouseX, int mouseY, float partialTicks) {}
}
