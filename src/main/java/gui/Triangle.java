/*
 * Holds three Point3d vertices; Lombok generates accessors, equality and a constructor.
 */
package gui;

import javax.vecmath.Point3d;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Triangle {

  private Point3d vertex0;
  private Point3d vertex1;
  private Point3d vertex2;

}
