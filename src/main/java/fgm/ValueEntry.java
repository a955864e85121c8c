/*
 * Wraps one fixed value; this base entry is never optional and reads nothing from JSON.
 */
package fgm;

import com.google.gson.JsonObject;

public class ValueEntry {
   private final Object value;
   private static final String CLASS_ID = "CL_00001877";

   public ValueEntry(Object value) {
      this.value = value;
   }

   /**
    * The JsonObject is accepted but not read here, so only the value is stored.
    */
   protected ValueEntry(Object value, JsonObject json) {
      this.value = value;
   }

   Object getValue() {
      return this.value;
   }

   boolean isOptional() {
      return false;
   }

   protected void readJson(JsonObject json) {
   }
}
