package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import gui.SpotSourceInfo;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The spot settings screen's saved settings of one spot (SpotSettingsScreen): the preset ("" for
 * none), the spot's position, priority, spawn time, clan base, random spawn, and its NPC positions.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class SpotSpawnRequest implements IMessage {
    private String preset;
    private int x;
    private int y;
    private int z;
    private boolean priority;
    private long spawnTime;
    private String clanBase;
    private boolean randomSpawn;
    private SpotSourceInfo info;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, preset);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeBoolean(priority);
        buf.writeLong(spawnTime);
        ByteBufUtils.writeUTF8String(buf, clanBase);
        buf.writeBoolean(randomSpawn);
        ByteBufUtils.writeTag(buf, info.toNBT());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        preset = ByteBufUtils.readUTF8String(buf);
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        priority = buf.readBoolean();
        spawnTime = buf.readLong();
        clanBase = ByteBufUtils.readUTF8String(buf);
        randomSpawn = buf.readBoolean();
        info = SpotSourceInfo.fromNBT(ByteBufUtils.readTag(buf));
    }
}
