package gui;

import com.google.gson.reflect.TypeToken;

/**
 * Gson reads a weapon render file as GunRenderConfig through this subclass's type argument.
 */
class RenderTypeToken extends TypeToken<GunRenderConfig> {
}
