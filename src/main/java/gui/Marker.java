package gui;

import net.minecraft.tileentity.TileEntity;
import org.joml.Vector3i;

/**
 * A tile entity with a private constant identifier string; as a chest marker it also keeps a
 * name, a position and an importance.
 */
public class Marker extends TileEntity {
  private static final String CLASS_ID = "CL_00000365";

  /** As a chest marker (ChestMarkerHandler): its name, block position and importance. */
  private String name;
  private Vector3i position;
  private byte importance;

  public Marker() {
  }

  public Marker(String name, Vector3i position, byte importance) {
    this.name = name;
    this.position = position;
    this.importance = importance;
  }

  public String getName() {
    return name;
  }

  public Vector3i getPosition() {
    return position;
  }

  public byte getImportance() {
    return importance;
  }
}
