package gui;

public class ElementResource {
}
