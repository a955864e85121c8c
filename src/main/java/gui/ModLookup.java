/*
 * Declares lookups relating a ModdableWeapon to attachment types, attachment entries, their
 * indices and slots, some taking a strict flag; no behaviour is defined here.
 */
package gui;

public interface ModLookup {
    boolean hasEntry(ModdableWeapon weapon, AttachmentType attachmentType);

    boolean isCompatible(ModdableWeapon weapon, AttachmentType attachmentType);

    WeaponAttachment findEntry(ModdableWeapon weapon, WeaponAttachment attachment, boolean strict);

    int findIndex(ModdableWeapon weapon, WeaponAttachment attachment, boolean strict);

    AttachmentSlot[] getAll(ModdableWeapon weapon);

    WeaponAttachment resolve(ModdableWeapon weapon, int index, boolean strict);
}
