package gui;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

/**
 * An attachable item holding the stat modifiers it applies: a weapon mod read from
 * FGMData/guns/items/mods; WeaponLoader registers the parsed mod itself.
 */

public class ModItem extends FgmItem {
    /** The registered mods by registry name. */
    public static Map<String, ModItem> registry = new HashMap<>();

    @SerializedName("silencer")
    @Expose
    @Getter
    boolean silencer;

    @SerializedName("light")
    @Expose
    @Getter
    boolean light;

    /**
     * Filled from the JSON key recoilVertical, and by the constructor from its recoilVertical
     * argument.
     */
    @SerializedName("recoilVertical")
    @Expose
    @Getter
    float recoilVertical;

    /**
     * Filled from the JSON key recoilHorizontal.
     */
    @SerializedName("recoilHorizontal")
    @Expose
    @Getter
    float recoilHorizontal;

    /**
     * Filled from the JSON key distance.
     */
    @SerializedName("distance")
    @Expose
    @Getter
    float distance;

    /**
     * Filled from the JSON key efdistance.
     */
    @SerializedName("efdistance")
    @Expose
    @Getter
    float effectiveDistance;

    @SerializedName("damage")
    @Expose
    @Getter
    float damage;

    @SerializedName("accuracy")
    @Expose
    @Getter
    float accuracy;

    /**
     * Copy constructor; the fields declared here are primitives, so the copy shares no state with
     * obj for them.
     */
    public ModItem() {
    }

    /** A mod item of a config; ItemConfig carries no value, so the fields keep their defaults. */
    public ModItem(ItemConfig config) {
    }

    public ModItem(ModItem obj) {
        super(obj);
        this.silencer = obj.isSilencer();
        this.light = obj.isLight();
        this.recoilVertical = obj.getRecoilVertical();
        this.recoilHorizontal = obj.getRecoilHorizontal();
        this.distance = obj.getDistance();
        this.effectiveDistance = obj.getEffectiveDistance();
        this.damage = obj.getDamage();
        this.accuracy = obj.getAccuracy();
    }

    /**
     * The arguments follow the JSON key order.
     */
    public ModItem(int id, String itemName, String displayName, String assetDir, String type, boolean silencer, boolean light, float recoilVertical, float recoilHorizontal, float distance, float effectiveDistance, float modifierDamage, float modifierAccuracy) {
        super(id, itemName, displayName, assetDir, type);
        this.silencer = silencer;
        this.light = light;
        this.recoilVertical = recoilVertical;
        this.recoilHorizontal = recoilHorizontal;
        this.distance = distance;
        this.effectiveDistance = effectiveDistance;
        this.damage = modifierDamage;
        this.accuracy = modifierAccuracy;
    }

    /**
     * Retrieves the horizontal recoil modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The float recoil modifier
     */
    public float getRecoilHorizontalModifier(ItemStack itemStack) {

        // A null stack, a missing tag or a missing nbtKit compound all return 0, so callers cannot
        // tell them apart from a stored zero.
        if (itemStack == null) {
            return 0.0f;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        float recoilHorizontalModifier = 0.0f;

        if (tag == null) {
            return recoilHorizontalModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return recoilHorizontalModifier;
        }

        // The stored value must be a Float: the cast throws ClassCastException for any other type;
        // a missing kit, parameter or value leaves the modifier as it is.
        recoilHorizontalModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modRecoilHorizontal", recoilHorizontalModifier);

        return recoilHorizontalModifier;
    }

    /**
     * Retrieves the vertical recoil modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The float recoil modifier
     */
    public float getRecoilVerticalModifier(ItemStack itemStack) {

        if (itemStack == null) {
            return 0.0f;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        float recoilVerticalModifier = 0.0f;

        if (tag == null) {
            return recoilVerticalModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return recoilVerticalModifier;
        }

        recoilVerticalModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modRecoilVertical", recoilVerticalModifier);

        return recoilVerticalModifier;
    }

    /**
     * Retrieves the accuracy modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The float modifier
     */
    public float getAccuracyModifier(ItemStack itemStack) {

        if (itemStack == null) {
            return 0.0f;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        float accuracyModifier = 0.0f;

        if (tag == null) {
            return accuracyModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return accuracyModifier;
        }

        accuracyModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modAccuracy", accuracyModifier);

        return accuracyModifier;
    }

    /**
     * Retrieves the damage modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The float modifier
     */
    public float getDamageModifier(ItemStack itemStack) {

        if (itemStack == null) {
            return 0.0f;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        float damageModifier = 0.0f;

        if (tag == null) {
            return damageModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return damageModifier;
        }

        damageModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modDamage", damageModifier);

        return damageModifier;
    }

    /**
     * Retrieves the distance modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The double modifier
     */
    public double getDistanceModifier(ItemStack itemStack) {

        // Same early exits as the float getters, returning 0.0d.
        if (itemStack == null) {
            return 0.0d;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        double distanceModifier = 0.0d;

        if (tag == null) {
            return distanceModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return distanceModifier;
        }

        // Unlike the float getters, this stat must be stored as a Double; a Float here throws
        // ClassCastException.
        distanceModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modDistance", distanceModifier);

        return distanceModifier;
    }

    /**
     * Retrieves the effective distance modifier from an ItemStack
     *
     * @param itemStack - The ItemStack to retrieve the modifier from
     * @return The double modifier
     */
    public double getEffectiveDistanceModifier(ItemStack itemStack) {

        if (itemStack == null) {
            return 0.0d;
        }

        NBTTagCompound tag = itemStack.getTagCompound();

        double effectiveDistanceModifier = 0.0d;

        if (tag == null) {
            return effectiveDistanceModifier;
        }

        if (!tag.hasKey("nbtKit")) {
            return effectiveDistanceModifier;
        }

        // Same as modDistance: the stored value must be a Double, not a Float.
        effectiveDistanceModifier = CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modEffectiveDistance", effectiveDistanceModifier);

        return effectiveDistanceModifier;
    }

    /** The reload-time modifier of the mod stack: its kit's "modTickReloadMax", 0 without a kit. */
    public float getReloadModifier(ItemStack itemStack) {
        NBTTagCompound tag = itemStack == null ? null : itemStack.getTagCompound();
        if (tag == null || !tag.hasKey("nbtKit")) {
            return 0.0f;
        }
        return CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), "modTickReloadMax", 0.0f);
    }

}
