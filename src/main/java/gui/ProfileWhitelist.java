/*
 * A file-backed user list of game profiles, keyed by each profile's UUID string, whose entries are
 * built from JSON as JsonGameProfile objects. Lookups by profile go through hasEntry with that
 * UUID key, while lookups by name scan every entry.
 */
package gui;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import net.minecraft.server.management.UserList;
import net.minecraft.server.management.UserListEntry;

/**
 * 游戏配置文件列表.
 */
public class ProfileWhitelist extends UserList {
    private static final String CLASS_ID = "CL_00001873";

    /**
     * 数据文件.
     */
    public ProfileWhitelist(final File file) {
        super(file);
    }

    @Override
    protected UserListEntry createEntry(final JsonObject object) {
        return new JsonGameProfile(object);
    }

    /**
     * 判断游戏配置文件是否在列表中.
     */
    public boolean isWhitelisted(final GameProfile profile) {
        return this.hasEntry(profile);
    }

    /**
     * 获取列表的玩家名关键字.
     */
    @Override
    public String[] getKeys() {
        // The array is sized from the entry map, then filled in iteration order with one name per
        // entry.
        final String[] names = new String[this.getEntries().size()];
        int i = 0;

        for (final JsonGameProfile whiteListentry : (Collection<JsonGameProfile>) this.getEntries().values()) {
            names[i++] = ((GameProfile) whiteListentry.getValue()).getName();
        }

        return names;
    }

    protected String getKeyFor(final GameProfile profileIn) {
        return profileIn.getId().toString();
    }

    public GameProfile getProfileByName(final String name) {
        final Iterator iterator = this.getEntries().values().iterator();
        JsonGameProfile whiteListEntry;

        // Linear, case-insensitive scan that returns the first matching entry's profile, or null
        // when nothing matches or the list is empty.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            whiteListEntry = (JsonGameProfile) iterator.next();
        } while (!name.equalsIgnoreCase(((GameProfile) whiteListEntry.getValue()).getName()));

        return (GameProfile) whiteListEntry.getValue();
    }

    @Override
    protected String getKeyForObject(final Object object) {
        // Entries are keyed by UUID, so a profile with a null id throws here.
        return this.getKeyFor((GameProfile) object);
    }
}
