package fgm;

/** One part a finder finds (Finder.find). */
public class PartEntry {
}
