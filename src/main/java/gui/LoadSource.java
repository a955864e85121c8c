package gui;

public class LoadSource {
}
