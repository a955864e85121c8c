/*
 * Handles ParticlesObjectSyncMessage on the client, reading every field from the message's NBT. It
 * ignores messages for other players and looks up the named chunk. It then either creates a
 * particle of the emitter's class by reflection when the id is unknown, or moves the existing one
 * and updates its phase. Every path returns null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ParticleSpawnHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage onClientMessage(ParticlesObjectSyncMessage message, MessageContext ctx)
    {
        // Ignore messages addressed to another player
        if (!message.playerName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
        {
            return null;
        }
        
        String chunkName = message.getNbt().getString("chunkName");
        // An unknown chunk name yields null and the message is dropped on the next line.
        FParticleChunk visitor = ParticleChunkRegistry.chunks.getOrDefault(chunkName, null);
        
        if(visitor == null) return null;
        
        int id = message.getNbt().getInteger("id");
        FParticleObject entry = visitor.findById(id);
        
        float x = message.getNbt().getFloat("x");
        float y = message.getNbt().getFloat("y");
        float z = message.getNbt().getFloat("z");
        
        ParticleEmitter[] emitterTypes = ParticleEmitter.values();
        int emitterIndex = message.getNbt().getInteger("emitter");
        
        // The emitter index is an ordinal into ParticleEmitter.values(). It is checked before
        // either branch, so even an update of an existing particle is dropped when the index is
        // out of range.
        if(emitterIndex < 0 || emitterIndex >= emitterTypes.length) return null;
        
        ParticleEmitter emitter = emitterTypes[emitterIndex];
        int currentPhase = message.getNbt().getInteger("currentPhase");
        
        int currentPhaseTick = message.getNbt().getInteger("currentPhaseTick");
        
        if(entry == null)
        {
            try
            {
                // No particle with this id yet: create one of the emitter's class
                FParticleObject particle = (FParticleObject) ParticleChunkRegistry.particleClass(emitter)
                                    .getDeclaredConstructor(int.class, float.class, float.class, float.class)
                                    .newInstance(id, x, y, z);
                
                // The emitter's class must declare an (int, float, float, float) constructor.
                // Phase and tick are set before the particle joins the chunk's list.
                particle.setPhase(currentPhase);
                particle.setPhaseTick(currentPhaseTick);

                visitor.getFParticleObjects().add(particle);
            }
            catch (Exception e)
            {
                // Reflection failures propagate as the original exception, unwrapped; the throw
                // keyword only satisfies the compiler, since sneakyThrow never returns.
                throw ParticleSpawnHandler.<RuntimeException>sneakyThrow(e);
            }
            
            return null;
        }
        
        entry.setX(x);
        entry.setY(y);
        entry.setZ(z);
        

        // The separate coordinate fields and the position vector are both written, keeping the two
        // in step.
        entry.getPosition().set(x, y, z);
        entry.updatePhase(currentPhase, currentPhaseTick);
        
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // A message of any other type fails this cast with a ClassCastException.
        return onClientMessage((ParticlesObjectSyncMessage) message, ctx);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // leaves unchanged.
        throw (T) thrown;
    }
}
