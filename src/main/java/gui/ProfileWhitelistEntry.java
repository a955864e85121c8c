/*
 * A user list entry that wraps a game profile and adds nothing to its base class.
 */
package gui;

import net.minecraft.server.management.UserListEntry;
import com.mojang.authlib.GameProfile;

public class ProfileWhitelistEntry extends UserListEntry {

    public ProfileWhitelistEntry(final GameProfile entryKey) {
        super(entryKey);
    }
}
