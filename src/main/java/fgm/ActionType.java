package fgm;

public enum ActionType {
}
