/*
 * Builds a button element whose fluent setters all write into one shared TextButtonElement holder.
 * The constructor wires a click listener and a per-render draw callback that read that holder, and
 * build registers the holder with this builder and returns it.
 */
package gui;

import java.util.function.Consumer;

public class ButtonElementNode
		extends ElementBuilder {

	protected TextButtonElement handlers = new TextButtonElement();

	public ButtonElementNode() {
		addListener(ButtonIndexed.class,
				event -> {
					// Clicks are dropped while the button is disabled or when no consumer was set.
					if (handlers.click != null && handlers.buttonEnabled)
						handlers.click.accept(event);
				});

		onDraw((Consumer<Entity>) element -> {
			ItemStore textElement = element.createComponent(ItemStore.class);

			// disabled color by default, normal color when enabled, pressed color while the action fires
			RgbaColor color = handlers.disableColor;
			if (handlers.buttonEnabled)
				color = handlers.color;

			// While the element is pressed the action fires on each render, and the pressed color
			// overrides the others.
			if (element.isPressed() && handlers.hover != null && handlers.buttonEnabled) {
				handlers.hover.run();
				color = handlers.hoverColor;
			}

			// The chosen color is written to the element's ItemStore component on every render.
			textElement.setChildrenEnabled(color);
		});
	}

	public static ButtonElementNode instance() {
		return new ButtonElementNode();
	}

	public ButtonElementNode onPress(Runnable runnable) {
		handlers.setHover(runnable);
		return this;
	}

	public ButtonElementNode setEnabled(boolean enabled) {
		handlers.buttonEnabled = enabled;
		return this;
	}

	public ButtonElementNode setClick(Consumer<ButtonIndexed> click) {
		handlers.click = click;
		return this;
	}

	/**
	 * The value set here is the color drawn while pressed.
	 */
	public ButtonElementNode setChildrenEnabled(RgbaColor pressedColor) {
		handlers.hoverColor = pressedColor;
		return this;
	}

	public ButtonElementNode setColor(RgbaColor color) {
		handlers.color = color;
		return this;
	}

	public ButtonElementNode setDisabledColor(RgbaColor disabledColor) {
		handlers.disableColor = disabledColor;
		return this;
	}

	@Override
	public UiComponent build() {
		// The returned component is the holder itself, so later setter calls still change it.
		handlers.register(this);
		return handlers;
	}
}
