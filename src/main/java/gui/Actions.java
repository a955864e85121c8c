package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The weapon keys' actions on the held gun (PlayerTickHandler): the first reloads (R), the second is
 * the customization key (J), whose customization no line of the mod reads, the third picks the next
 * kind of ammo (B). R starts the reload on the client: the gun is marked reloading (its tag's
 * "isReloading", WeaponItem.setReloading) and the player's tick runs the player's reload progress
 * (PlayerData.getReloadProgress) over the gun's reload ticks; when it is over, the mark goes and the
 * reload goes to the server (WeaponActionMessage), which fills the gun. The server keeps a gun's
 * rounds ("ammo") and its ammo kind ("ammoType") in its tag.
 */
public final class Actions {
    public static final int RELOAD = 0;
    public static final int AMMO_TYPE = 2;

    private Actions() {
    }

    /** R: the held gun starts its reload on the client (the server fills it when it is over). */
    public static void performFirstAction(EntityPlayer player, boolean fromClient) {
        ItemStack stack = player.getHeldItem();
        if (stack != null && stack.getItem() instanceof WeaponItem && ((WeaponItem) stack.getItem()).canUseAmmo()) {
            ((WeaponItem) stack.getItem()).setReloading(player, stack);
        }
    }

    /** J: no line of the mod reads a gun's customization. */
    public static void performSecondAction(EntityPlayer player, boolean fromClient) {
    }

    public static void performThirdAction(EntityPlayer player, boolean fromClient) {
        perform(player, AMMO_TYPE, fromClient);
    }

    /** From the client the action is sent to the server; there it acts on the held gun. */
    public static void perform(EntityPlayer player, int action, boolean fromClient) {
        if (fromClient) {
            NetworkChannel.channel.sendToServer(new WeaponActionMessage(action));
            return;
        }
        ItemStack stack = player.getHeldItem();
        if (stack == null || !(stack.getItem() instanceof WeaponItem)) {
            return;
        }
        if (stack.getTagCompound() == null) {
            stack.setTagCompound(new NBTTagCompound());
        }
        NBTTagCompound tag = stack.getTagCompound();
        switch (action) {
            case RELOAD:
                reload(player, (WeaponItem) stack.getItem(), stack, tag);
                break;
            case AMMO_TYPE:
                String next = nextAmmoType(player, tag.getString("ammoType"));
                if (next != null && !next.equals(tag.getString("ammoType"))) {
                    // Rounds of the old kind go back to the player's ammo before the gun takes the new one.
                    unload(player, tag);
                    tag.setString("ammoType", next);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A client tick of the held gun's reload: while the gun is marked reloading, the player's reload
     * progress runs from 0 to 1 over the gun's reload ticks (its own and its kit's); then the mark
     * goes, the progress is 0 again and the server fills the gun. Another item in hand has none.
     */
    public static void tickReload(EntityPlayer player) {
        PlayerData data = PlayerData.get(player);
        ItemStack stack = player.getHeldItem();
        if (stack == null || !(stack.getItem() instanceof WeaponItem) || stack.getTagCompound() == null
                || !stack.getTagCompound().hasKey("isReloading")) {
            data.reloadProgress = 0.0F;
            return;
        }
        WeaponItem weapon = (WeaponItem) stack.getItem();
        float ticks = Math.max(1.0F, weapon.getTickReloadMax() + weapon.getModTickReloadMax(stack));
        // One tick more of the reload's ticks, counted whole so that the last one reaches 1.
        data.reloadProgress = (Math.round(data.reloadProgress * ticks) + 1) / ticks;
        if (data.reloadProgress >= 1.0F) {
            data.reloadProgress = 0.0F;
            stack.getTagCompound().removeTag("isReloading");
            perform(player, RELOAD, true);
        }
    }

    /**
     * Fills the magazine (the gun's own size plus its kit's) with rounds of its ammo kind, one item
     * of ammo a round, taken from the player's inventory; with no kind chosen, the first ammo found.
     */
    private static void reload(EntityPlayer player, WeaponItem weapon, ItemStack stack, NBTTagCompound tag) {
        if (!weapon.canUseAmmo()) {
            return;
        }
        String type = tag.getString("ammoType");
        if (type.isEmpty()) {
            type = nextAmmoType(player, "");
            if (type == null) {
                return;
            }
            tag.setString("ammoType", type);
        }
        int size = (int) (weapon.getAmmo() + weapon.getModMaxAmmo(stack));
        int rounds = tag.getInteger("ammo");
        ItemStack[] inventory = player.inventory.mainInventory;
        for (int i = 0; i < inventory.length && rounds < size; i++) {
            ItemStack ammo = inventory[i];
            if (ammo == null || !(ammo.getItem() instanceof AmmoItem) || !type.equals(((AmmoItem) ammo.getItem()).getName())) {
                continue;
            }
            int taken = Math.min(size - rounds, ammo.stackSize);
            ammo.stackSize -= taken;
            rounds += taken;
            if (ammo.stackSize <= 0) {
                inventory[i] = null;
            }
        }
        tag.setInteger("ammo", rounds);
    }

    /** The rounds left in the gun go back to the player as items of their kind. */
    private static void unload(EntityPlayer player, NBTTagCompound tag) {
        int rounds = tag.getInteger("ammo");
        AmmoItem ammo = AmmoItem.getByName(tag.getString("ammoType"));
        if (rounds > 0 && ammo != null) {
            ItemStack rest = new ItemStack(ammo, rounds);
            player.inventory.addItemStackToInventory(rest);
            if (rest.stackSize > 0) {
                player.entityDropItem(rest, 0.0F);
            }
        }
        tag.setInteger("ammo", 0);
    }

    /** The first kind of ammo in the inventory after the given one (in inventory order, wrapping). */
    private static String nextAmmoType(EntityPlayer player, String current) {
        java.util.List<String> kinds = new java.util.ArrayList<>();
        for (ItemStack ammo : player.inventory.mainInventory) {
            if (ammo != null && ammo.getItem() instanceof AmmoItem) {
                String name = ((AmmoItem) ammo.getItem()).getName();
                if (!kinds.contains(name)) {
                    kinds.add(name);
                }
            }
        }
        if (kinds.isEmpty()) {
            return null;
        }
        return kinds.get((kinds.indexOf(current) + 1) % kinds.size());
    }
}
