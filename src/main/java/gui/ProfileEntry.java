package gui;

public class ProfileEntry {
}
