package gui;

public interface Origin {
}
