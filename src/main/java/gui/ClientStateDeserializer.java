package gui;

import com.google.gson.JsonDeserializer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * 客户端使用的JSON反序列化器
 */

@SideOnly(Side.CLIENT) //只会在客户端中运行
public interface ClientStateDeserializer extends JsonDeserializer {
    /**
     * 获得反序列化的名称
     * @return {@link java.lang.String}
     */
    String getName();
}
