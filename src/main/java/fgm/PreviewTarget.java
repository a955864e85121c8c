package fgm;

/**
 * What a preview page shows.
 */
public interface PreviewTarget {
}
