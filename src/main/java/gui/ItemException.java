/*
 * Client-only runtime exception that carries a Twitch ErrorCode alongside its message.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import tv.twitch.ErrorCode;

@SideOnly(Side.CLIENT)
public class ItemException extends RuntimeException {

    /**
     * Set once in the constructor and kept apart from the message text.
     */
    private final ErrorCode errorCode;
    private static final String CLASS_ID = "CL_00001057";

    public ItemException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
