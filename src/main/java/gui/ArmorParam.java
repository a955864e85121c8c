/*
 * Lists the armor parameter kinds that are read from and written to JSON through Gson, and maps
 * each one to a fixed string equal to its own constant name.
 */
package gui;

import com.google.gson.annotations.SerializedName;

/**
 * The annotations fix the JSON strings, so a renamed constant can still read old data only if its
 * annotation keeps the old text; Gson turns an unknown string into null.
 */
public enum ArmorParam {
    @SerializedName("RADIATION")
    RADIATION,
    @SerializedName("BIO")
    BIO,
    @SerializedName("PSY")
    PSY,
    @SerializedName("TERMO")
    TERMO,
    @SerializedName("ANTIRADIATION")
    ANTIRADIATION,
    @SerializedName("ANTIBIO")
    ANTIBIO,
    @SerializedName("ANTIPSY")
    ANTIPSY,
    @SerializedName("ANTITERMO")
    ANTITERMO,
    @SerializedName("BULLET")
    BULLET,
    @SerializedName("ELECTRO")
    ELECTRO,
    @SerializedName("RAZRIV")
    RAZRIV,
    @SerializedName("SPEED")
    SPEED,
    @SerializedName("REGENERATION")
    REGENERATION,
    @SerializedName("HIMBURN")
    HIMBURN,
    @SerializedName("BURN")
    BURN,
    @SerializedName("OUTRADIATION")
    OUTRADIATION,
    @SerializedName("OUTBIO")
    OUTBIO,
    @SerializedName("OUTPSY")
    OUTPSY,
    @SerializedName("OUTTERMO")
    OUTTERMO,
    @SerializedName("WEIGHT")
    WEIGHT,
    @SerializedName("MAXWEIGHT")
    MAXWEIGHT,
    @SerializedName("HUNGER")
    HUNGER,
    @SerializedName("STAMINA")
    STAMINA,
    @SerializedName("REGENSTAMINA")
    REGENSTAMINA,
    @SerializedName("HYDRA_SHOCK")
    HYDRA_SHOCK,
    @SerializedName("HYDRA_RESIST")
    HYDRA_RESIST
}
