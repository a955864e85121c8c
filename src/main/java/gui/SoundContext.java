package gui;

public class SoundContext {
}
