package gui;

public class ContainedItem {
}
