package gui;

public class DecorPageHolder {
}
