package gui;

import java.util.function.Consumer;

public class ButtonElementNode
		extends SceneNode {

	protected ElementBuilder handlers = new ElementBuilder();

	public ButtonElementNode() {
		addToWorld(ButtonIndexed.class,
				event -> {
					// Clicks are ignored while disabled or when no handler is set.
					if (handlers.click != null && handlers.buttonEnabled)
						handlers.click.accept((ButtonIndexed) event);
				});

		onRender((Consumer<UiElement>) element -> {
			TextButtonElement textElement = element.createComponent(TextButtonElement.class);

			// disabled color by default, normal color when enabled, pressed color while the action fires
			Color color = handlers.disabledColor;
			if (handlers.buttonEnabled)
				color = handlers.color;

			// Runs inside the render callback, so the action fires on every render where this
			// holds; the pressed color then overrides the others.
			if (element.canEqual() && handlers.action != null && handlers.buttonEnabled) {
				handlers.action.run();
				color = handlers.pressedColor;
			}

			textElement.setJoints(color);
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
	 * Sets only the color shown while the action fires.
	 */
	public ButtonElementNode setChildrenEnabled(Color pressedColor) {
		handlers.pressedColor = pressedColor;
		return this;
	}

	public ButtonElementNode setColor(Color color) {
		handlers.color = color;
		return this;
	}

	public ButtonElementNode setDisabledColor(Color disabledColor) {
		handlers.disabledColor = disabledColor;
		return this;
	}

	@Override
	public UiComponent build() {
		// Links the handlers to this node before returning them as the component.
		handlers.findByUuid(this);
		return handlers;
	}
}
