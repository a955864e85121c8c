/*
 * Passes a LegacyStatisticsSource to the base class and exposes it through a deprecated public
 * field.
 */
package gui;

public class LegacyStatistics extends LegacyStatisticsBase {

    @Deprecated
    public final LegacyStatisticsSource statistics;

    public LegacyStatistics(LegacyStatisticsSource statistics) {
        super(statistics);
        this.statistics = statistics;
    }

}
