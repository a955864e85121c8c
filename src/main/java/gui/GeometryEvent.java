/*
 * An event that carries a list of Geometry objects. Lombok generates its accessors and both
 * constructors.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GeometryEvent extends Event {
  private List<Geometry> geometries;
}
