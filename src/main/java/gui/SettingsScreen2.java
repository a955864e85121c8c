/*
 * Builds a settings screen with a text field with id 1, preloaded with the owner's stored name,
 * and a scroll list of names of other nearby Owner entities. Clicking a list entry passes the
 * selected item to the id 1 component's render. Saving copies that component's primary value into
 * settings.name and sends the encoded settings as a JobSave packet. initGui must run first,
 * because it creates the field and the list.
 */
package gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;

public class SettingsScreen2 extends BaseScreen implements ScrollClickListener {
    private SettingsData settings;
    private ItemListScreen nameList;

    public SettingsScreen2(Owner owner) {
        super(owner);
        this.settings = ((SettingsData)owner.settings);
    }

    @Override
    public void initGui() {
        super.initGui();
        this.addLabel(new Label(1, "gui.name", baseline + 6, alpha + 0x6E));
        this.addTextField(new EditorTextField(1, this, this.fontRendererObj, baseline + 0x32, alpha + 105, 0xC8, 0x14, this.settings.name));
        this.nameList = new ItemListScreen(this, 0);
        this.nameList.setBounds(0x8F, 0xD0);
        this.nameList.baseX = baseline + 0x10C;
        this.nameList.baseY = alpha + 4;
        this.addScroll(nameList);
        // distinct names of the other entities within 40 blocks
        List names = new ArrayList();
        // The query returns the owner too, because the box is built around its own bounding box.
        Iterator iterator = ((List<Owner>) owner.worldObj.getEntitiesWithinAABB(Owner.class, owner.boundingBox.expand(40.0D, 40.0D, 40.0D))).iterator();
        while(true) {
            Owner other;
            // The loop ends only by the return once the iterator is exhausted; the inner loop
            // skips the owner.
            do {
                if(!iterator.hasNext()) {
                    this.nameList.setItems(names);
                    return;
                }
                other = (Owner) iterator.next();
            } while(other == owner);
            // A name is kept once, in the order it is first seen.
            if(!names.contains(other.info.name)) {
                names.add(other.info.name);
            }
        }
    }

    @Override
    public void saveSettings() {
        // The name is assigned before encode so the packet carries the edited value.
        this.settings.name = this.getSettingsList(1).getPrimary();
        PacketSender.sendPacket(SettingsPacket.JobSave, this.settings.encode(new NBTTagCompound()));
    }

    @Override
    public void scrollClicked(int i, int j, int k, ItemListScreen list) {
        this.getSettingsList(1).render(list.getSelectedItem());
    }
}
