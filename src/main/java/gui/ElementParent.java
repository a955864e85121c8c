package gui;

public class ElementParent {
}
