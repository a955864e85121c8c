/*
 * Game profile whose name and id follow the attached npc, falling back to the fixed name and a
 * random id while npc is null.
 */
package gui;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class CustomNpcProfile extends GameProfile {
    /**
     * Generated once per class load, so every profile without an npc shares this id.
     */
    private final static UUID FALLBACK_ID = UUID.randomUUID();
    public NpcEntity npc;

    public CustomNpcProfile() {
        super(null, "customnpc");
    }

    @Override
    public String getName() {
        return npc == null
            ? super.getName() : npc.getEntityName();
    }

    @Override
    public UUID getId() {
        return npc == null
            ? FALLBACK_ID
            : npc.getUniqueId();
    }
}
