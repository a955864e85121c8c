/*
 * Draws a text label over a background box sized to the text. The status field picks left, centred
 * or right alignment within the button width. statusValue sets the vertical baseline, and
 * setStatus stores a new baseline and then redraws.
 */
package gui;

public class StatusButton extends Notice {

    public StatusButton(String text, int offsetX, int offsetY, int status, int width, int height, int fontScale) {
        super(text, offsetX, offsetY, status, width, height, fontScale);
    }

    public void draw(Graphics notice) {
    	// The text is drawn at scale 2, so the measured width is doubled and padding is added on
    	// both sides to get the box width; textY is built the same way from the line height.
    	float textX = this.getFontContainer().getStringWidth(this.text) * 2.0F + this.paddingX * 2;
        float textY = this.getFontContainer().getLineHeight() * 2.0F + this.paddingY * 2;
        
        // status selects the alignment: 0 left, 1 centred, 2 right
        if (this.status == 0) {
            // The box top is statusValue - textY - offsetY, so its bottom edge sits offsetY units
            // above statusValue.
            Drawer.drawQuad(
            		notice.getX(this.offsetX), 
            		notice.getY(this.statusValue - textY - this.offsetY), 
            		Dimens.dp(textX), 
            		Dimens.dp(textY), 
            		1.0F, 
            		background.red, 
            		background.green, 
            		background.blue, 
            		false);
            // The text starts one padding step inside the box on both axes.
            Drawer.drawString(
            		this.getFontContainer(), 
            		this.text, 
            		notice.getX(this.offsetX + this.paddingX), 
            		notice.getY(this.statusValue - textY - this.offsetY + this.paddingY), 
            		Dimens.dp(2.0F), 
            		fontColor.getColor());
        }

        if (this.status == 1) {
        	// textX2 is the middle of the button width, and the box is shifted left by half its
        	// own width. For example, offsetX 10, width 100 and textX 40 give a centre of 60 and a
        	// box starting at 40.
        	float textX2 = this.offsetX + this.width / 2;
            Drawer.drawQuad(
            		notice.getX(textX2 - textX / 2.0F), 
            		notice.getY(this.statusValue - textY - this.offsetY), 
            		Dimens.dp(textX), 
            		Dimens.dp(textY), 
            		1.0F, 
            		background.red, 
            		background.green, 
            		background.blue, 
            		false);
            Drawer.drawString(
            		this.getFontContainer(), 
            		this.text, 
            		notice.getX(textX2 - textX / 2.0F + this.paddingX), 
            		notice.getY(this.statusValue - textY - this.offsetY + this.paddingY), 
            		Dimens.dp(2.0F), 
            		fontColor.getColor());
        }

        // The box's right edge lines up with offsetX + width. A status value other than 0, 1 or 2
        // draws nothing.
        if (this.status == 2) {
            Drawer.drawQuad(
            		notice.getX(this.offsetX + this.width - textX), 
            		notice.getY(this.statusValue - textY - this.offsetY), 
            		Dimens.dp(textX), 
            		Dimens.dp(textY), 
            		1.f, 
            		background.red, 
            		background.green, 
            		background.blue, 
            		false);            	
            Drawer.drawString(
            		this.getFontContainer(), 
            		this.text, 
            		notice.getX(this.offsetX + this.width - textX + this.paddingX), 
            		notice.getY(this.statusValue - textY - this.offsetY + this.paddingY), 
            		Dimens.dp(2.0F), 
            		fontColor.getColor());
        }
    }

    public void setStatus(float value, Graphics graphics) {
        // The cast truncates the fraction towards zero before the redraw uses the value.
        this.statusValue = (int)value;
        draw(graphics);
    }
}
