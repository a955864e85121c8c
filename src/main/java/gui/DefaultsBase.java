package gui;

public interface DefaultsBase {
}
