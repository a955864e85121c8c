package gui;

/** Where the clan list stands: the clan selected and how far it is scrolled. */
public class ClanListState {
    public int selected;
    public float scroll;
}
