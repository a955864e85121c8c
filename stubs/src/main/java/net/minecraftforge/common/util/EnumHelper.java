// Stand-in for Forge's EnumHelper (net.minecraftforge.common.util): adds constants to an enum at
// run time, as Forge does for mods' armor materials.
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import net.minecraft.item.ItemArmor.ArmorMaterial;

public class EnumHelper {
    public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
        return addEnum(ArmorMaterial.class, name, durability, reductionAmounts, enchantability);
    }

    /**
     * Adds the constant name to enumType, with its instance fields set in declaration order from
     * values; values() and valueOf then know it.
     */
    public static <T extends Enum<T>> T addEnum(Class<T> enumType, String name, Object... values) {
        try {
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Class<?> u = unsafe.getClass();
            Method offset = u.getMethod("objectFieldOffset", Field.class);
            Method putObject = u.getMethod("putObject", Object.class, long.class, Object.class);
            T[] old = enumType.getEnumConstants();
            T constant = enumType.cast(u.getMethod("allocateInstance", Class.class).invoke(unsafe, enumType));
            putObject.invoke(unsafe, constant, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), name);
            u.getMethod("putInt", Object.class, long.class, int.class)
                    .invoke(unsafe, constant, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), old.length);
            int i = 0;
            for (Field f : enumType.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                f.setAccessible(true);
                f.set(constant, values[i++]);
            }
            T[] grown = Arrays.copyOf(old, old.length + 1);
            grown[old.length] = constant;
            for (Field f : enumType.getDeclaredFields()) {
                if (f.isSynthetic() && f.getType() == grown.getClass()) {
                    Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
                    putObject.invoke(unsafe, base, u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f), grown);
                }
            }
            for (String cache : new String[] {"enumConstants", "enumConstantDirectory"}) {
                putObject.invoke(unsafe, enumType, offset.invoke(unsafe, Class.class.getDeclaredField(cache)), null);
            }
            return constant;
        } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalStateException("cannot add " + name + " to " + enumType.getName(), e);
        }
    }
}
