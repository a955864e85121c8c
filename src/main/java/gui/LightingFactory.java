package gui;

class LightingFactory extends BaseLightingFactory {
	
	private static final String CLASS_ID = "CL_00001404";

    /**
     * Copies index, offset and facing from the source into a result bound to this context.
     */
    @Override
    protected LightingResult create(LightingContext context,
                                    LightingSource source) {
        return new DefaultLightingResult(context, source.getIndex(),
                source.getOffset(), source.getFacing());
    }
	
}
