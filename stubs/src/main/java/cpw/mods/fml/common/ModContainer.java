// Stand-in for FML's cpw.mods.fml.common.ModContainer: a loaded mod, known by its id.
package cpw.mods.fml.common;

public interface ModContainer {
    String getModId();
}
