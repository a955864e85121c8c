package fgm;

/**
 * The client's model setup hook, put on the mod's buses by MainClientProxy beside the texture
 * loader's hook. No line of the project tells of an event it handles, so it subscribes to none.
 */
public class ModelSetup {
}
