package gui;

import net.minecraft.item.Item;

public class BoolCall implements BoolEvaluator {
	private FunctionType buttonId;
	private Expression[] Callback;
	
	public BoolCall(FunctionType buttonId, Expression[] Callback) {
		this.buttonId = buttonId;
		this.Callback = Callback;
	}
	
	@Override
	public boolean eval() {
		// Passes the stored argument expressions to the function's boolean evaluation; the result
		// type is always BOOL.
		return buttonId.evalBool(Callback);
	}
	
	@Override
	public HudType getExpressionType() {
		return HudType.BOOL;
	}
	
	@Override
	public String toString() {
		return buttonId + "()";
	}
}
