/*
 * Declares the client-only contract for a Twitch broadcasting session, covering authentication,
 * connecting and disconnecting, starting, stopping and pausing a broadcast, sending video frames
 * with a timestamp, muting, ingest server lookup, chat user lookup, and reading settings, stats,
 * bitrate and the last error.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

/**
 * The FML SideOnly annotation keeps this interface on the client side only.
 */
@SideOnly(Side.CLIENT)
public interface TwitchBroadcaster {
    boolean isAuthenticated();

    boolean isStreaming();

    void sendFrame(VideoFrame video, long audioPts);

    boolean isReady();

    void flushBuffer();

    void requestAuth();

    void setMuted(boolean muted);

    boolean isMuted();

    void connect();

    void disconnect();

    void refreshIngest();

    PowerOfTwoBuffer getSettings();

    boolean isLive();

    String getUserName();

    boolean isChatEnabled();

    boolean isConnected();

    void setChannel(String streamKey);

    void startBroadcast();

    void stopBroadcast();

    void resetState();

    boolean isBroadcasting();

    boolean isPaused();

    void resetStats();

    int getBitrate();

    ErrorCode getLastError();

    StreamStats getStats();

    ChatUserInfo getChatUser(String userID);

    IngestServer[] getIngestServers();

    void onStreamEnd();
}
