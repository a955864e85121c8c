package gui;

public class RenderContext {
}
