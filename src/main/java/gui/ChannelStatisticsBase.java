package gui;

/**
 * The base of ChannelStatistics: keeps the statistics source it is given.
 */
public class ChannelStatisticsBase {
    private final StatisticsSource source;

    public ChannelStatisticsBase(StatisticsSource source) {
        this.source = source;
    }
}
