package gui;

/**
 * One item of an ItemListEntry; no line reads anything of it.
 */
public class ListItem {
}
