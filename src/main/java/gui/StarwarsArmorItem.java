package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Generated;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.EnumAction;

public class StarwarsArmorItem extends ArmorItemBase
{
  public String modelName;
  public String armorName;
  
  private boolean enabled;
  
  private boolean dirty;
  
  private boolean GuiFlag;
  
  private boolean secondGuiFlag;
  
  public boolean flagLast;
  
  public static final String ARMOR_TEXTURE_PREFIX = "starwars:textures/obj/armor/";
  public static final String ARMOR_PATH = "obj/armor/";
  
  public TextureResource texture;
  
  public StarwarsArmorItem(String armorName, String modelName, ArmorMaterial material, int i, int i1)
  {
    super(material, i, i1);
    this.modelName = modelName;
    this.armorName = armorName;
    setUnlocalizedName("starwars:" + armorName);
    setMaxStackSize(1);
    if (FMLCommonHandler.instance().getSide().isClient()) {
      this.texture = new TextureResource("starwars:textures/obj/armor/" + modelName + "/" + this.armorName + ".dds");
    }
  }
  
  @Override
  @SideOnly(Side.CLIENT)
  public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot)
  {
    Object model = new BipedArmorModel(stack.getItem());
    if ((stack.getItem() instanceof StarwarsArmorItem))
    {
      model = loadModel((ModelBiped)model, entity);
      if ((isModal(stack)) && ((model instanceof BipedArmorModel)))
      {
        String path = getPath(stack);
        ((BipedArmorModel)model).modelPath = path;
      }
    }
    return (ModelBiped)model;
  }
  
  @SideOnly(Side.CLIENT)
  public static ModelBiped loadModel(ModelBiped model, EntityLivingBase entity)
  {
    if (model == null) {
      return model;
    }
    ModelRenderer bipedHead = model.bipedHead;
    ModelRenderer bipedBody = model.bipedBody;
    ModelRenderer bipedLeftArm = model.bipedLeftArm;
    ModelRenderer bipedRightArm = model.bipedRightArm;
    ModelRenderer bipedRightLeg = model.bipedRightLeg;
    ModelRenderer bipedLeftLeg = model.bipedLeftLeg;
    
    // Hide every part of the base model
    model.bipedHeadwear.showModel = false;
    
    bipedRightArm.showModel = false;
    bipedLeftArm.showModel = false;
    bipedBody.showModel = false;
    bipedLeftLeg.showModel = false;
    bipedRightLeg.showModel = false;
    bipedHead.showModel = false;
    
    model.isRiding = entity.isRiding();
    model.isChild = entity.isChild();
    model.isSneak = entity.isSneaking();
    
    ItemStack itemstack = entity.getEquipmentInSlot(0);
    if (itemstack != null)
    {
      model.heldItemRight = 1;
      if (((entity instanceof EntityPlayer)) && (((EntityPlayer)entity).getItemInUseCount() > 0))
      {
        EnumAction enumaction = itemstack.getItemUseAction();
        if (enumaction == EnumAction.bow) {
          model.aimedBow = true;
        } else if (enumaction == EnumAction.block) {
          model.heldItemRight = 3;
        }
      }
    }
    else
    {
      model.heldItemRight = 0;
    }
    if ((entity instanceof HumanoidEntity)) {
      model.aimedBow = (((ActionEntity)entity).action == EntityAction.AIMING);
      if (((HumanoidEntity)entity).equipment.slots.get(2) != null) {
        model.heldItemLeft = 1;
      }
    }
    return model;
  }

  /** Whether the armor of the stack is drawn with its own .obj model (the model flag). */
  public boolean isModal(ItemStack stack)
  {
    return this.enabled;
  }

  /** The folder of the .obj model the armor of the stack is drawn with. */
  public String getPath(ItemStack stack)
  {
    return ARMOR_PATH + this.modelName;
  }
  
  @Generated
  public boolean isEnabled()
  {
    return this.enabled;
  }
  
  @Generated
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  @Generated
  public boolean isDirty()
  {
    return this.dirty;
  }
  
  @Generated
  public void setDirty(boolean dirty)
  {
    this.dirty = dirty;
  }
  
  @Generated
  public boolean isRenderFlag()
  {
    return this.GuiFlag;
  }
  
  @Generated
  public void setRenderFlag(boolean renderFlag)
  {
    this.GuiFlag = renderFlag;
  }
  
  @Generated
  public boolean isGuiFlag()
  {
    return this.secondGuiFlag;
  }
  
  @Generated
  public void setGuiFlag(boolean guiFlag)
  {
    this.secondGuiFlag = guiFlag;
  }
  
  @Generated
  public void setFlagLast(boolean flagLast)
  {
    this.flagLast = flagLast;
  }
}
