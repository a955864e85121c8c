package gui;

public class TaskNode {
}
