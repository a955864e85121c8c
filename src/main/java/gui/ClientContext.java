package gui;

import com.mojang.authlib.GameProfile;

public class ClientContext {
    private static final ClientContext instance = new ClientContext();

    public GameProfile profile;

    public static ClientContext getInstance() {
        return instance;
    }
}
