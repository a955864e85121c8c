// Stand-in for Mojang authlib's ProfileLookupCallback (com.mojang.authlib): the answer of a profile lookup.
package com.mojang.authlib;

public interface ProfileLookupCallback {
    void onProfileLookupSucceeded(GameProfile profile);

    void onProfileLookupFailed(GameProfile profile, Exception exception);
}
