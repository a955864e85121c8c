/*
 * A timed entry for a profile key, whose expiry time is taken from the key on each call.
 */
package gui;

import lombok.Getter;

/**
 * 游戏配置条目.
 */
public class ProfileListEntry extends TimedEntry {

    @Getter
    private final ProfileKey key;

    public ProfileListEntry(final ProfileKey entry_key) {
        super(entry_key.getProfile());
        key = entry_key;
    }

    @Override
    public long getExpiryTime() {
        return key.getExpiryTime();
    }
}
