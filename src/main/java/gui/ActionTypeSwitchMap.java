package gui;

import net.minecraftforge.client.IItemRenderer.ItemRenderType;

class ActionTypeSwitchMap
{
  /**
   * Indexed by ActionType ordinal. Listed constants map to cases 1 to 3, and any other stays 0.
   */
  static final int[] $SwitchMap$fgm$ActionType = new int[ItemRenderType.values().length];
  
  static
  {
    // A missing constant throws NoSuchFieldError. Catching it leaves that slot 0 instead of
    // failing class initialisation.
    try
    {
      $SwitchMap$fgm$ActionType[ItemRenderType.ENTITY.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      $SwitchMap$fgm$ActionType[ItemRenderType.EQUIPPED_FIRST_PERSON.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    try
    {
      $SwitchMap$fgm$ActionType[ItemRenderType.EQUIPPED.ordinal()] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
  }
}
