/*
 * Modal icon widget with the font texture; drawing it opens the font screen.
 */
package gui;

public class FontWidget extends IconWidget {

    public FontWidget() {
		super(0, 0, 0, new IconTexture(Textures.FONT));
    }
    
    
    @Override
    public void draw() {
         FontScreen.open();
    }
    
    @Override
    public boolean isModal()
    {
        return true;
    }
}
