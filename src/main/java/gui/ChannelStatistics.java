/*
 * Passes a StatisticsSource to the base class and exposes it publicly.
 */
package gui;

public class ChannelStatistics extends ChannelStatisticsBase
{
    public final StatisticsSource source;

    public ChannelStatistics(StatisticsSource source)
    {
        super(source);
        this.source = source;
    }
}
