package gui;

public interface DefaultsProvider {
}
