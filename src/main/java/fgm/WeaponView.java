package fgm;

/** The first-person view of a held weapon, which follows how its holder moves and aims. */
public interface WeaponView {
}
