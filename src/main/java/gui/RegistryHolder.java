/*
 * Holds one shared Registry, created once when the interface is initialized.
 */
package gui;

public interface RegistryHolder
{
    public static final Registry REGISTRY = Registry.create();
}
