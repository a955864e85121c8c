package gui;

/** What the clan list is filtered by: the text the clan names must contain. */
public class ClanSearchFilter {
    public String text = "";
}
