package gui;

public class ItemContainer {
}
