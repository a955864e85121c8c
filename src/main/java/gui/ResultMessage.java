package gui;

import lombok.Getter;
import net.minecraft.util.ResourceLocation;

@Getter
public enum ResultMessage {
	BetWin("Ваша ставка победила", ButtonStyle.POSITIVE, "ruble", ItemTextures.RUBLE, false),
	BetChange("Ваша ставка перебита", ButtonStyle.NEUTRAL, "info", ItemTextures.INFO, true),
	BetLotOfBuyout("Ваша ставка на лот", ButtonStyle.NEUTRAL, "info", ItemTextures.INFO, true),
	LotBuyout("Вы выкупили лот", ButtonStyle.POSITIVE, "ruble", ItemTextures.RUBLE, false),
	LotSell("Ваш лот продан", ButtonStyle.POSITIVE, "ruble", ItemTextures.RUBLE, true),
	LotNotSell("Ваш лот не продан", ButtonStyle.NEGATIVE, "ruble", ItemTextures.RUBLE, true),
	PackageSend("Вы отправили посылку для", ButtonStyle.NEGATIVE, "packIco", ItemTextures.PACK_ICON, false),
	PackageDungeon("Награда за прохождение экспедиции", ButtonStyle.POSITIVE, "deadpoint", ItemTextures.DEADPOINT, false),
	Default("Для всего остального", ButtonStyle.NEUTRAL, "info", ItemTextures.INFO, false);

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
