/*
 * During pre-initialization, logs a start line, looks up the MUSIC sound through the client's
 * sound handler, plays it with Renderer, then logs an end line.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.client.Minecraft;
import gui.Module;
import gui.ModuleSide;
import gui.Sounds;

public class MusicModule extends Module
{
  public MusicModule(String name, ModuleSide side)
  {
    super(name, side);
  }
  
  @Override
  public void preInit(FMLPreInitializationEvent event)
  {
    System.out.println("Module " + getName() + " preInit start");
    Renderer.playSound(Minecraft.getMinecraft().getSoundHandler().getSound(Sounds.MUSIC));
    System.out.println("Module " + getName() + " preInit end");
  }
}
