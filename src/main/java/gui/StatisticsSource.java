package gui;

/**
 * A source of statistics, as handed to ChannelStatistics; its users read no member of it.
 */
public interface StatisticsSource {
}
