package gui;

public class ProfileSource {
}
