package gui;

public interface TaskVisitorA {
  void visit(ContainerTask task);
}
