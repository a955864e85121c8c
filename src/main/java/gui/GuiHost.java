package gui;

public class GuiHost {
}
