package fgm;

/** What every finder is (Finder). */
public interface FinderBase {
}
