/*
 * A player event carrying a directory and a base name, from which it builds files inside that
 * directory named by the base name plus a dot and a suffix.
 */
package gui;

import java.io.File;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class SuffixedFile extends PlayerEvent {
  public final File baseFile;
  public final String baseName;

  public SuffixedFile(EntityPlayer player, File baseFile, String baseName) {
    super(player);
    this.baseFile = baseFile;
    this.baseName = baseName;
  }

  public File withSuffix(String suffix) {
    // The suffix "dat" throws instead. Otherwise, baseName "abc" with suffix "json" gives
    // baseFile/abc.json.
    if ("dat".equals(suffix))
      throw new IllegalArgumentException("The suffix 'dat' is reserved");
    return new File(this.baseFile, this.baseName + "." + suffix);
  }
}
