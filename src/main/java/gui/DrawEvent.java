package gui;

public class DrawEvent {
}
