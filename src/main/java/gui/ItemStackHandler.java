package gui;

public class ItemStackHandler {
}
