/*
 * Holds a player's health, loadout and alive flag on top of BaseState; only health can change
 * after construction.
 */
package fgm;

import gui.BaseState;
import gui.Profile;

public class PlayerStats extends BaseState {
	
	private float health;
	private Loadout loadout;
	private boolean alive;

	public PlayerStats(float health, Profile profile, boolean alive) {
		super();
		this.health = health;
		this.alive = alive;
		// Loadout starts null and no method here assigns it.
		loadout = null;
	}
	
	
	
	public Loadout getLoadout() {
		return loadout;
	}



	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	public boolean isAlive() {
		return alive;
	}

}
