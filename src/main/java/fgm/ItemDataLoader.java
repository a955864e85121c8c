/*
 * Fills a KitData item from a string-keyed map of attributes, and binds every PNG under a texture
 * folder as a customnpcs texture. applyAttributes reads the name and description under English or
 * Russian keys. It then picks the attribute set for the item's category and parses each value it
 * finds into that attribute's declared type. loadTextures gathers PNG files through the recursive
 * collectPngs and binds each one by its path relative to the texture root.
 */
package fgm;

import imgui.type.ImInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import gui.KitData;
import gui.KitParameter;
import gui.NamedType;
import gui.ItemAttribute;
import gui.ArmorAttribute;
import gui.ArtefactProperty;
import gui.QuestItemProperty;
import gui.ContainerItemProperty;
import gui.NpcItemAttribute;
import gui.ItemProperty;
import gui.PnvAttribute;
import gui.CropProperty;

public class ItemDataLoader extends BaseItemLoader implements ItemSource {

    private ImInt counter = new ImInt(0);
    
    /**
     * Returns true if at least one field or parameter was written; a map that holds none of the
     * known keys leaves data untouched and returns false.
     */
    private boolean applyAttributes(KitData data, java.util.Map<String, String> map) {
        boolean changed = false;
        
        // Name
        String name = map.get("itemName"); if (name==null) name = map.get("название"); if (name==null) name = map.get("Название");
        // Keys are tried in order: English, then Russian in lower case, then capitalised. An empty
        // value counts as missing, so it never overwrites an existing name.
        if (name != null && !name.isEmpty()) {
            data.setName(name);
            changed = true;
        }
        
        // Description
        String desc = map.get("description"); if (desc==null) desc = map.get("описание"); if (desc==null) desc = map.get("Описание");
        if (desc != null && !desc.isEmpty()) {
            data.setDescription(desc);
            changed = true;
        }

        List<NamedType> relevant = new ArrayList<>();
        // A null or unlisted category leaves the list empty, so only the name and description can
        // change.
        String cat = data.getCategory();
        if (cat != null) {
            if (cat.equals("weapon")) relevant.addAll(Arrays.asList(ItemAttribute.values()));
            else if (cat.equals("armor")) relevant.addAll(Arrays.asList(ArmorAttribute.values()));
            else if (cat.equals("artefact")) relevant.addAll(Arrays.asList(ArtefactProperty.values()));
            else if (cat.equals("quest")) relevant.addAll(Arrays.asList(QuestItemProperty.values()));
            else if (cat.equals("ammo")) relevant.addAll(Arrays.asList(Tier.values()));
            else if (cat.equals("mod")) relevant.addAll(Arrays.asList(ModAttribute.values()));
            else if (cat.equals("container")) relevant.addAll(Arrays.asList(ContainerItemProperty.values()));
            else if (cat.equals("npc")) relevant.addAll(Arrays.asList(NpcItemAttribute.values()));
            else if (cat.equals("case")) relevant.addAll(Arrays.asList(ItemProperty.values()));
            else if (cat.equals("pnv")) relevant.addAll(Arrays.asList(PnvAttribute.values()));
            else if (cat.equals("harvest")) relevant.addAll(Arrays.asList(CropProperty.values()));
            else if (cat.equals("tools")) relevant.addAll(Arrays.asList(ToolAttribute.values()));
        }
        
        for (NamedType def : relevant) {
            // Each attribute name is tried exact, then lower case, then upper case; for a name
            // "Damage" the keys are "Damage", "damage", "DAMAGE".
            String name2 = def.getName();
            String val = map.get(name2);
            if (val == null) val = map.get(name2.toLowerCase());
            if (val == null) val = map.get(name2.toUpperCase());
            
            if (val != null && !val.isEmpty()) {
                // An existing parameter with the same name is reused; otherwise a new one bound to
                // def is appended before parsing, so a value that fails to parse still leaves the
                // new parameter in the list without a value.
                KitParameter f = data.getTag(name2);
                if (f == null) {
                    f = new KitParameter();
                    f.setName(name2);
                    f.setEntry(def);
                    data.getParameters().add(f);
                }
                
                try {
                    // Only Integer, Double, Float and String are converted; any other type sets
                    // nothing yet still marks the data changed. "12.5" for an Integer attribute
                    // throws, skipping the value and leaving changed as it was.
                    if (def.getType() == Integer.class) f.setValue(Integer.valueOf(Integer.parseInt(val)));
                    else if (def.getType() == Double.class) f.setValue(Double.valueOf(Double.parseDouble(val)));
                    else if (def.getType() == Float.class) f.setValue(Float.valueOf(Float.parseFloat(val)));
                    else if (def.getType() == String.class) f.setValue((Object) val);
                    
                    changed = true;
                } catch (NumberFormatException e) {
                    // Keep default
                }
            }
        }
        
        return changed;
    }
    
    private void loadTextures() {
        // Load all textures from FGMAssets/assets/customnpcs/textures/entity/ and subfolders
        java.io.File textureRoot = new java.io.File(Minecraft.getMinecraft().mcDataDir, "FGMAssets/assets/customnpcs/textures/entity");
        // A missing folder loads nothing and raises no error.
        if (!textureRoot.exists() || !textureRoot.isDirectory()) return;

        java.util.List<java.io.File> pngFiles = new java.util.ArrayList<>();
        collectPngs(textureRoot, pngFiles);

        for (java.io.File f : pngFiles) {
            try {
                // Build resource path relative to textureRoot using forward slashes
                String relative = textureRoot.toURI().relativize(f.toURI()).getPath().replace('\\', '/');
                ResourceLocation loc = new ResourceLocation("customnpcs", "textures/entity/" + relative);
                // Binding makes the texture manager load the texture; a failure on one file is
                // caught so the rest still load.
                Minecraft.getMinecraft().getTextureManager().bindTexture(loc);
            } catch (Throwable t) {
                // continue loading others
            }
        }
    }

    private void collectPngs(java.io.File dir, java.util.List<java.io.File> out) {
        java.io.File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or a non-directory, which is treated as an empty
        // folder.
        if (children == null) return;
        for (java.io.File f : children) {
            if (f.isDirectory()) collectPngs(f, out);
            else if (f.isFile() && f.getName().toLowerCase().endsWith(".png")) out.add(f);
        }
    }
}
