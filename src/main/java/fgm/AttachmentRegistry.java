package fgm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The weapon attachments by id, and the attachments a weapon stack carries: the ids under its
 * tag's "attachments" (e.g. "scope"), 0 for none.
 */
public class AttachmentRegistry {
    private static final Map<Integer, AttachmentType> TYPES = new HashMap<>();

    /** The attachment of that id; null when none is registered under it. */
    public static AttachmentType get(int id) {
        return TYPES.get(id);
    }

    /** The stack's attachments tag; an empty one when the stack has none. */
    public static NBTTagCompound getAttachments(ItemStack stack) {
        if (stack == null || stack.stackTagCompound == null) {
            return new NBTTagCompound();
        }
        return stack.stackTagCompound.getCompoundTag("attachments");
    }
}
