/*
 * Builds a LetterData snapshot from a Letter by copying its scalar fields, then decoding the
 * letter's compressed NBT blob into ItemStacks. Lombok generates the accessors, equals/hashCode
 * and both constructors.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.SneakyThrows;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTSizeTracker;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LetterData {
    @NonNull private long id;
    @NonNull private String author;
    @NonNull private String message;
    @NonNull private List<ItemStack> items;
    @NonNull private long money;
    @NonNull private long dateTimestamp;
    @NonNull private boolean read;
    @NonNull private boolean pickUp;

    /** How many items the letter carries. */
    public int getItemCount() {
        // Items stay null after the no-argument constructor, so this reports zero instead of
        // throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Equals 2 * 1024 * 1024, the budget given to the size tracker while decompressing.
     */
    private static final long MAX_NBT_SIZE = 2097152L;

    /**
     * Lets IOException from CompressedStreamTools.read escape unchecked.
     */
    @SneakyThrows
    public static LetterData fromLetter(Letter letter) {
        LetterData result = new LetterData();
        result.setId(letter.getLetterId());
        result.setAuthor(letter.getAuthorName());
        result.setMoney(letter.getMoney());
        result.setPickUp(letter.isReceived());
        result.setDateTimestamp(letter.getTime());
        result.setRead(letter.isRead());
        result.setMessage(letter.getMessage());
        // Set before the early returns, so callers always get a list, possibly empty.
        result.setItems(new ArrayList<>());


        byte[] bytes = letter.getItemsInfo();
        // An empty blob means the letter carries no items.
        if (bytes.length == 0) {
            return result;
        }

        NBTTagCompound nbtCompound = CompressedStreamTools.read(bytes, new NBTSizeTracker(MAX_NBT_SIZE));

        if (nbtCompound == null) {
            return result;
        }

        if (nbtCompound.hasKey("items")) {
            // Tag type 10 selects compound entries, one per stack.
            NBTTagList tagList = nbtCompound.getTagList("items", 10);
            for (int i = 0; i < tagList.tagCount(); i++) {
                ItemStack stack = ItemStack.loadItemStackFromNBT(tagList.getCompoundTagAt(i));
                // Entries that fail to load as a stack are skipped, so the list holds no nulls.
                if (stack == null) {
                    continue;
                }
                result.getItems().add(stack);
            }
        } else {
            // Without an "items" list the compound itself is read as a single item
            ItemStack stack = ItemStack.loadItemStackFromNBT(nbtCompound);
            if (stack != null) {
                result.getItems().add(stack);
            }
        }

        return result;
    }
}
