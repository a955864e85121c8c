package gui;

public class RenderScene {
}
