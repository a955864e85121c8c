/*
 * Holds the fixed set of texture locations for the PDA map screen as shared static constants, so
 * drawing code can bind a texture by referring to a field rather than building a path. Every
 * constant uses the "starwars" domain with a path under textures/gui/pda/map/, which Minecraft
 * resolves to assets/starwars/textures/gui/pda/map/ in the loaded resources. The constants are
 * grouped into single map spots, faction spots, airdrop markers, four numbered variants for each
 * of four spot families, and map icons.
 */
package fgm;

import net.minecraft.util.ResourceLocation;

/**
 * The class declares no instance fields or methods, so only its static constants are used. The
 * first access to any of them initializes the class and creates every ResourceLocation at once;
 * after that, the same objects are reused for each frame.
 */
public class MapTextures extends Thread {
    /**
     * File names here are mixed case, such as Perehod.png, while later groups use lowercase with
     * underscores. Each string must match the file's stored name exactly, or the lookup for that
     * texture will fail.
     */
    public static final ResourceLocation PEREHOD_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Perehod.png");
    public static final ResourceLocation RAZLOM_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Razlom.png");
    public static final ResourceLocation SPOT_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Spot.png");
    public static final ResourceLocation STALKER_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Stalker.png");
    public static final ResourceLocation TORG_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Torg.png");
    public static final ResourceLocation SPOT1_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/Spot1.png");

    /**
     * One spot texture per group named in the constant, from Stalker through Elite. Nothing in
     * this class picks between them, so the code that reads these fields chooses which one to
     * draw.
     */
    public static final ResourceLocation SPOT_STALKER_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotStalker.png");
    public static final ResourceLocation SPOT_BANDIT_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotBandit.png");
    public static final ResourceLocation SPOT_DOLG_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotDolg.png");
    public static final ResourceLocation SPOT_MERC_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotMerc.png");
    public static final ResourceLocation SPOT_ZOMBIE_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotZombie.png");
    public static final ResourceLocation SPOT_MIL_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotMil.png");
    public static final ResourceLocation SPOT_ANON_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotAnon.png");
    public static final ResourceLocation SPOT_ELITE_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/SpotElite.png");
    /**
     * The cargo marker is the first to use the lowercase marker_ prefix that the airdrop pair
     * below also follows.
     */
    public static final ResourceLocation MARKER_CARGO_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/marker_cargo.png");
    
    // Маркеры аирдропов
    public static final ResourceLocation MARKER_AIRDROP_BG_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/marker_airdrop_bg.png");
    /**
     * Paired with MARKER_AIRDROP_BG_TEXTURE above; the two are kept as separate files rather than
     * one combined image.
     */
    public static final ResourceLocation MARKER_AIRDROP_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/marker_airdrop.png");
    
    /**
     * Four families (stalker, bandit, mutant, neutral) each have exactly four numbered variants, 1
     * through 4, giving sixteen constants. Adding a variant means adding a field here with the
     * matching file name, because no index-based lookup exists in this class.
     */
    public static final ResourceLocation SPOT_STALKER_1_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_stalker_1.png");
    public static final ResourceLocation SPOT_STALKER_2_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_stalker_2.png");
    public static final ResourceLocation SPOT_STALKER_3_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_stalker_3.png");
    public static final ResourceLocation SPOT_STALKER_4_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_stalker_4.png");
    public static final ResourceLocation SPOT_BANDIT_1_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_bandit_1.png");
    public static final ResourceLocation SPOT_BANDIT_2_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_bandit_2.png");
    public static final ResourceLocation SPOT_BANDIT_3_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_bandit_3.png");
    public static final ResourceLocation SPOT_BANDIT_4_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_bandit_4.png");
    public static final ResourceLocation SPOT_MUTANT_1_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_mutant_1.png");
    public static final ResourceLocation SPOT_MUTANT_2_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_mutant_2.png");
    public static final ResourceLocation SPOT_MUTANT_3_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_mutant_3.png");
    public static final ResourceLocation SPOT_MUTANT_4_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_mutant_4.png");
    public static final ResourceLocation SPOT_NEUTRAL_1_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_neutral_1.png");
    public static final ResourceLocation SPOT_NEUTRAL_2_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_neutral_2.png");
    public static final ResourceLocation SPOT_NEUTRAL_3_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_neutral_3.png");
    public static final ResourceLocation SPOT_NEUTRAL_4_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_neutral_4.png");

    /**
     * The mark icon comes in three files: the plain form, an active form and a separate active
     * background. Alongside them are the stalker, bandit and trader icons.
     */
    public static final ResourceLocation ICON_MARK_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mark.png");
    public static final ResourceLocation ICON_MARK_ACTIVE_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mark_active.png");
    public static final ResourceLocation ICON_MARK_ACTIVE_BG_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mark_active_bg.png");
    public static final ResourceLocation ICON_STALKER_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_stalker.png");
    public static final ResourceLocation ICON_BANDIT_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_bandit.png");
    public static final ResourceLocation ICON_TRADER_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_trader.png");
}
