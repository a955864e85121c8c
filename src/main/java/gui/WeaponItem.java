package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

/**
 * A gun read from FGMData/guns/items/weapons; WeaponLoader registers a copy of it. Lombok
 * generates the getters the copy constructor reads.
 */
@Getter
public class WeaponItem extends FgmItem {
    @Expose
    @SerializedName("ammo")
    float ammo;

    @Expose
    @SerializedName("shootTimeDown")
    float shootTimeDown;

    @Expose
    @SerializedName("tickReloadMax")
    float tickReloadMax;

    public WeaponItem(WeaponItem WeaponStats) {
        super(WeaponStats);
        this.ammo = WeaponStats.getAmmo();
        this.shootTimeDown = WeaponStats.getShootTimeDown();
        this.tickReloadMax = WeaponStats.getTickReloadMax();
    }

    public WeaponItem(int itemId, String icon, String name, String description, String type, float ammo, float shootTimeDown, float tickReloadMax) {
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
                ret = ((Integer) CallbackRegistry.findByName(
                        getId(), nbtTag.getString("nbtKit"))
                        .getTag("modMaxAmmo")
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
                ret = (Float) CallbackRegistry.findByName(
                        getId(), nbtTag.getString("nbtKit"))
                        .getTag("modShootTimeDown")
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
                ret = (Float) CallbackRegistry.findByName(
                        getId(), nbtTag.getString("nbtKit"))
                        .getTag("modTickReloadMax")
                        .getValue();
            }
        }
        return ret;
    }
}
