package gui;

/**
 * Loads the data files that go with the registered weapons: their render settings and their
 * animations, from FGMData.
 */
public class ContentManager {
	private static final ContentManager instance = new ContentManager();

	public static ContentManager getInstance() {
		return instance;
	}

	public void load() {
		GunRenderConfig.loadAll();
		WeaponAnimationData.loadAll();
	}
}
