package tv.twitch;

/** Stand-in for the Twitch SDK's ErrorCode (a streaming service, not served): the type only. */
public class ErrorCode {
}
