// Stand-in for Minecraft's IStream (net.minecraft.client.stream): the client's stream, here the type, its
// AuthFailureReason enum, why authentication failed, and the calls an inactive stream answers (gui/BroadcastErrorListener).
// No stream is run.
package net.minecraft.client.stream;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.UserInfo;
import tv.twitch.chat.ChatUserInfo;

public interface IStream {

    void onStreamStop();
    void onStreamStart();
    void onStreamReset();
    boolean isStreamActive();
    boolean isStreamPaused();
    boolean isStreamReady();
    void onStreamStatus(Metadata metadata, long time);
    boolean isStreamOpen();
    void onStreamUpdate();
    void onStreamFrame();
    void onStreamBuffer();
    void onStreamLatency();
    void onStreamQuality();
    void onStreamBitrate();
    IngestServer[] getIngestServers();
    void onStreamSettings();
    UserInfo getUserInfo();
    boolean isUserLoggedIn();
    int getUserId();
    boolean isUserVerified();
    String getUserName();
    ChatUserInfo getChatUserInfo(String name);
    void onChatMessage(String message);
    boolean isChatConnected();
    ErrorCode getErrorCode();
    boolean isErrorPending();
    void onStreamAuthorized(boolean authorized);
    boolean isAuthorized();
    AuthFailureReason getStatusCode();

    /** The stream indicator's queries (streaming, broadcasting, recording, viewers); no stream runs, so none is. */
    default boolean isStreaming() {
        return false;
    }

    default boolean isBroadcasting() {
        return false;
    }

    default boolean isRecording() {
        return false;
    }

    default int getViewerCount() {
        return 0;
    }

    enum AuthFailureReason {
        ERROR, INVALID_TOKEN
    }
}
