package gui;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Generated;

public final class FlagRegistry
{
    public static final FlagRegistry SERVER = new FlagRegistry();
    public static final FlagRegistry CLIENT = new FlagRegistry();

    private final Map<String, EnumSet<Flag>> map = new ConcurrentHashMap<>();

    @Generated
    private FlagRegistry() {}

    public EnumSet<Flag> getFlags(String username)
    {
        return this.map.getOrDefault(username, EnumSet.noneOf(Flag.class));
    }

    public void setFlags(String username, EnumSet<Flag> flags)
    {
        this.map.put(username, EnumSet.copyOf(flags));
    }

    public void setFlag(String username, Flag flag, boolean value)
    {
        this.map.compute(username, (u, set) ->
        {
            if (set == null) set = EnumSet.noneOf(Flag.class);
            if (value) set.add(flag);
            else set.remove(flag);
            return set;
        });
    }

    public void sendFlagToServer(String username, Flag flag)
    {
        NetworkChannel.channel.sendToServer(new FlagMessage(flag, hasFlag(username, flag)));
    }

    public void toggleFlag(String username, Flag flag)
    {
        this.map.compute(username, (u, set) ->
        {
            if (set == null) set = EnumSet.noneOf(Flag.class);
            if (set.contains(flag)) set.remove(flag);
            else set.add(flag);
            return set;
        });
    }

    public boolean hasFlag(String username, Flag flag)
    {
        return this.getFlags(username).contains(flag);
    }

    public void clearFlags(String username)
    {
        this.map.remove(username);
    }

    public void clearAll()
    {
        this.map.clear();
    }
}
