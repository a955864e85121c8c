// Stand-in for Minecraft's IProjectile (net.minecraft.entity): an entity that can be shot; here only the
// type.
package net.minecraft.entity;

public interface IProjectile {
}
