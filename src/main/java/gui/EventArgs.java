package gui;

public class EventArgs {
}
