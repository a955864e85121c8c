// Stand-in for Minecraft's stream Metadata (net.minecraft.client.stream): what a stream reports about
// itself; here the type only. No stream is run.
package net.minecraft.client.stream;

public class Metadata {
}
