/*
 * Fixed set of item slot kinds, ending with a NULL constant.
 */
package fgm;

public enum ItemSlot {
  ARMOR,

  //武器
  WEAPON,

  KNIFE,

  DETECTOR,

  FASTUSE,

  ARTS,

  HEAD,

  NULL


}
