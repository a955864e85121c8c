package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

/**
 * A message that is its own handler: NetworkChannel.register takes such a class for both roles.
 */
public abstract class BaseMessage<T extends BaseMessage<T>> implements IMessage {
}
