package gui;

public class IconKey {
}
