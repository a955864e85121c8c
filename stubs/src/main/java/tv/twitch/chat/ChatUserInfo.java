package tv.twitch.chat;

/** Stand-in for the Twitch SDK's ChatUserInfo (a streaming service, not served): the type only. */
public class ChatUserInfo {
}
