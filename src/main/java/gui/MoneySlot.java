package gui;

import lombok.Generated;
import lombok.NonNull;

import org.lwjglx.opengl.GL11;
import fgm.TextureManager;
import fgm.FGuiAuctionTooltip;

public class MoneySlot {
    @NonNull private float x;
    @NonNull private float y;
    @NonNull private int money;
    public FGuiAuctionTooltip tooltipMoney;
    private float animX = 0;
    private float animY = 0;
    private int slotSize = 76;

    public void updateTooltipMoney(){
        tooltipMoney = new FGuiAuctionTooltip(money + " ₽", (int) x, (int) getRenderY(), slotSize, 8, 2, 1);
    }
    
    public void render(int mouseX, int mouseY){
        GL11.glColor4f(1, 1, 1, 1);
        TextureManager.bindTexture("slot_stroke_0", PlayerMenuTextures.SLOT_STROKE);
        Drawer.drawTexture(Dimens.getX(getRenderX()), Dimens.getSize(getRenderY()),
                Dimens.getSize(slotSize), Dimens.getSize(slotSize));
        // Inner box is lighter while the cursor is over the slot
        if(Drawer.isHovered(mouseX, mouseY, Dimens.getX(getRenderX()),
                Dimens.getSize(getRenderY()), Dimens.getSize(slotSize),
                Dimens.getSize(slotSize))){
            Drawer.drawQuad(Dimens.getX(getRenderX() + 5), Dimens.getSize(getRenderY() + 5), Dimens.getSize(slotSize - 10), Dimens.getSize(slotSize - 10), 1f,
                    27f / 255, 27f / 255, 27f / 255, false);
        }else Drawer.drawQuad(Dimens.getX(getRenderX() + 5), Dimens.getSize(getRenderY() + 5), Dimens.getSize(slotSize - 10), Dimens.getSize(slotSize - 10), 1f,
                19f / 255, 20f / 255, 20f / 255, false);
        TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
        Drawer.drawQuad(Dimens.getX(getRenderX() + 5), Dimens.getSize(getRenderY() + 12), Dimens.getSize(slotSize - 11), Dimens.getSize(41),1,1,1,0.4f);
        TextureManager.bindTexture("ruble", fgm.GuiTextures.AUCTION_RUBLE);
        // Ruble icon centered in the slot
        float iconSize = Math.round(slotSize * 0.375f);
        float iconX = getRenderX() + ((slotSize - iconSize) / 2);
        float iconY = getRenderY() + ((slotSize - iconSize) / 2);
        GL11.glColor4f(91f / 255, 119f / 255, 78f / 255, 1f);
        Drawer.drawTexture(Dimens.getX(iconX), Dimens.getSize(iconY),
                Dimens.getSize(iconSize), Dimens.getSize(iconSize));
        GL11.glColor4f(1, 1, 1, 1);
    }

    public float getRenderX(){
        return x - animX;
    }

    public float getRenderY(){
        return y - animY;
    }
    
    public void onClick(int mouseX, int mouseY){
        if(isInside(mouseX, mouseY)){
            tooltipMoney.layout();
        }
    }

    public boolean isInside(int x, int y){
        return Drawer.isHovered(x, y, Dimens.getX(getRenderX()), Dimens.getSize(getRenderY()),
                Dimens.getSize(slotSize), Dimens.getSize(slotSize));
    }

    @NonNull
    @Generated
    public int getMoney() {
        return money;
    }

    @Generated
    public FGuiAuctionTooltip getTooltipMoney() {
        return tooltipMoney;
    }

    @Generated
    public float getAnimX() {
        return animX;
    }

    @Generated
    public float getAnimY() {
        return animY;
    }

    @Generated
    public int getSlotSize() {
        return slotSize;
    }

    @Generated
    public void setX(@NonNull float x) {
        this.x = x;
    }

    @Generated
    public void setY(@NonNull float y) {
        this.y = y;
    }

    @Generated
    public void setMoney(@NonNull int money) {
        this.money = money;
    }

    @Generated
    public void setTooltipMoney(FGuiAuctionTooltip tooltipMoney) {
        this.tooltipMoney = tooltipMoney;
    }

    @Generated
    public void setAnimX(float animX) {
        this.animX = animX;
    }

    @Generated
    public void setAnimY(float animY) {
        this.animY = animY;
    }

    @Generated
    public void setSlotSize(int slotSize) {
        this.slotSize = slotSize;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MoneySlot)) {
            return false;
        }
        final MoneySlot other = (MoneySlot) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (Float.compare(getRenderX(), other.getRenderX()) != 0) {
            return false;
        }
        if (Float.compare(getRenderY(), other.getRenderY()) != 0) {
            return false;
        }
        if (getMoney() != other.getMoney()) {
            return false;
        }
        if (Float.compare(getAnimX(), other.getAnimX()) != 0) {
            return false;
        }
        if (Float.compare(getAnimY(), other.getAnimY()) != 0) {
            return false;
        }
        if (getSlotSize() != other.getSlotSize()) {
            return false;
        }
        FGuiAuctionTooltip thisTooltip = getTooltipMoney();
        FGuiAuctionTooltip otherTooltip = other.getTooltipMoney();
        if (thisTooltip == null ? otherTooltip != null : !thisTooltip.equals(otherTooltip)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(Object o) {
        return o instanceof MoneySlot;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + Float.floatToIntBits(getRenderX());
        result = result * PRIME + Float.floatToIntBits(getRenderY());
        result = result * PRIME + getMoney();
        result = result * PRIME + Float.floatToIntBits(getAnimX());
        result = result * PRIME + Float.floatToIntBits(getAnimY());
        result = result * PRIME + getSlotSize();
        FGuiAuctionTooltip tooltip = getTooltipMoney();
        result = result * PRIME + (tooltip == null ? 43 : tooltip.hashCode());
        return result;
    }

    @Override
    @Generated
    public String toString() {
        return "FGuiMoneySlot(x=" + getRenderX() + ", y=" + getRenderY() + ", money=" + getMoney()
                + ", tooltipMoney=" + getTooltipMoney() + ", animX=" + getAnimX() + ", animY=" + getAnimY()
                + ", slotSize=" + getSlotSize() + ")";
    }

    @Generated
    public MoneySlot(@NonNull float x, @NonNull float y, @NonNull int money) {
        this.x = x;
        this.y = y;
        this.money = money;
    }
}
