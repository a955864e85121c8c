/*
 * Registry entry that looks up other entries by key, name or another entry, and exposes a root
 * key, a name, a description and a list of entries. It can be iterated, and its texture getter
 * exists only on the client side.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

public interface IconRegistry extends Iterable {
  IconRegistry getEntry(IconKey key);

  IconKey getRoot();

  IconRegistry getByName(String name);

  IconRegistry getByType(IconRegistry intIconRegister);

  String getName();

  String getDescription();

  @SideOnly(Side.CLIENT)
  String getTexture();


  List getEntries();

  IconRegistry intIconRegister();
}
