// Stand-in for Mojang authlib's MinecraftProfileTexture (com.mojang.authlib.minecraft): a skin or
// cape texture of a profile; the project names only its kinds.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE }
}
