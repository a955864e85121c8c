/*
 * Holds a weapon's base vertical recoil, horizontal recoil and accuracy on top of the item fields
 * passed to FgmItem, with the three floats marked for Gson under the names given. Three lookup
 * methods read a per-kit modifier by taking the kit name from the stack's "nbtKit" tag and asking
 * CallbackRegistry for it with this item's id.
 */
package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

public class WeaponStats extends FgmItem {
	@SerializedName("recoilVertical")
	@Expose
	float recoilVertical;
	
	@SerializedName("recoilHorizontal")
	@Expose
	float recoilHorizontal;
	
	@SerializedName("accuracy")
	@Expose
	float accuracy;

	public WeaponStats(int clipSize_, String fireMode_, String ammoType_, String reloadType_, String couplingType_, float recoilVertical_, float recoilHorizontal_, float accuracy_) {
		super(clipSize_, fireMode_, ammoType_, reloadType_, couplingType_);
		recoilVertical = recoilVertical_;
		recoilHorizontal = recoilHorizontal_;
		accuracy = accuracy_;
	}

	/**
	 * Returns 0 when the stack is null, has no tag, or its tag lacks "nbtKit"; otherwise reads the
	 * attribute of this item's kit named there.
	 */
	public float getModRecoilHorizontal(ItemStack stack) {
		float modRecoilH = 0.0F;
		if (stack != null) {
			NBTTagCompound nbt = stack.getTagCompound();
			if (nbt != null && nbt.hasKey("nbtKit")) {
				// The current 0 is passed as the last argument to findValue.
				modRecoilH = CallbackRegistry.findValue(getId(), nbt.getString("nbtKit"), "modRecoilHorizontal", modRecoilH);
			}
		}
		return modRecoilH;
	}

	/**
	 * Works like the horizontal lookup, but asks for "modRecoilVertical".
	 */
	public float getModRecoilVertical(ItemStack stack) {
		float modRecoilV = 0.0F;
		if (stack != null) {
			NBTTagCompound nbt = stack.getTagCompound();
			if (nbt != null && nbt.hasKey("nbtKit")) {
				modRecoilV = CallbackRegistry.findValue(getId(), nbt.getString("nbtKit"), "modRecoilVertical", modRecoilV);
			}
		}
		return modRecoilV;
	}

	/**
	 * Asks for "modAccuracy" and returns 0 for a stack with no kit.
	 */
	public float getModAccuracy(ItemStack stack) {
		float modAccuracy = 0.0F;
		if (stack != null) {
			NBTTagCompound nbt = stack.getTagCompound();
			if (nbt != null && nbt.hasKey("nbtKit")) {
				modAccuracy = CallbackRegistry.findValue(getId(), nbt.getString("nbtKit"), "modAccuracy", modAccuracy);
			}
		}
		return modAccuracy;
	}
}
