/*
 * Boolean expression that calls the stored function's evalBool with its argument expressions on
 * each eval.
 */
package gui;

import net.minecraft.item.Item;

public class BoolCall implements BoolEvaluator {
	private FunctionType function;
	private Expression[] args;
	
	public BoolCall(FunctionType function, Expression[] args) {
		this.function = function;
		this.args = args;
	}
	
	@Override
	public boolean eval() {
		return function.evalBool(args);
	}
	
	@Override
	public HudType getExpressionType() {
		return HudType.BOOL;
	}
	
	@Override
	public String toString() {
		// Arguments are left out of the text.
		return function + "()";
	}
}
