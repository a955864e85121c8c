package gui;

public interface Variant {
}
