/*
 * Builds a lookup from each EaseType constant's ordinal to a fixed case number from 1 to 11,
 * filled once when the class initialises.
 */
package gui;

// Maps EaseType constants to the case indices of a switch over them.
class EaseTypeSwitchMap
{
  /**
   * Sized to the enum's constant count at load time. Any constant not assigned below keeps the
   * default 0, which matches none of the case numbers.
   */
  static final int[] easeTypeOrdinals = new int[EaseType.values().length];
  
  static
  {
    // Each assignment sits in its own try, so a constant missing from EaseType at run time throws
    // NoSuchFieldError and skips only its own entry.
    try
    {
      easeTypeOrdinals[EaseType.SlowStart.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.SlowEnd.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastYOnX.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastYOnZ.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastXZOnY.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastXOnYZ.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastYZOnX.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.FastYOnXZ.ordinal()] = 8;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.YOnXZ.ordinal()] = 9;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.XZOnY.ordinal()] = 10;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      easeTypeOrdinals[EaseType.SlowStartAndEnd.ordinal()] = 11;
    }
    catch (NoSuchFieldError e) {}
  }
}
