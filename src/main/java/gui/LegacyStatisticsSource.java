package gui;

/**
 * A source of statistics, as handed to LegacyStatistics; its users read no member of it.
 */
public interface LegacyStatisticsSource {
}
