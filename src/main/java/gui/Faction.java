package gui;

public enum Faction {
    Neutral,
    War,
    Alliance
}
