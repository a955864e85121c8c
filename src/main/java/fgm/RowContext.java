package fgm;

/** What a row of a list is made in (Finder, NpcRow). */
public class RowContext {
}
