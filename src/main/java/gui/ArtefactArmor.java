package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Generated;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import fgm.ItemSlot;

public class ArtefactArmor
extends ItemBase {
    @Expose
    @SerializedName(value = "id")
    private int id;
    @Expose
    @SerializedName(value = "antiRadiation")
    public float antiRadiation;
    @Expose
    @SerializedName(value = "antiPsy")
    public float antiPsy;
    @Expose
    @SerializedName(value = "antiBio")
    public float antiBio;
    @Expose
    @SerializedName(value = "antiFire")
    public float antiFire;
    @Expose
    @SerializedName(value = "himBurn")
    public float himBurn;
    @Expose
    @SerializedName(value = "burn")
    public float burn;
    @Expose
    @SerializedName(value = "razriv")
    public float razriv;
    @Expose
    @SerializedName(value = "radiation")
    public float radiation;
    @Expose
    @SerializedName(value = "psy")
    public float psy;
    @Expose
    @SerializedName(value = "bio")
    public float bio;
    @Expose
    @SerializedName(value = "fire")
    public float fire;
    @Expose
    @SerializedName(value = "bullet")
    public float bullet;
    @Expose
    @SerializedName(value = "speed")
    public float speed;
    @Expose
    @SerializedName(value = "electro")
    public float electro;
    @Expose
    @SerializedName(value = "regeneration")
    public float regeneration;
    @Expose
    @SerializedName(value = "maxweight")
    public float maxweight;
    @Expose
    @SerializedName(value = "stamina")
    public float stamina;
    @Expose
    @SerializedName(value = "regenstamina")
    public float regenstamina;
    @Expose
    @SerializedName(value = "rare")
    public int rare;
    @Expose
    @SerializedName(value="texName")
    public String texName;
    @Expose
    @SerializedName(value="description")
    private String description;
    @Expose
    @SerializedName(value="localName")
    @Getter
    @Setter
    private String localName;
    @Expose
    @SerializedName(value="weight")
    @Getter
    public float weight;

    @Expose
    @SerializedName(value="normalMap")
    @Getter
    private boolean normalMap;

    @Expose
    @SerializedName(value="metallicMap")
    @Getter
    private boolean metallicMap;

    @Expose
    @SerializedName(value="roughnessMap")
    @Getter
    private boolean roughnessMap;

    @Expose
    @SerializedName(value="emissionMap")
    @Getter
    private boolean emissionMap;

    public ArtefactArmor(float antiRadiation, float antiPsy, float antiBio, float antiFire, float radiation, float psy, float bio, float fire, float bullet, float electro, int rare, String texName) {
        super();
        this.radiation = ArtefactArmor.round2(radiation);
        this.psy = ArtefactArmor.round2(psy);
        this.bio = ArtefactArmor.round2(bio);
        this.fire = ArtefactArmor.round2(fire);
        this.antiRadiation = ArtefactArmor.round2(antiRadiation);
        this.antiPsy = ArtefactArmor.round2(antiPsy);
        this.antiBio = ArtefactArmor.round2(antiBio);
        this.antiFire = ArtefactArmor.round2(antiFire);
        this.bullet = ArtefactArmor.round2(bullet);
        this.electro = ArtefactArmor.round2(electro);
        this.rare = rare;
        this.texName = texName;
    }

    public ArtefactArmor(ArtefactArmor other) {
        super();
        this.id = other.id;
        this.antiRadiation = ArtefactArmor.round2(other.antiRadiation);
        this.antiPsy = ArtefactArmor.round2(other.antiPsy);
        this.antiBio = ArtefactArmor.round2(other.antiBio);
        this.antiFire = ArtefactArmor.round2(other.antiFire);
        this.himBurn = ArtefactArmor.round2(other.himBurn);
        this.burn = ArtefactArmor.round2(other.burn);
        this.razriv = ArtefactArmor.round2(other.razriv);
        this.radiation = ArtefactArmor.round2(other.radiation);
        this.psy = ArtefactArmor.round2(other.psy);
        this.bio = ArtefactArmor.round2(other.bio);
        this.fire = ArtefactArmor.round2(other.fire);
        this.bullet = ArtefactArmor.round2(other.bullet);
        this.speed = ArtefactArmor.round2(other.speed);
        this.electro = ArtefactArmor.round2(other.electro);
        this.regeneration = ArtefactArmor.round2(other.regeneration);
        this.maxweight = ArtefactArmor.round2(other.maxweight);
        this.stamina = ArtefactArmor.round2(other.stamina);
        this.regenstamina = ArtefactArmor.round2(other.regenstamina);
        this.rare = other.rare;
        this.texName = other.texName;
        this.description = other.getDescription();
        this.localName = other.getLocalName();
        this.weight = ArtefactArmor.round2(other.getWeight());
        this.normalMap = other.isNormalMap();
        this.metallicMap = other.isMetallicMap();
        this.roughnessMap = other.isRoughnessMap();
        this.emissionMap = other.isEmissionMap();
        this.setItemDescription(this.description);
    }

    @Override
    public int getMaxDurability(ItemStack stack, Entity entity) {
        return 36000;
    }

    public int getArtefactLevel(ItemStack stack) {
        int level = this.rare;
        NBTTagCompound tag = stack.getTagCompound();
        if (tag != null && tag.hasKey("nbtKit")) {
            level = kitValue(tag, "artefactLevel", level);
        }
        return level;
    }

    // Values stored in the stack's "nbtKit" tag take precedence over the base fields.
    public float getArtefactParam(ArtefactType type, ItemStack stack) {
        float f = 0.0f;
        NBTTagCompound tag = stack.getTagCompound();
        switch (type) {
            case ANTIBIO: {
                f = this.antiBio;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactANTIBIO", f);
                break;
            }
            case ANTIPSY: {
                f = this.antiPsy;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactANTIPSY", f);
                break;
            }
            case ANTIRADIATION: {
                f = this.antiRadiation;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactANTIRADIATION", f);
                break;
            }
            case ANTITERMO: {
                f = this.antiFire;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactANTITERMO", f);
                break;
            }
            case SPEED: {
                f = this.speed;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactSPEED", f);
                break;
            }
            case REGENERATION: {
                f = this.regeneration;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactREGENERATION", f);
                break;
            }
            case HIMBURN: {
                f = this.himBurn;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactHIMBURN", f);
                break;
            }
            case BURN: {
                f = this.burn;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactBURN", f);
                break;
            }
            case BULLET: {
                f = this.bullet;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactBULLET", f);
                break;
            }
            case RAZRIV: {
                f = this.razriv;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactRAZRIV", f);
                break;
            }
            case ELECTRO: {
                f = this.electro;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactELECTRO", f);
                break;
            }
            case OUTBIO: {
                f = this.bio;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactOUTBIO", f);
                break;
            }
            case OUTPSY: {
                f = this.psy;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactOUTPSY", f);
                break;
            }
            case OUTRADIATION: {
                f = this.radiation;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactOUTRADIATION", f);
                break;
            }
            case OUTTERMO: {
                f = this.fire;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactOUTTERMO", f);
                break;
            }
            case MAXWEIGHT: {
                f = this.maxweight;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactMAXWEIGHT", f);
                break;
            }
            case STAMINA: {
                f = this.stamina;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactSTAMINA", f);
                break;
            }
            case REGENSTAMINA: {
                f = this.regenstamina;
                if (tag == null || !tag.hasKey("nbtKit")) break;
                f = kitValue(tag, "artefactREGENSTAMINA", f);
            }
        }
        return ArtefactArmor.round2(f);
    }

    /** The stack's kit's value of that name; the fallback when the kit or the value is gone. */
    private <T> T kitValue(NBTTagCompound tag, String name, T fallback) {
        return CallbackRegistry.findValue(this.getId(), tag.getString("nbtKit"), name, fallback);
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer flagIn, List tooltip, boolean showFull) {
        tooltip.add("Уровень артефакта: " + (this.rare + 1));
        if (this.radiation != 0.0f) {
            if (this.radiation > 0.0f) {
                tooltip.add("Радиация: +" + this.radiation);
            }
            if (this.radiation < 0.0f) {
                tooltip.add("Радиация: " + this.radiation);
            }
        }
        if (this.bio != 0.0f) {
            if (this.bio > 0.0f) {
                tooltip.add("Био: +" + this.bio);
            }
            if (this.bio < 0.0f) {
                tooltip.add("Био: " + this.bio);
            }
        }
        if (this.psy != 0.0f) {
            if (this.psy > 0.0f) {
                tooltip.add("Пси: +" + this.psy);
            }
            if (this.psy < 0.0f) {
                tooltip.add("Пси: " + this.psy);
            }
        }
        if (this.fire != 0.0f) {
            if (this.fire > 0.0f) {
                tooltip.add("Ожог: +" + this.fire);
            }
            if (this.fire < 0.0f) {
                tooltip.add("Ожог: " + this.fire);
            }
        }
        if (this.bullet != 0.0f) {
            if (this.bullet > 0.0f) {
                tooltip.add("Пулестойкость: +" + this.bullet + "%");
            }
            if (this.bullet < 0.0f) {
                tooltip.add("Пулестойкость: " + this.bullet + "%");
            }
        }
        if (this.antiRadiation != 0.0f) {
            if (this.antiRadiation > 0.0f) {
                tooltip.add("Радиозащита: +" + this.antiRadiation + "%");
            }
            if (this.antiRadiation < 0.0f) {
                tooltip.add("Радиозащита: " + this.antiRadiation + "%");
            }
        }
        if (this.antiFire != 0.0f) {
            if (this.antiFire > 0.0f) {
                tooltip.add("Термозащита: +" + this.antiFire + "%");
            }
            if (this.antiFire < 0.0f) {
                tooltip.add("Термозащита: " + this.antiFire + "%");
            }
        }
        if (this.antiBio != 0.0f) {
            if (this.antiBio > 0.0f) {
                tooltip.add("Биозащита: +" + this.antiBio + "%");
            }
            if (this.antiBio < 0.0f) {
                tooltip.add("Биозащита: " + this.antiBio + "%");
            }
        }
        if (this.antiPsy != 0.0f) {
            if (this.antiPsy > 0.0f) {
                tooltip.add("Псизащита: +" + this.antiPsy + "%");
            }
            if (this.antiPsy < 0.0f) {
                tooltip.add("Псизащита: " + this.antiPsy + "%");
            }
        }
        if (this.electro != 0.0f) {
            if (this.electro > 0.0f) {
                tooltip.add("Электрозащита: +" + this.electro + "%");
            }
            if (this.electro < 0.0f) {
                tooltip.add("Электрозащита: " + this.electro + "%");
            }
        }
    }

    // Rounds to two decimal places.
    public static float round2(float value) {
        return (float)Math.round(value * 100.0f) / 100.0f;
    }

    @Override
    public boolean canEquip(ItemSlot armor, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canInsert(ItemStack stack, ItemSlot inventoryIn, ItemSlot armor) {
        return true;
    }

    @Override
    public boolean canRemove(ItemStack stack,  int x, int y, int z, EntityPlayer hand) {
        return true;
    }

    @Override
    public boolean canPlace(ItemStack stack, EntityPlayer inventoryIn, ItemSlot armor) {
        return true;
    }

    @Override
    public boolean canMove(ItemStack stack, EntityPlayer inventoryIn, Entity entity, int x, int y, int z, int playerEntityId, float playerYaw, float playerHead, float prevPlayerHead) {
        return true;
    }

    @Override
    public boolean canUse(ItemStack stack, EntityPlayer inventoryIn, ItemSlot armor) {
        return true;
    }

    @Override
    @Generated
    public int getId() {
        return this.id;
    }

    @Generated
    public String getDescription() {
        return this.description;
    }

    @Generated
    public void setDescription(String s) {
        this.description = s;
    }
}
