package gui;

public abstract class DisabledGenerator extends Structure implements Decorator {
	private static final String CLASS_ID = "CL_00001636";

	public DisabledGenerator(StructureConfig config){
		super(config);
	}

	/**
	 * Reports disabled and rejects every position, whatever config it was given.
	 */
	@Override public boolean isEnabled(){
		return false;
	}

	@Override protected boolean canPlaceAt(BlockPosition position){
		return false;
	}
}
