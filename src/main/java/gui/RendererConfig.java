package gui;

public class RendererConfig {
}
