/*
 * Applies a client-bound chunk sync to the local particle registry. The chunk is looked up by name
 * or built from the packet, and objects whose ids the packet omits are removed. Each listed object
 * is then either created reflectively or has its position and phase updated, and the chunk is
 * stored back under its name with no reply sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;

public class ParticlesChunkSyncHandler implements IMessageHandler<ParticlesChunkSyncPacket, IMessage> {

    @SideOnly(Side.CLIENT)
    @Override
    @SneakyThrows
    public IMessage onMessage(ParticlesChunkSyncPacket message, MessageContext ctx) {
        // Packets whose target differs from the player's o_() value are ignored entirely.
        if (!message.target.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) return null;
        FParticleChunk chunk;
        String chunkName = message.getNbt().getString("chunkName");

        // A missing chunk is built from the packet's id, x and z with an empty object list, and it
        // only appears in the registry at the final put.
        chunk = ParticleChunkRegistry.chunks.getOrDefault(chunkName, null);

        if (chunk == null) {
            chunk = new FParticleChunk(
                    message.getNbt().getInteger("id"),
                    message.getNbt().getInteger("x"),
                    message.getNbt().getInteger("z"),
                    new ArrayList<>()
            );
        }

        // Type 10 is the NBT compound tag, so each entry is read as a compound carrying id,
        // position, emitter and phase.
        NBTTagList list = message.getNbt().getTagList("objects", 10);
        // Ids are gathered before any removal so the prune pass is a set lookup; repeated ids in
        // the packet collapse to one.
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < list.tagCount(); i++) {
            ids.add(list.getCompoundTagAt(i).getInteger("id"));
        }

        // Drop objects that are no longer part of the synced chunk
        Iterator<FParticleObject> iterator = chunk.getFParticleObjects().iterator();
        while (iterator.hasNext()) {
            FParticleObject i = iterator.next();
            if (!ids.contains(i.getId())) {
                // The object's own remove runs first, then iterator.remove drops it from the list
                // without a ConcurrentModificationException.
                i.remove();
                iterator.remove();
            }
        }

        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound tag = list.getCompoundTagAt(i);
            int id = tag.getInteger("id");
            // This runs after pruning, so null here means the packet lists an id the chunk does
            // not hold yet.
            FParticleObject object = chunk.findById(id);

            float x, y, z;
            x = tag.getFloat("x");
            y = tag.getFloat("y");
            z = tag.getFloat("z");
            // The emitter is sent as an ordinal, so both sides need the same constant order; an
            // index of 2 picks the third constant, and an out-of-range index throws.
            ParticleEmitter emitter = ParticleEmitter.values()[tag.getInteger("emitter")];
            int currentPhase = tag.getInteger("currentPhase");
            int currentPhaseTick = tag.getInteger("currentPhaseTick");

            // The class returned by particleClass must declare an (int, float, float, float)
            // constructor, otherwise the reflective exception escapes through SneakyThrows.
            if (object == null) {
                // Particle object doesn't exist yet! Create new...

                FParticleObject particle = (FParticleObject) ParticleChunkRegistry.particleClass(emitter)
                        .getDeclaredConstructor(
                                int.class, // id
                                float.class, // x
                                float.class, //y
                                float.class //z
                        ).newInstance(id, x, y, z);

                particle.setPhase(currentPhase);
                particle.setPhaseTick(currentPhaseTick);
                chunk.getFParticleObjects().add(particle);

            } else {
                // Particle object already exists! Set position and phase accordingly
                object.setX(x);
                object.setY(y);
                object.setZ(z);

                // Both the coordinate setters and the position vector receive the new values.
                object.getPosition().set(x, y, z);
                object.updatePhase(currentPhase, currentPhaseTick);
            }

        }

        ParticleChunkRegistry.chunks.put(chunkName, chunk);

        return null;
    }
}
