// Stand-in for Mojang authlib's MinecraftProfileTexture (com.mojang.authlib.minecraft): a skin or
// cape texture of a profile, by URL.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The last path part of the URL, which names the texture. */
    public String getHash() {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
