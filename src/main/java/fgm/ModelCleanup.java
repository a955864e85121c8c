package fgm;

/**
 * The client's model cleanup hook, put on the mod's buses by MainClientProxy after the other model
 * hooks. No line of the project tells of an event it handles, so it subscribes to none.
 */
public class ModelCleanup {
}
