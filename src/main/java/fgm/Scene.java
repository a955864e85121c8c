package fgm;

/** A scene an editor works on: its nodes and their state, kept by the editor while it is open. */
public interface Scene {
}
