package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class Consumable extends ItemData {
	@SerializedName("id")
	@Expose
	@Getter(onMethod_ = @Override)
	private int id;
	@Expose
	@SerializedName("onceUse")
	public String onceUse;
	@Expose
	@SerializedName("timeFullUse")
	public String timeFullUse;
	@Expose
	@SerializedName("timeUse")
	public String timeUse;
	/**
	 * The JSON key is "cooldown". addInformation shows it divided by 20 as the use time, so 60
	 * shows as 3.0 sec.
	 */
	@Expose
	@SerializedName("cooldown")
	public int height;
	@Expose
	@SerializedName("sound")
	String sound;
	@Expose
	@SerializedName("weight")
	@Getter
	public float weight;
	@Expose
	@SerializedName("localName")
	@Getter
	private String localName;
	@Expose
	@SerializedName("description")
	@Getter @Setter
	private String description;
	@Expose
	@SerializedName("name")
	@Getter @Setter
	private String name;
	
	public Consumable(String onceUse, String timeUse, int height, String sound) {
		super();
		this.onceUse = onceUse;
		this.height = height;
		this.timeUse = timeUse;
		this.sound = sound;
	}
	
	public Consumable(Consumable c) {
		this.id = c.id;
		this.onceUse = c.onceUse;
		this.timeFullUse = c.timeFullUse;
		this.timeUse = c.timeUse;
		this.height = c.height;
		this.sound = c.sound;
		this.weight = c.getWeight();
		
		this.localName = c.getLocalName();
		this.description = c.getDescription();
		this.applyDescription(description);
	}
	
	@Override
	public void addInformation(ItemStack item, Item player, List list, boolean advanced) {
		// onceUse, timeUse and timeFullUse must be non-null. Entries are separated by ';' and
		// parts by ':'. A missing part or an unparsable number throws.
		if(!onceUse.isEmpty()) {
			String[] impacts = onceUse.split(";");
			for(String imp:impacts) {
				String[] su = imp.split(":");
				String nameImpact = su[0];
				int value = Integer.parseInt(su[1]);
				list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + value);
			}
		}
		if(!timeUse.isEmpty()) {
			// Each entry is "name:ticks:amount". Ticks divided by 20 give seconds, so 100 shows as
			// 5.0.
			String[] impacts = timeUse.split(";");
			for(String imp:impacts) {
				String[] su = imp.split(":");
				String nameImpact = su[0];
				int timeaction = Integer.parseInt(su[1]);
				int vpast = Integer.parseInt(su[2]);
				list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"ед. в течение " + timeaction/20.f + " сек.");
			}
		}
		if(!timeFullUse.isEmpty()) {
			String[] impacts = timeFullUse.split(";");
			for(String imp:impacts) {
				String[] su = imp.split(":");
				String nameImpact = su[0];
				int timeaction = Integer.parseInt(su[1]);
				// The amount may be integer or decimal. "2.5" fails the int parse and is shown as
				// 2.5 by the float branch. Anything else still throws.
				try {
					int vpast = Integer.parseInt(su[2]);
					list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"% на " + timeaction/20.f + " сек.");
				}catch(NumberFormatException e) {
					float vpast = Float.parseFloat(su[2]);
					list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"% на " + timeaction/20.f + " сек.");
				}
			}
		}
		list.add("Время использования: " + height/20.f + " сек.");
	}
	
	/**
	 * Any unlisted name falls back to DAMAGE. A null name throws NullPointerException from the
	 * string switch.
	 */
	public static StatType fromName(String name) {
		switch(name) {
		case "HEAL":
			return StatType.HEAL;
		case "HUNGER":
			return StatType.SATURATION;
		case "PSY":
			return StatType.outPsy;
		case "BIO":
			return StatType.outBio;
		case "TERMO":
			return StatType.outTermo;
		case "RADIATION":
			return StatType.outRadiation;
		case "ANTIRADIATION":
			return StatType.antiRadiation;
		case "ANTIBIO":
			return StatType.antiBio;
		case "ANTIPSY":
			return StatType.antiPsy;
		case "ANTITERMO":
			return StatType.antiTermo;
		case "BULLET":
			return StatType.BULLET;
		case "ELECTRO":
			return StatType.electro;
		case "RAZRIV":
			return StatType.razriv;
		case "SPEED":
			return StatType.speed;
		case "REGENERATION":
			return StatType.regeneration;
		case "HIMBURN":
			return StatType.himBurn;
		case "BURN":
			return StatType.burn;
		case "WEIGHT":
			return StatType.weight;
		case "MAXWEIGHT":
			return StatType.maxWeight;
		case "REGENSTAMINA":
			return StatType.regenstamina;
		}
		return StatType.DAMAGE;
	}
	
}
