package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

/**
 * Lombok generates the getters the copy constructor reads.
 */
@Getter
public class WeaponStats3 extends ItemStats {
    @Expose
    @SerializedName("ammo")
    float ammo;

    @Expose
    @SerializedName("shootTimeDown")
    float shootTimeDown;

    @Expose
    @SerializedName("tickReloadMax")
    float tickReloadMax;

    public WeaponStats3(WeaponStats3 WeaponStats) {
        super(WeaponStats);
        this.ammo = WeaponStats.getAmmo();
        this.shootTimeDown = WeaponStats.getShootTimeDown();
        this.tickReloadMax = WeaponStats.getTickReloadMax();
    }

    public WeaponStats3(int itemId, String icon, String name, String description, String type, float ammo, float shootTimeDown, float tickReloadMax) {
        super(itemId, icon, name, description, type);
        this.ammo = ammo;
        this.shootTimeDown = shootTimeDown;
        this.tickReloadMax = tickReloadMax;
    }

    // Modded

    public float getModMaxAmmo(ItemStack stack) {
        // Stays 0 when the stack is null, has no tag, or lacks "nbtKit", so 0 means no modifier.
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                // The kit entry must hold an Integer here, while the other two modifiers are read
                // as Float; any other boxed type makes this cast throw ClassCastException.
                ret = ((Integer) KitReader.read(
                        getKitContext(), nbtTag.getCompoundTag("nbtKit"))
                        .get("modMaxAmmo")
                        .getValue()).intValue();
            }
        }
        return ret;
    }

    public float getModShootTimeDown(ItemStack stack) {
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                ret = (Float) KitReader.read(
                        getKitContext(), nbtTag.getCompoundTag("nbtKit"))
                        .get("modShootTimeDown")
                        .getValue();
            }
        }
        return ret;
    }

    public float getModTickReloadMax(ItemStack stack) {
        float ret = 0.0F;
        if (stack != null) {
            NBTTagCompound nbtTag = stack.getTagCompound();
            if (nbtTag != null
                    && nbtTag.hasKey("nbtKit")) {
                ret = (Float) KitReader.read(
                        getKitContext(), nbtTag.getCompoundTag("nbtKit"))
                        .get("modTickReloadMax")
                        .getValue();
            }
        }
        return ret;
    }
}
