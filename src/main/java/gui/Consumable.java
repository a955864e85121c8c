/*
 * Holds one consumable item's effect settings, filled by Gson from the exposed fields' serialized
 * names, and turns them into tooltip lines. Effects are kept as encoded strings, with entries
 * split by semicolons and parts by colons. addInformation decodes the instant, timed and
 * percentage lists, converts tick counts to seconds at 20 ticks per second, and ends with the
 * cooldown. The copy constructor duplicates every stored field, and fromName maps an effect name
 * to its ItemStat.
 */
package gui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import fgm.ItemData;

public class Consumable extends ItemData {
	@SerializedName("id")
	@Expose
	@Getter(onMethod_ = @Override)
	private int id;
	/**
	 * Instant effects as name:value entries, for example HEAL:25.
	 */
	@Expose
	@SerializedName("onceUse")
	public String onceUse;
	/**
	 * Percentage effects over time as name:ticks:percent entries; the percent may be an integer or
	 * a decimal.
	 */
	@Expose
	@SerializedName("timeFullUse")
	public String timeFullUse;
	/**
	 * Timed effects as name:ticks:amount entries.
	 */
	@Expose
	@SerializedName("timeUse")
	public String timeUse;
	/**
	 * Measured in ticks and shown divided by 20 as seconds.
	 */
	@Expose
	@SerializedName("cooldown")
	public int cooldown;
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
	
	public Consumable(String onceUse, String timeUse, int cooldown, String sound) {
		super();
		this.onceUse = onceUse;
		this.cooldown = cooldown;
		this.timeUse = timeUse;
		this.sound = sound;
	}
	
	public Consumable(Consumable c) {
		this.id = c.id;
		this.onceUse = c.onceUse;
		this.timeFullUse = c.timeFullUse;
		this.timeUse = c.timeUse;
		this.cooldown = c.cooldown;
		this.sound = c.sound;
		this.weight = c.getWeight();
		
		this.localName = c.getLocalName();
		this.name = c.getName();
		this.description = c.getDescription();
		this.setDescription(description);
	}
	
	@Override
	public void addInformation(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		// An empty list is skipped. Each entry needs at least two parts and an integer second
		// part, or parsing throws.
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
			String[] impacts = timeUse.split(";");
			for(String imp:impacts) {
				String[] su = imp.split(":");
				String nameImpact = su[0];
				int timeaction = Integer.parseInt(su[1]);
				int vpast = Integer.parseInt(su[2]);
				// For the entry HEAL:100:5, 100 ticks / 20 gives 5.0, so the line reads HEAL: 5
				// units over 5.0 seconds.
				list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"ед. в течение " + timeaction/20.f + " сек.");
			}
		}
		if(!timeFullUse.isEmpty()) {
			String[] impacts = timeFullUse.split(";");
			for(String imp:impacts) {
				String[] su = imp.split(":");
				String nameImpact = su[0];
				int timeaction = Integer.parseInt(su[1]);
				// The percent is parsed as an int first. So 2 prints 2%, while 2.5 falls through
				// to the float parse and prints 2.5%; a value that neither parse accepts throws.
				try {
					int vpast = Integer.parseInt(su[2]);
					list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"% на " + timeaction/20.f + " сек.");
				}catch(NumberFormatException e) {
					float vpast = Float.parseFloat(su[2]);
					list.add(EnumChatFormatting.DARK_GREEN + nameImpact + ": " + vpast+"% на " + timeaction/20.f + " сек.");
				}
			}
		}
		// A cooldown of 40 ticks shows as 2.0 seconds.
		list.add("Время использования: " + cooldown/20.f + " сек.");
	}
	
	/**
	 * Matching is exact and case-sensitive. Any unlisted name falls back to DAMAGE, and a null
	 * name throws NullPointerException from the string switch.
	 */
	public static ItemStat fromName(String name) {
		switch(name) {
		case "HEAL":
			return ItemStat.HEAL;
		case "HUNGER":
			return ItemStat.SATURATION;
		case "PSY":
			return ItemStat.outPsy;
		case "BIO":
			return ItemStat.outBio;
		case "TERMO":
			return ItemStat.outTermo;
		case "RADIATION":
			return ItemStat.outRadiation;
		case "ANTIRADIATION":
			return ItemStat.antiRadiation;
		case "ANTIBIO":
			return ItemStat.antiBio;
		case "ANTIPSY":
			return ItemStat.antiPsy;
		case "ANTITERMO":
			return ItemStat.antiTermo;
		case "BULLET":
			return ItemStat.BULLET;
		case "ELECTRO":
			return ItemStat.electro;
		case "RAZRIV":
			return ItemStat.razriv;
		case "SPEED":
			return ItemStat.speed;
		case "REGENERATION":
			return ItemStat.regeneration;
		case "HIMBURN":
			return ItemStat.himBurn;
		case "BURN":
			return ItemStat.burn;
		case "WEIGHT":
			return ItemStat.weight;
		case "MAXWEIGHT":
			return ItemStat.maxWeight;
		case "REGENSTAMINA":
			return ItemStat.regenstamina;
		}
		return ItemStat.DAMAGE;
	}
	
}
