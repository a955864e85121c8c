/*
 * Client module setup that, at pre-initialization, sets the sound system's normal and streaming
 * channel counts, reads ambient sound definitions from JSON files and registers two item data
 * objects. preInit runs these steps in that order and logs a line before and after them.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import paulscode.sound.SoundSystemConfig;
import gui.ModuleSide;
import gui.ModRegistry;
import gui.GsonHolder;

public class AmbientClientModule extends ClientModule
{
	//start methods
	public AmbientClientModule(String name, ModuleSide side) 
	{
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) 
	{
		System.out.println("Module " + this.getName() + " preInit start");
		SoundSystemConfig.setNumberNormalChannels(100000);
		SoundSystemConfig.setNumberStreamingChannels(4);
		loadAmbients();
		ModRegistry.register(new ItemDataOne());
		ModRegistry.register(new ItemDataTwo());
		System.out.println("Module " + this.getName() + " preInit end");
	}
	
	public void loadAmbients()
	{
		try
		{
			AmbientData ambient;
			Type type;
			// Each file in the directory is read as UTF-8 and parsed as one ambient definition;
			// listFiles gives no set order, so files are handled in no fixed sequence.
			for(File file : new File("FGMData/ambients/").listFiles())
			{
				type = new AmbientTypeToken(this).getType();
				try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)),StandardCharsets.UTF_8))
				{
					ambient = (AmbientData) GsonHolder.gson.fromJson(reader,type);
				}
				new AmbientData(ambient.getName(),ambient.getFile(),ambient.getVolume(),ambient.getRange(),ambient.getLoop());
			}
		} 
		catch (IOException e) 
		{
			// An IOException from any file ends the whole loop, so the files after it are not
			// read.
			e.printStackTrace();
		}
	}
	//end methods
}
