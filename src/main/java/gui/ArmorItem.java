package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lombok.Generated;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import fgm.TextureManager;
import fgm.ResourceCache;
import fgm.LoadQueue;
import net.minecraft.client.renderer.OpenGlHelper;

public class ArmorItem extends ArmorItemBase {
  @SerializedName(value = "id")
  @Expose
  private int armorId;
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
  @SerializedName(value = "antiTermo")
  public float antiTermo;
  @Expose
  @SerializedName(value = "bullet")
  public float bullet;
  @Expose
  @SerializedName(value = "electro")
  public float electro;
  @Expose
  @SerializedName(value = "outRadiation")
  public float outRadiation;
  @Expose
  @SerializedName(value = "outPsy")
  public float outPsy;
  @Expose
  @SerializedName(value = "outBio")
  public float outBio;
  @Expose
  @SerializedName(value = "outTermo")
  public float outTermo;
  @Expose
  @SerializedName(value = "himBurn")
  public float himBurn;
  @Expose
  @SerializedName(value = "burn")
  public float burn;
  @Expose
  @SerializedName(value = "speed")
  public float speed;
  @Expose
  @SerializedName(value = "razriv")
  public float razriv;
  @Expose
  @SerializedName(value = "regeneration")
  public float regeneration;
  @Expose
  @SerializedName(value = "weight")
  public float weight;
  @Expose
  @SerializedName(value = "localName")
  private String localName;
  @Expose
  @SerializedName(value = "description")
  private String description;
  @Expose
  @SerializedName(value = "modelName")
  String modelName;
  @Expose
  @SerializedName(value = "texName")
  String texName;
  @Expose
  @SerializedName(value = "normalMap")
  private boolean normalMap;
  @Expose
  @SerializedName(value = "metallicMap")
  private boolean metallicMap;
  @Expose
  @SerializedName(value = "roughnessMap")
  private boolean roughnessMap;
  @Expose
  @SerializedName(value = "emissionMap")
  private boolean emissionMap;
  @Expose
  @SerializedName(value = "clan")
  public String clan;
  @Expose
  @SerializedName(value = "haveHead")
  public boolean haveHead;
  public static final String TEXTURE_DIR = "starwars:textures/obj/armor/";
  public static final String MODEL_DIR = "obj/armor/";
  public ResourceLocation textureLocation;

  public ArmorItem(String armorName, String modelName, ArmorMaterial material, int renderIndex, int armorType, float antiRadiation, float antiPsy, float antiBio, float antiTermo, float bullet, float electro, float outRadiation, float outPsy, float outBio, float outTermo, float himBurn, float burn, float razriv, float regeneration, float speed, boolean haveHead, String clan, float weight) {
    super(material, renderIndex, armorType);
    this.antiRadiation = antiRadiation;
    this.antiPsy = antiPsy;
    this.antiBio = antiBio;
    this.antiTermo = antiTermo;
    this.bullet = bullet;
    this.electro = electro;
    this.outRadiation = outRadiation;
    this.outPsy = outPsy;
    this.outBio = outBio;
    this.outTermo = outTermo;
    this.razriv = razriv;
    this.speed = speed;
    this.himBurn = himBurn;
    this.burn = burn;
    this.regeneration = regeneration;
    this.modelName = modelName;
    this.texName = armorName;
    this.haveHead = haveHead;
    this.clan = clan;
    this.weight = weight;
    this.setTextureName(armorName);
    this.setTextureName("starwars:" + armorName);
    this.setTextureName(ArmorRegistry.ARMOR_TEXTURE);
    this.setMaxStackSize(1);
    if (FMLCommonHandler.instance().getSide().isClient()) this.textureLocation = new ResourceLocation(TEXTURE_DIR + this.modelName + "/" + this.texName + ".dds");
  }

