/*
 * Maps an integer type id to a texture category label and returns it through call, so it can be
 * supplied wherever a Callable is expected; the TextureManager argument is not kept.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * A callable object used to get the texture type of a texture manager.
 *  
 */
@SuppressWarnings("rawtypes")
class TextureTypeCallable implements Callable
{
    private static final String CLASS_ID = "CL_00000919";
    final int typeId;
    
    TextureTypeCallable(TextureManager texturemanager, int id)
    {
        super();
        typeId = id;
    }
    
    public String getTextureName()
    {
        // Ids 0 to 3 give fixed labels; any other id, for example 7, yields "Unknown - 7".
        return (this.typeId == 0 ? "MISC_TEXTURE" :
                (
                        (this.typeId == 1 ? "TERRAIN_TEXTURE" :
                            (
                                (this.typeId == 2 ? "ITEM_TEXTURE" : (this.typeId == 3 ? "ENTITY_PARTICLE_TEXTURE" : "Unknown - " + this.typeId))
                            )
                        )
                )
        );
    }
    
    @Override
    public Object call()
    {
        return this.getTextureName();
    }
}
