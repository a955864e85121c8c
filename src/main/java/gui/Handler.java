package gui;

public interface Handler {
    Location position();
    boolean handle(Level level, Position pos, float fortune);
}
