package gui;

import lombok.Getter;
import net.minecraft.util.ResourceLocation;
import fgm.GuiTextures;
import fgm.PdaTextures;

@Getter
public enum ResultMessage {
	BetWin("Ваша ставка победила", ButtonStyle.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, false),
	BetChange("Ваша ставка перебита", ButtonStyle.NEUTRAL, "info", GuiTextures.AUCTION_INFO, true),
	BetLotOfBuyout("Ваша ставка на лот", ButtonStyle.NEUTRAL, "info", GuiTextures.AUCTION_INFO, true),
	LotBuyout("Вы выкупили лот", ButtonStyle.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, false),
	LotSell("Ваш лот продан", ButtonStyle.POSITIVE, "ruble", GuiTextures.AUCTION_RUBLE, true),
	LotNotSell("Ваш лот не продан", ButtonStyle.NEGATIVE, "ruble", GuiTextures.AUCTION_RUBLE, true),
	PackageSend("Вы отправили посылку для", ButtonStyle.NEGATIVE, "packIco", GuiTextures.AUCTION_PACKAGE, false),
	PackageDungeon("Награда за прохождение экспедиции", ButtonStyle.POSITIVE, "deadpoint", PdaTextures.DEADPOINT_TEXTURE, false),
	Default("Для всего остального", ButtonStyle.NEUTRAL, "info", GuiTextures.AUCTION_INFO, false);

	private String text;
	private ButtonStyle color;
	private String texName;
	private ResourceLocation texLocation;
	private boolean itemName;

	ResultMessage(String text,
				  ButtonStyle color,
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
	 * Returns the first constant, in declaration order, whose text is a prefix of the given
	 * string, so a constant whose text prefixes another's must come after it. A null argument
	 * throws; an unmatched string yields Default.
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
