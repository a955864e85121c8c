package gui;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;

import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.SkinManager;

class TextureLoadTask implements Runnable {
	private static final String OBFID = "CL_00001827";
	final GameProfile profile;
	final boolean requireSecure;
	final SkinManager.SkinAvailableCallback callback;
	final SkinManager callbackTarget;

	TextureLoadTask(SkinManager skinLoader, GameProfile profile, boolean requireSecure, SkinManager.SkinAvailableCallback callback) {
		this.callbackTarget = skinLoader;
		this.profile = profile;
		this.requireSecure = requireSecure;
		this.callback = callback;
	}

	@Override
	public void run() {
		HashMap map = Maps.newHashMap();

		// An insecure-texture failure leaves the map empty rather than aborting, so the
		// local-player retry below can still fill it.
		try {
			map.putAll(this.callbackTarget.sessionService.getTextures(this.profile, this.requireSecure));
		} catch (InsecureTextureException e) {
			;
		}

		// For the local player, retry with freshly filled profile properties when no textures were found
		if (map.isEmpty() && this.profile.getId().equals(Minecraft.getMinecraft().getSession().getProfile().getId())) {
			map.putAll(this.callbackTarget.sessionService.getTextures(this.callbackTarget.sessionService.fillProfileProperties(this.profile, false), false));
		}

		// Results are handed on through func_152344_a rather than used here, and an empty map is
		// still delivered.
		Minecraft.getMinecraft().func_152344_a(new SkinTextureLoader(this, map));
	}
}
