// Stand-in for Minecraft's RealmsScreen (net.minecraft.realms): a screen of the Realms client (the
// type only; no Realms client is run).
package net.minecraft.realms;

public class RealmsScreen {
}
