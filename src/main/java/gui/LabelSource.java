package gui;

/**
 * What a zone's labels come from, as ZoneMetrics.getLabels fits them to a width.
 */
public interface LabelSource {
}
