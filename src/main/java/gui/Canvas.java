package gui;

public class Canvas {
}
