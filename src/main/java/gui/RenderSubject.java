package gui;

public class RenderSubject {
}
