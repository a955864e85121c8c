package fgm;

import com.google.gson.reflect.TypeToken;

/**
 * The AmbientData type token, made by the module that loads the ambient files.
 */
class AmbientTypeToken extends TypeToken<AmbientData> {
	AmbientTypeToken(AmbientClientModule module) {
	}
}
