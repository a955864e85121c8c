package fgm;

/**
 * The client's registrar on the mod's buses: MainClientProxy hands it to the client's bootstrap
 * module (ModClient.getRegistry) before the client modules are registered. The client modules put
 * their own handlers on the buses, so it subscribes to no event of its own.
 */
public class ClientModuleRegistrar {
}
