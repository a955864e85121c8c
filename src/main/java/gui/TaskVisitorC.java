package gui;

public interface TaskVisitorC {
  void visit(ContainerTask task);
}
