package gui;

public interface Named {
}
