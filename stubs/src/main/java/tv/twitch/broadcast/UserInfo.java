package tv.twitch.broadcast;

/** Stand-in for the Twitch SDK's UserInfo (a streaming service, not served): the type only. */
public class UserInfo {
}
