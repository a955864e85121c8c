package gui;

import com.google.gson.reflect.TypeToken;

/**
 * The same GunRenderConfig type token, made by a config that reloads the render files.
 */
class RenderConfigTypeToken extends TypeToken<GunRenderConfig> {
    RenderConfigTypeToken(GunRenderConfig config) {
    }
}
