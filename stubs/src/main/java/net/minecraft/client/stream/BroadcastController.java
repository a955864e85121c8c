// Stand-in for Minecraft's BroadcastController (net.minecraft.client.stream): the client's Twitch
// broadcaster; here only the states it goes through. Nothing is broadcast.
package net.minecraft.client.stream;

public class BroadcastController {
    public enum BroadcastState {
        Uninitialized, Initialized, Authenticating, Authenticated, LoggingIn, LoggedIn, FindingIngestServer,
        ReceivedIngestServers, ReadyToBroadcast, Starting, Broadcasting, Stopping, Paused, IngestTesting
    }
}
