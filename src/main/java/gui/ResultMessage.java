/*
 * Maps auction and reward notification texts to a display colour, an icon texture name and
 * location, and a boolean flag, with Lombok generating a getter for each field. fromString picks a
 * constant by checking whether a received message begins with that constant's text.
 */
package gui;

import lombok.Getter;
import net.minecraft.util.ResourceLocation;
import fgm.GuiTextures;
import fgm.PdaTextures;

@Getter
public enum ResultMessage {
	BetWin("Ваша ставка победила", Colors.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, false),
	BetChange("Ваша ставка перебита", Colors.NEUTRAL, "info", GuiTextures.AUCTION_INFO, true),
	BetLotOfBuyout("Ваша ставка на лот", Colors.NEUTRAL, "info", GuiTextures.AUCTION_INFO, true),
	LotBuyout("Вы выкупили лот", Colors.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, false),
	LotSell("Ваш лот продан", Colors.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, true),
	LotNotSell("Ваш лот не продан", Colors.NEGATIVE, "ruble", GuiTextures.AUCTION_RUBLE, true),
	PackageSend("Вы отправили посылку для", Colors.NEGATIVE, "packIco", GuiTextures.AUCTION_PACKAGE, false),
	PackageDungeon("Награда за прохождение экспедиции", Colors.POSITIVE, "deadpoint", PdaTextures.DEADPOINT_TEXTURE, false),
	Default("Для всего остального", Colors.NEUTRAL, "info", GuiTextures.AUCTION_INFO, false);

	private String text;
	private RgbaColor color;
	private String texName;
	private ResourceLocation texLocation;
	private boolean itemName;

	ResultMessage(String text,
				  RgbaColor color,
				  String texName,
				  ResourceLocation texLocation,
				  boolean itemName) {
		this.text = text;
		this.color = color;
		this.texName = texName;
		this.texLocation = texLocation;
		this.itemName = itemName;
	}

	/**
	 * Constants are tried in declaration order, so a text matching several prefixes gets the
	 * earliest one; unmatched text gets Default, and a null text throws NullPointerException.
	 */
	public static ResultMessage fromString(String text) {
		for (ResultMessage msg : values()) {
			if (text.startsWith(msg.text)){
				return msg;
			}
		}
		return Default;
	}
}
