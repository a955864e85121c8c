package gui;

public class Source {
}
