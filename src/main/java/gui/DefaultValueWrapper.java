/*
 * Registry whose key lookups fall back to the object given at construction whenever the underlying
 * registry returns null, so callers get null only if that fallback is null.
 */
package gui;

import net.minecraft.util.RegistrySimple;

public class DefaultValueWrapper extends RegistrySimple {
	   private final Object defaultValue;
	   private static final String classId = "CL_00001198";

	   public DefaultValueWrapper(Object defaultValue) {
	      this.defaultValue = defaultValue;
	   }

	   @Override
	   public Object getObject(Object key) {
	      Object value = super.getObject(key);
	      return value == null?this.defaultValue:value;
	   }
	}
