/*
 * Builder-made outline style whose line width is scaled through Dimens each time it is read.
 */
package gui;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class OutlineBackground implements OutlineSource {

    public Color color;
    public float lineWidth;

    public float getLineWidth() {
        return Dimens.scaleSize(lineWidth);
    }
}