  public ArmorItem(ArmorItem armor) {
    super(ArmorRegistry.NONE, 0, 1);
    this.armorId = armor.armorId;
    this.antiRadiation = armor.antiRadiation;
    this.antiPsy = armor.antiPsy;
    this.antiBio = armor.antiBio;
    this.antiTermo = armor.antiTermo;
    this.bullet = armor.bullet;
    this.electro = armor.electro;
    this.outRadiation = armor.outRadiation;
    this.outPsy = armor.outPsy;
    this.outBio = armor.outBio;
    this.outTermo = armor.outTermo;
    this.himBurn = armor.himBurn;
    this.burn = armor.burn;
    this.speed = armor.speed;
    this.razriv = armor.razriv;
    this.regeneration = armor.regeneration;
    this.weight = armor.weight;
    this.localName = armor.localName;
    this.description = armor.description;
    this.modelName = armor.modelName;
    this.texName = armor.texName;
    this.normalMap = armor.normalMap;
    this.metallicMap = armor.metallicMap;
    this.roughnessMap = armor.roughnessMap;
    this.emissionMap = armor.emissionMap;
    this.clan = armor.clan;
    this.haveHead = armor.haveHead;
    this.setTextureName(this.texName);
    this.setTextureName("starwars:" + armor.texName);
    this.setTextureName(ArmorRegistry.ARMOR_TEXTURE);
    this.setMaxStackSize(1);
    this.setItemDescription(this.description);
    if (FMLCommonHandler.instance().getSide().isClient()) this.textureLocation = new ResourceLocation(TEXTURE_DIR + this.modelName + "/" + this.texName + ".dds");
  }

  @SideOnly(value = Side.CLIENT)
  @Override
  public String getArmorTexture(ItemStack stack, EntityLivingBase entity, int slot, String type) {
    return "starwars:textures/models/null.png";
  }

