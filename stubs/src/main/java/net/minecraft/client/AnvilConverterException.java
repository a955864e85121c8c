// Stand-in for Minecraft's AnvilConverterException (net.minecraft.client): the saves could not be
// read.
package net.minecraft.client;

public class AnvilConverterException extends Exception {
    public AnvilConverterException(String message) {
        super(message);
    }
}
