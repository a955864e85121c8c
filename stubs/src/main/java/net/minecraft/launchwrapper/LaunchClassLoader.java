// Stand-in for LaunchWrapper's LaunchClassLoader (net.minecraft.launchwrapper): the class loader
// the game is loaded through; here a plain URL class loader.
package net.minecraft.launchwrapper;

import java.net.URL;
import java.net.URLClassLoader;

public class LaunchClassLoader extends URLClassLoader {
    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
    }
}
