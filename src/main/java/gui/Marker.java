package gui;

/**
 * Adds nothing to Base except a private constant identifier string.
 */
public class Marker extends Base {
  private static final String CLASS_ID = "CL_00000365";
}
