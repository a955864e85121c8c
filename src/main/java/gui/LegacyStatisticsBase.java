package gui;

/**
 * The base of LegacyStatistics: keeps the statistics source it is given.
 */
public class LegacyStatisticsBase {
    private final LegacyStatisticsSource statistics;

    public LegacyStatisticsBase(LegacyStatisticsSource statistics) {
        this.statistics = statistics;
    }
}
