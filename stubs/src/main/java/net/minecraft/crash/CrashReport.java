// Stand-in for Minecraft's CrashReport (net.minecraft.crash): a crash report (type only).
package net.minecraft.crash;

public class CrashReport {
}
