package gui;

public class TaskOwner {
}
