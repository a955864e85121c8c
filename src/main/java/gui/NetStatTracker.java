/*
 * Keeps two separate PacketTracker instances, one fed by trackChannelPacket and one by
 * trackLegacyPacket, and answers every query by delegating to the matching tracker. Counts, sizes,
 * top entries and per-id lookups therefore never mix the two kinds of packets, and no other state
 * is shared between them.
 */
package gui;

import net.minecraft.network.NetworkManager;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class NetStatTracker
{
    static final Logger LOGGER = LogManager.getLogger();
    /**
     * Child marker of the network log marker, so log4j filters keyed on the network marker also
     * match entries tagged with this one.
     */
    static final Marker NETSTAT_MARKER = MarkerManager.getMarker("NETSTAT_MARKER", NetworkManager.logMarkerNetwork);
    /**
     * Each tracker is created eagerly per instance, so queries made before any tracking reach an
     * empty tracker rather than null.
     */
    private PacketTracker channelStatistics = new PacketTracker();
    private PacketTracker legacyStatistics = new PacketTracker();
    private static final String CLASS_ID = "CL_00001897";

    public void trackChannelPacket(int packetId, long size)
    {
        channelStatistics.add(packetId, size);
    }

    public void trackLegacyPacket(int packetId, long size)
    {
        legacyStatistics.add(packetId, size);
    }

    public long getChannelTotalCount()
    {
        return channelStatistics.getTotalCount();
    }

    public long getLegacyTotalCount()
    {
        return legacyStatistics.getTotalCount();
    }

    public long getChannelTotalSize()
    {
        return channelStatistics.getTotalSize();
    }

    public long getLegacyTotalSize()
    {
        return legacyStatistics.getTotalSize();
    }

    public PacketStat getChannelTopByCount()
    {
        return channelStatistics.getTopByCount();
    }

    public PacketStat getChannelTopBySize()
    {
        return channelStatistics.getTopBySize();
    }

    public PacketStat getLegacyTopByCount()
    {
        return legacyStatistics.getTopByCount();
    }

    public PacketStat getLegacyTopBySize()
    {
        return legacyStatistics.getTopBySize();
    }

    public PacketStat getChannelStat(int packetId)
    {
        return channelStatistics.getStat(packetId);
    }

    public PacketStat getLegacyStat(int packetId)
    {
        return legacyStatistics.getStat(packetId);
    }
}
