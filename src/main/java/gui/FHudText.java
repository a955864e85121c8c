/*
 * Caches rendered text in an OpenGL display list and replays it at any position and scale.
 * drawText first asks updateText whether the font, text or color changed. When a redraw is
 * flagged, it compiles a new list by drawing the string at the origin. Position and scale sit
 * outside the list, so moving or resizing never recompiles it.
 */
package gui;

import lombok.Data;
import lombok.NoArgsConstructor;

import static org.lwjglx.opengl.GL11.*;

@Data@NoArgsConstructor
public class FHudText {
	private boolean shouldRedrawRect = true;
	/**
	 * -1 marks that no list has been allocated yet, so there is nothing to delete.
	 */
	private int rectDisplayListID = -1;
	private CustomFontRenderer lastFontContainer;
	private String lastText = "";
	private int lastColor = 0;

	public void drawText(CustomFontRenderer fontContainer, String text, float x, float y, float scale, int color) {
		updateText(fontContainer, text, color);

		if (shouldRedrawRect) {
			if (this.rectDisplayListID != -1) {
				glDeleteLists(this.rectDisplayListID, 1);
			}

			rectDisplayListID = glGenLists(1);
			glNewList(rectDisplayListID, GL_COMPILE);

			fontContainer.drawString(text, 0f, 0f, color);
			glEndList();

			this.shouldRedrawRect = false;
		}

		glPushMatrix(); // Debut du modelview

		// On applique les transfo de positionnement et d'échelle
		glTranslatef(x, y, 0);
		glScalef(scale, scale, 1);

		// On dessine la liste
		glCallList(rectDisplayListID);

		// On dépile la matrice de modelview
		glPopMatrix();
	}

	public void updateText(CustomFontRenderer fontContainer, String text, int color) {
		// Changes are only compared and recorded while no rebuild is pending.
		if (!shouldRedrawRect) {
			if (lastFontContainer != fontContainer
					|| !lastText.equals(text)
					|| lastColor != color) {
				lastFontContainer = fontContainer;
				lastText = text;
				lastColor = color;
				this.shouldRedrawRect = true;
			}
		}
	}

}
