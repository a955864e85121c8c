package gui;

import net.minecraft.util.RegistrySimple;

public class DefaultValueWrapper extends RegistrySimple {
	   private final Object defaultValue;
	   private static final String classId = "CL_00001198";

	   public DefaultValueWrapper(Object p_i45062_1_) {
	      this.defaultValue = p_i45062_1_;
	   }

	   @Override
	   public Object getObject(Object p_82594_1_) {
	      Object t = super.getObject(p_82594_1_);
	      // Any null from the registry lookup is replaced by the default.
	      return t == null?this.defaultValue:t;
	   }
	}
