// Stand-in for Minecraft's NullStream (net.minecraft.client.stream): the client's stream when none can
// be run (the stand-in client runs none): every query answers inactive, and calls do nothing.
package net.minecraft.client.stream;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.UserInfo;
import tv.twitch.chat.ChatUserInfo;

public class NullStream implements IStream {

    @Override public void onStreamStop() {}
    @Override public void onStreamStart() {}
    @Override public void onStreamReset() {}
    @Override public boolean isStreamActive() { return false; }
    @Override public boolean isStreamPaused() { return false; }
    @Override public boolean isStreamReady() { return false; }
    @Override public void onStreamStatus(Metadata metadata, long time) {}
    @Override public boolean isStreamOpen() { return false; }
    @Override public void onStreamUpdate() {}
    @Override public void onStreamFrame() {}
    @Override public void onStreamBuffer() {}
    @Override public void onStreamLatency() {}
    @Override public void onStreamQuality() {}
    @Override public void onStreamBitrate() {}
    @Override public IngestServer[] getIngestServers() { return new IngestServer[0]; }
    @Override public void onStreamSettings() {}
    @Override public UserInfo getUserInfo() { return null; }
    @Override public boolean isUserLoggedIn() { return false; }
    @Override public int getUserId() { return 0; }
    @Override public boolean isUserVerified() { return false; }
    @Override public String getUserName() { return null; }
    @Override public ChatUserInfo getChatUserInfo(String name) { return null; }
    @Override public void onChatMessage(String message) {}
    @Override public boolean isChatConnected() { return false; }
    @Override public ErrorCode getErrorCode() { return null; }
    @Override public boolean isErrorPending() { return false; }
    @Override public void onStreamAuthorized(boolean authorized) {}
    @Override public boolean isAuthorized() { return false; }
    @Override public AuthFailureReason getStatusCode() { return null; }
}
