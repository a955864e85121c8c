package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

/**
 * Ammo read from FGMData/guns/items/ammo (its id, name and localName are FgmItem's JSON fields);
 * WeaponLoader registers a copy of it and keeps it in its ammoMap by registry name.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class AmmoItem extends FgmItem {

    @SerializedName("description")
    @Expose
    private String description;

    /** The kinds of ammo the item holds (each keeps its stack in the item's NBT under "<ammo>ItemStack"). */
    private final transient java.util.List<AmmoEntry> entries = new java.util.ArrayList<>();

    public AmmoItem(int id, String name, String localName, String description) {
        super(id, name, localName, null);
        this.description = description;
    }

    public static AmmoItem getByName(String name) {
        // Looks up the registry by name, not by id.
        return WeaponLoader.ammoMap.get(name);
    }

    /**
     * Horizontal recoil
     */
    public float getAmmoRecoilHorizontal(ItemStack ammoStack) {
        // Zero is the fallback whenever the stack, its NBT, the "nbtKit" compound, the parsed kit
        // or the tag is missing, so a plain stack reads as no extra recoil.
        float result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    // Parsed again on every call, using this item's id rather than anything read
                    // from the stack.
                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        // A kit may lack some tags; each getter checks only its own key.
                        if (kitData.getTag("ammoRecoilHorizontal") != null) {
                            result = (float) kitData.getTag("ammoRecoilHorizontal").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    /**
     * Vertical recoil
     */
    public float getAmmoRecoilVertical(ItemStack ammoStack) {
        // Same fallback chain as horizontal recoil, with the "ammoRecoilVertical" key.
        float result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoRecoilVertical") != null) {
                            result = (float) kitData.getTag("ammoRecoilVertical").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    public float getAmmoAccuracy(ItemStack ammoStack) {
        // Zero when any step in the NBT chain is missing.
        float result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoAccuracy") != null) {
                            result = (float) kitData.getTag("ammoAccuracy").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    public float getAmmoDamage(ItemStack ammoStack) {
        // Zero when any step in the NBT chain is missing, so damage defaults to none.
        float result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoDamage") != null) {
                            result = (float) kitData.getTag("ammoDamage").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    public float getAmmoBullet(ItemStack ammoStack) {
        // Returned as float even though it is read from the "ammoBullet" key.
        float result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoBullet") != null) {
                            result = (float) kitData.getTag("ammoBullet").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    public double getAmmoDistance(ItemStack ammoStack) {
        // Unlike the float getters, the distance getters cast the tag value to double and default
        // to 0.0.
        double result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoDistance") != null) {
                            result = (double) kitData.getTag("ammoDistance").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

    public double getAmmoEffectiveDistance(ItemStack ammoStack) {
        // Zero when any step in the NBT chain is missing.
        double result = 0;

        if (ammoStack != null) {
            NBTTagCompound tagCompound = ammoStack.getTagCompound();
            if (tagCompound != null) {
                if (tagCompound.hasKey("nbtKit")) {

                    KitData kitData = CallbackRegistry.findByName(getId(), tagCompound.getString("nbtKit"));
                    if (kitData != null) {
                        if (kitData.getTag("ammoEffectiveDistance") != null) {
                            result = (double) kitData.getTag("ammoEffectiveDistance").getValue();
                        }
                    }
                }

            }
        }

        return result;
    }

}
