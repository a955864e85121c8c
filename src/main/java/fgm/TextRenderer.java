/*
 * Lays out and draws an entity's text inside its widget, with support for inline color tags
 * written as {#hex}. drawComponent hands the widget and text components to drawText. drawText
 * first picks a start x and y from the alignment anchor and offset, or else from the centered and
 * right-aligned flags. It then draws one of three ways: wrapped lines, lines split on newline
 * characters, or a single run through the drawLine overload that reads color tags. splitColorTags
 * is the one parser of the tag syntax, and removeColorTags and drawLine both build on it.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joml.Matrix4f;
import org.joml.Vector2d;
import org.joml.Vector2f;
import org.joml.Vector3d;
import org.joml.Vector3f;
import gui.Entity;
import gui.Dimens;
import gui.Widget;
import gui.Color;
import gui.Text;
import gui.Alignment;
import gui.Drawer;
import gui.MsdfFont;

public class TextRenderer {

	/**
	 * Returns text pieces and tags in order, with each tag given as "#" plus its hex digits; for
	 * example "a{#f00}b{#0f0}" becomes ["a", "#f00", "b", "#0f0"]. Only braces holding 3 to 8 hex
	 * digits count as tags, and anything else stays as text. Empty input gives an empty list.
	 */
	public static List<String> splitColorTags(String input) {
		List<String> resultArray = new ArrayList<>();
		Pattern pattern = Pattern.compile("\\{#([A-Fa-f0-9]{3,8})\\}");
		Matcher matcher = pattern.matcher(input);

		int lastEnd = 0;
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();

			// Skips the empty text that would otherwise appear between two adjacent tags or before
			// a tag at the very start.
			if (start > lastEnd) {
				resultArray.add(input.substring(lastEnd, start));
			}

			resultArray.add("#" + matcher.group(1));
			lastEnd = end;
		}

		if (lastEnd < input.length()) {
			resultArray.add(input.substring(lastEnd));
		}

		return resultArray;
	}

	/**
	 * Joins every piece that splitColorTags did not turn into a color, so a tagged string keeps
	 * only its visible characters.
	 */
	public static String removeColorTags(String oldString) {
		String cleanString = "";
		for (String piece : splitColorTags(oldString)) {
			if (piece.startsWith("#")) {
				continue;
			}
			cleanString += piece;
		}
		return cleanString;
	}

	/**
	 * Draws the text component of an entity inside the entity's widget.
	 *
	 * @param opacity
	 * passed on to {@link #drawText}
	 */
	public void drawComponent(Entity e, float opacity) {
		drawText(e.getComponent(Widget.class), e.getComponent(Text.class), opacity);
	}

	/**
	 * Draws a text component positioned inside a widget, wrapping it or splitting it on line breaks when needed.
	 *
	 * @param r
	 * Widget whose position and size place the text
	 * @param self
	 * Text component of an entity; nothing is drawn when it is null
	 */
	public void drawText(Widget r, Text self, float alpha) {
		if (self == null) {
			return;
		}

		Alignment drawType = self.getAlignment();
		boolean isCentered = self.isCentered();
		boolean runShadow = self.isShadow();
		MsdfFont font = self.getFont();
		float scale = self.getScale();
		Vector2d pos = new Vector2d(r.getX(), r.getY());
		float textWidth = font.getWidth(self.getFormattedText(), self.getFontSize()) * scale;
		float textHeight = font.getHeight(self.getFontSize()) * scale;
		boolean isRight = self.isRightAligned();
		// The right padding, converted through Dimens.of, is kept free at the right edge whenever
		// the text is right aligned.
		float trueTextWidth = Dimens.of(self.getRightPadding());
		float xOffset = 0;
		float yOffset = 0;
		if (drawType != null) {
			Vector3f offset = drawType.getOffset();
			Vector3d anchor = drawType.getAlign();
			if (anchor != null) {
				// Anchor components are fractions of the widget size, and half the text size is
				// subtracted so the anchor point falls at the text's middle. For example, width
				// 200, anchor.x 0.5 and textWidth 60 give anchorX 70, which centers the text.
				double anchorX = r.getWidth() * anchor.x - (textWidth / 2);
				double anchorY = r.getHeight() * anchor.y - (textHeight / 2);
				xOffset = (float) (pos.x + anchorX);
				yOffset = (float) (pos.y + anchorY);
				if (isRight) {
					xOffset = (float) (pos.x + r.getWidth() - textWidth - trueTextWidth);
					// When the text is wider than the space left of the padding, it is pinned to
					// the widget's left edge so that its start stays visible.
					if (xOffset < r.x()) {
						xOffset = r.x();
					}
				} else if (xOffset + textWidth > pos.x + r.getWidth()) {
					xOffset = (float) (pos.x + r.getWidth() - textWidth);
				} else if (xOffset < pos.x) {
					xOffset = (float) pos.x;
				}
			} else {
				xOffset = (float) pos.x;
				yOffset = (float) pos.y;
			}
			// The offset is added after clamping, so it can move the text past the widget bounds.
			if (offset != null) {
				xOffset += offset.x;
				yOffset += offset.y;
			}
		} else if (isCentered) {
			Vector2f center = r.getCenter();
			if (isRight) {
				xOffset = r.x() + r.getWidth() - textWidth - trueTextWidth;
				if (xOffset < r.x()) {
					xOffset = r.x();
				}
			} else {
				xOffset = center.x - textWidth / 2;
			}
			yOffset = center.y + textHeight / 2;
		} else {
			if (isRight) {
				xOffset = r.x() + r.getWidth() - textWidth - trueTextWidth;
				if (xOffset < r.x()) {
					xOffset = r.x();
				}
			} else {
				xOffset = r.x();
			}
			// With neither an alignment nor centering, text sits at the widget's left x and its
			// maximum y.
			yOffset = r.maxY();
		}
		float lineSpacing = self.getLineSpacing();

		if (lineSpacing > 0) {
			// a positive value is the width at which the text is wrapped
			List<String> lines = wrapWords(font, self.getFontSize(), self.getFormattedText(), lineSpacing);
			// lineY is the distance below the first line. The anchored branch recomputes yOffset
			// from pos.y each time, so it needs this running total.
			float lineY = 0;
			float lineHeight = font.getHeight(self.getFontSize()) * scale;
			float pad = Dimens.of(self.getTransfer());
			for (String line : lines) {
				// Each line is measured and placed on its own, so a short wrapped line is centered
				// or right aligned by its own width rather than by the whole text's width.
				float lineWidth = font.getWidth(line, self.getFontSize()) * scale;
				if (drawType != null) {
					Vector3f offset = drawType.getOffset();
					Vector3d anchor = drawType.getAlign();
					if (anchor != null) {
						double anchorX = r.getWidth() * anchor.x - (lineWidth / 2);
						double anchorY = r.getHeight() * anchor.y - (textHeight / 2);
						xOffset = (float) (pos.x + anchorX);
						yOffset = (float) (pos.y + anchorY + lineY);
						if (isRight) {
							xOffset = (float) (pos.x + r.getWidth() - lineWidth - trueTextWidth);
							if (xOffset < r.x()) {
								xOffset = r.x();
							}
						} else if (xOffset + lineWidth > pos.x + r.getWidth()) {
							xOffset = (float) (pos.x + r.getWidth() - lineWidth);
						} else if (xOffset < pos.x) {
							xOffset = (float) pos.x;
						}
					} else {
						xOffset = (float) pos.x;
						yOffset = (float) pos.y + lineY;
					}
					if (offset != null) {
						xOffset += offset.x;
						yOffset += offset.y;
					}
				} else if (isCentered) {
					Vector2f center = r.getCenter();
					if (isRight) {
						xOffset = r.x() + r.getWidth() - lineWidth - trueTextWidth;
						if (xOffset < r.x()) {
							xOffset = r.x();
						}
					} else {
						xOffset = center.x - lineWidth / 2;
					}
				} else if (isRight) {
					xOffset = r.x() + r.getWidth() - lineWidth - trueTextWidth;
					if (xOffset < r.x()) {
						xOffset = r.x();
					}
				} else {
					xOffset = r.x();
				}
				drawLine(font, self.getFontSize(), xOffset, yOffset, self.getDepth(), scale, runShadow, line, self.getColor());
				// Both counters advance by one line height plus the gap from
				// Dimens.of(getTransfer()). yOffset serves the branches that do not reset it, and
				// lineY serves the anchored branch.
				yOffset += lineHeight + pad;
				lineY += lineHeight + pad;
			}
		} else if (self.getFormattedText().contains("\n")) {
			String[] lines = self.getFormattedText().split("\n");
			float lineHeight = font.getHeight(self.getFontSize()) * scale;
			float pad = Dimens.of(self.getTransfer());
			for (String line : lines) {
				// Only centered or right-aligned text recomputes x per line; otherwise every line
				// starts at the x chosen above for the whole text. When both flags are set, right
				// alignment wins.
				if (isCentered && !isRight) {
					xOffset = r.x() + r.getWidth() / 2 - font.getWidth(line, self.getFontSize()) * scale / 2;
				} else if (isRight) {
					float lineWidth = font.getWidth(line, self.getFontSize()) * scale;
					xOffset = r.x() + r.getWidth() - lineWidth - trueTextWidth;
					if (xOffset < r.x()) {
						xOffset = r.x();
					}
				}
				drawLine(font, self.getFontSize(), xOffset, yOffset, self.getDepth(), scale, runShadow, line, self.getColor());
				yOffset += lineHeight + pad;
			}
		} else {
			// Single-line text goes through the Text overload so that color tags in it are
			// honored.
			drawLine(font, xOffset, yOffset, self.getDepth(), scale, runShadow, self, self.getColor());
		}
	}

	/**
	 * Greedy wrap on single spaces: a word starts a new line when adding it would push the
	 * unscaled width past width. With width 100, word widths 40 each and a space of 10, "a b"
	 * measures 90, and "c" would make 130, so it opens a second line. A word wider than width
	 * still gets a line of its own and is never split.
	 */
	private List<String> wrapWords(MsdfFont font, float realWidth, String string, float width) {
		List<String> newWords = new ArrayList<>();
		StringBuilder currentLine = new StringBuilder();
		float lineLength = 0;

		for (String word : string.split(" ")) {
			float wordLength = font.getWidth(word, realWidth);
			float spaceLength = font.getWidth(" ", realWidth);

			if (lineLength > 0 && lineLength + wordLength > width) {
				newWords.add(currentLine.toString().trim());
				currentLine = new StringBuilder();
				lineLength = 0;
			}

			if (lineLength > 0) {
				currentLine.append(" ");
				lineLength += spaceLength;
			}

			currentLine.append(word);
			lineLength += wordLength;
		}

		if (currentLine.length() > 0) {
			newWords.add(currentLine.toString().trim());
		}

		return newWords;
	}

	/**
	 * Draws a run in segments that start white, and each tag switches the color of the segments
	 * after it. Every segment's shadow is drawn first at a Dimens.of(1) offset in Color.SHADOW.
	 * When getText is null, the formatted text is drawn in the passed color with no tag parsing.
	 */
	private void drawLine(MsdfFont font, float xOffset, float yOffset, float width, float scale, boolean runShadow, Text self, Color shadowColor) {
		Matrix4f mat = new Matrix4f();
		// The z translation comes from the depth that drawText passes in this parameter.
		mat.translate(xOffset, yOffset, width);
		if (self.getText() != null) {
			float childPos = 0;
			List<String> children = splitColorTags(self.getText());
			String color = "#FFFFFF";
			for (String child : children) {
				// a color tag changes the color of the pieces after it
				if (child.startsWith("#") && child.length() > 1) {
					color = child;
					continue;
				}
				if (runShadow) {
					Drawer.drawGlyphs(mat, child, self.getFontSize(), childPos + Dimens.of(1), Dimens.of(1), scale, font, Color.SHADOW);
				}
				Drawer.drawGlyphs(mat, child, self.getFontSize(), childPos, 0, scale, font, new Color(color));
				// Moves the next segment right by this segment's measured width, so colored pieces
				// follow each other without a gap.
				childPos += Dimens.of(font.getWidth(child, self.getFontSize()));
			}
		} else {
			if (runShadow) {
				Drawer.drawGlyphs(mat, self.getFormattedText(), self.getFontSize(), Dimens.of(1), Dimens.of(1), scale, font, Color.SHADOW);
			}
			Drawer.drawGlyphs(mat, self.getFormattedText(), self.getFontSize(), 0, 0, scale, font, shadowColor);
		}
	}

	/**
	 * The value passed as rightPadding is the font size from drawText, and it reaches drawGlyphs
	 * as the size argument. The string is drawn in one color without reading any tags.
	 */
	private void drawLine(MsdfFont font, float rightPadding, float xOffset, float yOffset, float width, float scale, boolean runShadow, String string, Color shadowColor) {
		Matrix4f mat = new Matrix4f();
		mat.translate(xOffset, yOffset, width);
		if (runShadow) {
			Drawer.drawGlyphs(mat, string, rightPadding, Dimens.of(1), Dimens.of(1), scale, font, Color.SHADOW);
		}
		Drawer.drawGlyphs(mat, string, rightPadding, 0, 0, scale, font, shadowColor);
	}
}