  @SideOnly(value = Side.CLIENT)
  public void renderArmor(EntityLivingBase entity, ModelBiped model) {
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.4f);
    ShaderUtil state = ShaderUtil.getShader(false);
    state.setTexturingEnabled(true);
    state.setLightingEnabled(true);
    state.setLightmapEnabled(true);
    int brightness = entity.getBrightnessForRender(1.0f);
    // full lightmap brightness
    if (entity.isInvisible()) {
      brightness = 0xF000F0;
    }
    if (Minecraft.getMinecraft().currentScreen instanceof ArmorPreviewScreen) brightness = 0xF000F0;
    int lightU = brightness % 65536;
    int lightV = brightness / 65536;
    OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, lightU / 1.0f, lightV / 1.0f);
    TextureManager.bindTexture(this.texName, this.textureLocation);
    if (this.isNormalMap()) TextureManager.bindNormalMap("armor/" + this.modelName + "/" + this.modelName + "_normal", state);
    if (this.isMetallicMap()) TextureManager.bindSpecularMap("armor/" + this.modelName + "/" + this.modelName + "_specular", state);
    if (this.isRoughnessMap()) TextureManager.bindGlossMap("armor/" + this.modelName + "/" + this.modelName + "_gloss", state);
    GL11.glPushMatrix();
    model.bipedBody.postRender(0.0625f);
    GL11.glTranslatef(-0.003f, 1.5f, 0.0f);
    GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
    GL11.glScalef(1.0f, 1.0f, 1.0f);
    renderPart("Body", state);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    if (this.haveHead) {
      model.bipedHead.postRender(0.0625f);
      GL11.glTranslatef(0.0f, 1.48f, 0.005f);
      GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
      renderPart("Head", state);
    }
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    model.bipedLeftLeg.postRender(0.0625f);
    GL11.glTranslatef(-0.126f, 0.75f, -0.0015f);
    GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
    GL11.glScalef(1.0f, 1.0f, 1.0f);
    renderPart("LeftLeg", state);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    model.bipedRightLeg.postRender(0.0625f);
    GL11.glTranslatef(0.126f, 0.75f, -0.0015f);
    GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
    GL11.glScalef(1.0f, 1.0f, 1.0f);
    renderPart("RightLeg", state);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    model.bipedRightArm.postRender(0.0625f);
    GL11.glTranslatef(0.313f, 1.387f, 0.0f);
    GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
    GL11.glScalef(1.0f, 1.0f, 1.0f);
    renderPart("RightArm", state);
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    model.bipedLeftArm.postRender(0.0625f);
    GL11.glTranslatef(-0.313f, 1.387f, 0.0f);
    GL11.glRotatef(180.0f, 90.0f, 0.0f, -90.0f);
    GL11.glScalef(1.0f, 1.0f, 1.0f);
    renderPart("LeftArm", state);
    GL11.glPopMatrix();
    if (this.isNormalMap()) state.setNormalMapEnabled(false);
    if (this.isMetallicMap()) state.setSpecularMapEnabled(false);
    if (this.isRoughnessMap()) state.setGlossMapEnabled(false);
    GL13.glActiveTexture(GL13.GL_TEXTURE0);
    ShaderUtil.reset();
    GL11.glDisable(GL11.GL_BLEND);
  }

  public void renderPart(String partName, ShaderUtil state) {
    if (ResourceCache.loaded.containsKey(this.modelName + partName)) ResourceCache.loaded.get(this.modelName + partName).bind();
    // a new model is queued only while no other model is waiting to load
    else if (!LoadQueue.pending.containsKey(this.modelName + partName) && LoadQueue.pending.size() == 0) LoadQueue.add(this.modelName + partName, new ResourceLocation("starwars", "obj/armor/" + this.modelName + "/" + partName + ".obj"));
  }

  public void loadTexture() {
    if (ResourceCache.textures.containsKey(this.texName)) ResourceCache.textures.get(this.texName).bindTexture();
    else if (!LoadQueue.pendingTextures.containsKey(this.texName) && LoadQueue.pendingTextures.size() == 0) LoadQueue.addTexture(this.texName, new ResourceLocation("starwars:textures/obj/armor/" + this.texName + ".png"));
  }

  public WeaponType getArmorType(ItemStack stack) {
    WeaponType type = WeaponType.NONE;
    NBTTagCompound tag = stack.getTagCompound();
    if (tag == null) {
      return type;
    }
    if (!tag.hasKey("nbtKit")) return type;
    KitData kit = CallbackRegistry.findByName(this.getArmorId(), tag.getString("nbtKit"));
    if (kit == null) {
      return type;
    }
    KitParameter i = kit.getTag("itemType");
    if (i == null) {
      return type;
    }
    return WeaponType.valueOf((String) i.getValue());
  }

  @Override
  public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    if (!this.clan.equalsIgnoreCase("")) {
      PlayerData clanInfo = PlayerData.get(player);
      if (this.clan.equalsIgnoreCase(clanInfo.getFaction())) {
        list.add("\u0411\u0440\u043e\u043d\u044f \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u0438\u0442 \u0433\u0440\u0443\u043f\u043f\u0438\u0440\u043e\u0432\u043a\u0435 " + this.clan);
      } else {
        list.add("\u0411\u0440\u043e\u043d\u044f \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u0438\u0442 \u0433\u0440\u0443\u043f\u043f\u0438\u0440\u043e\u0432\u043a\u0435 " + this.clan);
      }
    }
    list.add("         ");
    list.add("\u041f\u0443\u043b\u0435\u0441\u0442\u043e\u0439\u043a\u043e\u0441\u0442\u044c: " + this.bullet + "%");
    list.add("\u0420\u0430\u0434\u0438\u043e\u0437\u0430\u0449\u0438\u0442\u0430: " + this.antiRadiation + "%");
    list.add("\u0422\u0435\u0440\u043c\u043e\u0437\u0430\u0449\u0438\u0442\u0430: " + this.antiTermo + "%");
    list.add("\u0411\u0438\u043e\u0437\u0430\u0449\u0438\u0442\u0430: " + this.antiBio + "%");
    list.add("\u041f\u0441\u0438\u0437\u0430\u0449\u0438\u0442\u0430: " + this.antiPsy + "%");
    list.add("\u042d\u043b\u0435\u043a\u0442\u0440\u043e\u0437\u0430\u0449\u0438\u0442\u0430: " + this.electro + "%");
    list.add("\u0417\u0430\u0449\u0438\u0442\u0430 \u043e\u0442 \u043e\u0436\u043e\u0433\u043e\u0432: " + this.burn + "%");
    list.add("\u0417\u0430\u0449\u0438\u0442\u0430 \u043e\u0442 \u0445\u0438\u043c.\u043e\u0436\u043e\u0433\u043e\u0432: " + this.himBurn + "%");
    list.add("\u041f\u043e\u0432\u044b\u0448\u0435\u043d\u0438\u0435 \u043c\u0430\u043a\u0441.\u0432\u0435\u0441\u0430: +" + this.weight + " \u043a\u0433.");
    if (this.speed > 0.0f) {
      list.add("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c: " + this.speed + "%");
    }
    list.add("\u0420\u0430\u0437\u0440\u044b\u0432: " + this.razriv + "%");
    if (this.regeneration > 0.0f) {
      list.add("\u0420\u0435\u0433\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u044f: " + this.regeneration + "%");
    }
    if (this.outRadiation > 0.0f) {
      list.add("\u0412\u044b\u0432\u043e\u0434 \u0440\u0430\u0434\u0438\u0430\u0446\u0438\u0438: -" + this.outRadiation);
    }
    if (this.outTermo > 0.0f) {
      list.add("\u0412\u044b\u0432\u043e\u0434 \u0442\u0435\u0440\u043c\u043e-\u0438\u0437\u043b\u0443\u0447\u0435\u043d\u0438\u044f: -" + this.outTermo);
    }
    if (this.outPsy > 0.0f) {
      list.add("\u0412\u044b\u0432\u043e\u0434 \u043f\u0441\u0438-\u0438\u0437\u043b\u0443\u0447\u0435\u043d\u0438\u044f: -" + this.outPsy);
    }
    if (this.outBio > 0.0f) {
      list.add("\u0412\u044b\u0432\u043e\u0434 \u0431\u0438\u043e-\u0437\u0430\u0440\u0430\u0436\u0435\u043d\u0438\u044f: -" + this.outBio);
    }
    list.add("\u0412\u0435\u0441: " + ItemWeights.getWeight(stack) + " \u043a\u0433.");
    list.add("    ");
    list.add("\u0417\u0430\u0436\u043c\u0438\u0442\u0435 'Shift' \u0434\u043b\u044f \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0430 \u043f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0435\u0439");
  }

  public String getModelName() {
    return this.modelName;
  }

  public String getName() {
    return this.texName;
  }

  public float getValue(ArmorParam type) {
    return getStat(type, new ItemStack(this));
  }

  public float getStat(ArmorParam type, ItemStack stack) {
    float f = 0.0f;
    NBTTagCompound tag = stack.getTagCompound();
    switch (type) {
      case ANTIBIO: {
        f = this.antiBio;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorANTIBIO", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.ANTI_BIO, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case ANTIPSY: {
        f = this.antiPsy;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorANTIPSY", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.ANTI_PSY, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case ANTIRADIATION: {
        f = this.antiRadiation;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorANTIRADIATION", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.ANTI_RADIATION, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case ANTITERMO: {
        f = this.antiTermo;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorANTITERMO", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.ANTI_TERMO, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case SPEED: {
        f = this.speed;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorSPEED", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.SPEED, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case REGENERATION: {
        f = this.regeneration;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorREGENERATION", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.REGENERATION, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case HIMBURN: {
        f = this.himBurn;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorHIMBURN", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.HIM_BURN, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case BURN: {
        f = this.burn;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorBURN", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.BURN, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case BULLET: {
        f = this.bullet;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorBULLET", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.BULLET, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case RAZRIV: {
        f = this.razriv;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorRAZRIV", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.RAZRIV, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case ELECTRO: {
        f = this.electro;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorELECTRO", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.ELECTRO, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case OUTBIO: {
        f = this.outBio;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorOUTBIO", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.OUT_BIO, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case OUTPSY: {
        f = this.outPsy;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorOUTPSY", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.OUT_PSY, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case OUTRADIATION: {
        f = this.outRadiation;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorOUTRADIATION", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.OUT_RADIATION, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case OUTTERMO: {
        f = this.outTermo;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorOUTTERMO", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.OUT_TERMO, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      case MAXWEIGHT: {
        f = this.weight;
        if (tag != null) {
          if (tag.hasKey("nbtKit")) f = kitStat(tag, "armorMAXWEIGHT", f);
          f = UpgradeRegistry.INSTANCE.applyUpgrade(this.getArmorType(stack), ItemCharacteristic.MAX_WEIGHT, tag.getInteger("levelUpgrade"), f);
        }
        break;
      }
      default:
        break;
    }
    return f;
  }

  public Object getNbtValue(ItemStack stack, String key) {
    Object o = null;
    NBTTagCompound tag = stack.getTagCompound();
    if (tag != null && tag.hasKey("nbtKit")) {
      o = CallbackRegistry.findValue(this.getArmorId(), tag.getString("nbtKit"), key, null);
    }
    return o == null ? (Object) 0 : o;
  }

  private float kitStat(NBTTagCompound tag, String key, float fallback) {
    return CallbackRegistry.findValue(this.getArmorId(), tag.getString("nbtKit"), key, fallback);
  }

  @Override
  @Generated
  public int getArmorId() {
    return this.armorId;
  }

  @Generated
  public float getWeight() {
    return this.weight;
  }

  @Generated
  public String getDisplayName() {
    return this.localName;
  }

  @Generated
  public String getDescription() {
    return this.description;
  }

  @Generated
  public void setDescription(String description) {
    this.description = description;
  }

  @Generated
  public boolean isNormalMap() {
    return this.normalMap;
  }

  @Generated
  public boolean isMetallicMap() {
    return this.metallicMap;
  }

  @Generated
  public boolean isRoughnessMap() {
    return this.roughnessMap;
  }

  @Generated
  public boolean isEmissionMap() {
    return this.emissionMap;
  }
}
