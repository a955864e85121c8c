package fgm;

/** Where the item panels stand, shared by every panel (Settings.getShared): their scroll and their column. */
public class SharedPanelState {
    public int scrollOffset;
    public int columnIndex;
}
