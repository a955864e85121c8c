package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** The tile of a book block: the book lying there (its owner of the text), kept with the world. */
public class BookEntity extends TileEntity {
    public final Book owner = new Book();

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setString("text", owner.getText());
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        owner.setText(tag.getString("text"));
    }
}
