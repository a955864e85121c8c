/*
 * Pairs a texture with a tint color; @Builder.Default keeps the color at 255 in all four
 * components when a builder omits it.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.util.ResourceLocation;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Image implements Drawable {
    public ResourceLocation texture;
    @Builder.Default
    public Color color = new Color(255, 255, 255, 255);

}
