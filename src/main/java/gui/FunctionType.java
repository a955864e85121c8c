package gui;

import java.util.function.Predicate;

/**
 * A function of the generators' expressions: its name and what it gives for the argument
 * expressions of a call (gui/BoolCall).
 */
public class FunctionType {
	private final String name;
	private final Predicate<Expression[]> body;

	public FunctionType(String name, Predicate<Expression[]> body) {
		this.name = name;
		this.body = body;
	}

	public boolean evalBool(Expression[] args) {
		return body.test(args);
	}

	@Override
	public String toString() {
		return name;
	}
}
