// Stand-in for LaunchWrapper's IClassTransformer (net.minecraft.launchwrapper): rewrites the bytes
// of a class as it is loaded.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
