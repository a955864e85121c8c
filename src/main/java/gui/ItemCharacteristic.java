/*
 * Lists item characteristics under JSON names and maps a StatModifier's type onto them. Each
 * annotated name equals its constant's name. valueOfByFPDA converts by a hand-written switch,
 * because the source type's constants use mixed spellings. Any source type without a case falls
 * back to NONE.
 */
package gui;

import com.google.gson.annotations.SerializedName;
import fgm.StatModifier;

public enum ItemCharacteristic {
   /**
    * Gson reads and writes these annotated strings, not the Java names, so renaming a constant
    * without its annotation keeps the old JSON string.
    */
   @SerializedName("DAMAGE")
   DAMAGE,
   @SerializedName("SHOOT_TIME_DOWN")
   SHOOT_TIME_DOWN,
   @SerializedName("AMMO")
   AMMO,
   @SerializedName("DISTANCE")
   DISTANCE,
   @SerializedName("EFFECTIVE_DISTANCE")
   EFFECTIVE_DISTANCE,
   @SerializedName("ACCURACY")
   ACCURACY,
   @SerializedName("RECOIL_VERTICAL")
   RECOIL_VERTICAL,
   @SerializedName("RECOIL_HORIZONTAL")
   RECOIL_HORIZONTAL,
   @SerializedName("ITEM_AMMO_NAME")
   ITEM_AMMO_NAME,
   @SerializedName("TICK_RELOAD_MAX")
   TICK_RELOAD_MAX,
   @SerializedName("DURABILITY")
   DURABILITY,
   @SerializedName("ANTI_RADIATION")
   ANTI_RADIATION,
   @SerializedName("ANTI_TERMO")
   ANTI_TERMO,
   @SerializedName("ANTI_BIO")
   ANTI_BIO,
   @SerializedName("ANTI_PSY")
   ANTI_PSY,
   @SerializedName("ELECTRO")
   ELECTRO,
   @SerializedName("BURN")
   BURN,
   @SerializedName("HIM_BURN")
   HIM_BURN,
   @SerializedName("MAX_WEIGHT")
   MAX_WEIGHT,
   @SerializedName("WEIGHT")
   WEIGHT,
   @SerializedName("SPEED")
   SPEED,
   @SerializedName("RAZRIV")
   RAZRIV,
   @SerializedName("REGENERATION")
   REGENERATION,
   @SerializedName("OUT_RADIATION")
   OUT_RADIATION,
   @SerializedName("OUT_TERMO")
   OUT_TERMO,
   @SerializedName("OUT_PSY")
   OUT_PSY,
   @SerializedName("OUT_BIO")
   OUT_BIO,
   @SerializedName("REGEN_STAMINA")
   REGEN_STAMINA,
   @SerializedName("STAMINA")
   STAMINA,
   @SerializedName("AMMO_BULLET")
   AMMO_BULLET,
   @SerializedName("BULLET")
   BULLET,
   @SerializedName("HEAL")
   HEAL,
   @SerializedName("SATURATION")
   SATURATION,
   @SerializedName("HEAD_DAMAGE")
   HEAD_DAMAGE,
   @SerializedName("TAKE_TIME")
   TAKE_TIME,
   @SerializedName("DISTANCE_RATIO")
   DISTANCE_RATIO,
   @SerializedName("HYDRA_RESIST")
   HYDRA_RESIST,
   /**
    * Returned by valueOfByFPDA for any type the switch does not list.
    */
   @SerializedName("NONE")
   NONE;

   /**
    * A null characteristic, or a null type from getType, throws NullPointerException before any
    * case is tried, since Java switches on an enum by dereferencing it.
    */
   public static ItemCharacteristic valueOfByFPDA(StatModifier characteristic) {
      switch(characteristic.getType()) {
      case DAMAGE:
         return DAMAGE;
      // Source names differ in spelling from the targets, so a name-based valueOf would fail, e.g.
      // SHOOTTIMEDOWN has no underscores.
      case SHOOTTIMEDOWN:
         return SHOOT_TIME_DOWN;
      case AMMO:
         return AMMO;
      case DISTANCE:
         return DISTANCE;
      // From here the source constants are mostly lower camel case, e.g. effectiveDistance maps to
      // EFFECTIVE_DISTANCE.
      case effectiveDistance:
         return EFFECTIVE_DISTANCE;
      case accuracy:
         return ACCURACY;
      case recoilVertical:
         return RECOIL_VERTICAL;
      case recoilHorizontal:
         return RECOIL_HORIZONTAL;
      case itemAmmoName:
         return ITEM_AMMO_NAME;
      case tickReloadMax:
         return TICK_RELOAD_MAX;
      case durability:
         return DURABILITY;
      case antiRadiation:
         return ANTI_RADIATION;
      case antiTermo:
         return ANTI_TERMO;
      case antiBio:
         return ANTI_BIO;
      case antiPsy:
         return ANTI_PSY;
      case electro:
         return ELECTRO;
      case burn:
         return BURN;
      case himBurn:
         return HIM_BURN;
      case maxWeight:
         return MAX_WEIGHT;
      case weight:
         return WEIGHT;
      case speed:
         return SPEED;
      case razriv:
         return RAZRIV;
      case regeneration:
         return REGENERATION;
      case outRadiation:
         return OUT_RADIATION;
      case outTermo:
         return OUT_TERMO;
      case outPsy:
         return OUT_PSY;
      case outBio:
         return OUT_BIO;
      // Spelled fully in lower case, unlike its camel-case neighbours, yet it maps to
      // REGEN_STAMINA.
      case regenstamina:
         return REGEN_STAMINA;
      case stamina:
         return STAMINA;
      case ammoBULLET:
         return AMMO_BULLET;
      case BULLET:
         return BULLET;
      case HEAL:
         return HEAL;
      case SATURATION:
         return SATURATION;
      case HEAD_DAMAGE:
         return HEAD_DAMAGE;
      case TAKE_TIME:
         return TAKE_TIME;
      // Case order has no effect on the result, so hydraResist may sit before DISTANCE_RATIO.
      case hydraResist:
         return HYDRA_RESIST;
      case DISTANCE_RATIO:
         return DISTANCE_RATIO;
      // Any source type not listed above lands here and yields NONE.
      default:
         return NONE;
      }
   }
}
