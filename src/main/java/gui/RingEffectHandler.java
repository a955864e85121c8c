/*
 * Client-side handler that answers a ring-effect message by adding eight spark particles at the
 * message position to the shared particle engine, each with its own angle.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class RingEffectHandler implements IMessageHandler<RingEffectMessage, IMessage> {

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(RingEffectMessage message, MessageContext ctx) {
        return spawnRing(message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage spawnRing(RingEffectMessage message, MessageContext ctx) {
        int count = 8;
        for (int i = 0; i < count; i++) {
            // The angle steps by 22.5 from 0 to 157.5 over the eight sparks, never reaching 180.
            SparkParticle spark = new SparkParticle((float) message.posX, (float) message.posY, (float) message.posZ, message.color, 180.0F * ((float)i/(float)count));
            ParticleSystem.getInstance().getEngine().add(spark);
        }
        // Null means no reply message is sent back.
        return null;
    }
}
