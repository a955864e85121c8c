package fgm;

/** What a stream has sent so far (TwitchBroadcaster.getStats). */
public class StreamStats {
    public long framesSent;
    public long bytesSent;
}
