// Stand-in for Mojang authlib's InsecureTextureException (com.mojang.authlib.minecraft): a texture
// whose signature could not be checked.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
    public InsecureTextureException(String message) {
        super(message);
    }
}
