/*
 * Pairs a name string with a SceneNode; Lombok generates the two-argument constructor.
 */
package gui;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class NamedSceneNode {
  String name;
  SceneNode node;
}
