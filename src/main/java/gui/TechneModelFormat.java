package gui;

public class TechneModelFormat
	implements ModelFormat {

    /**
     * Listed without a leading dot.
     */
    private static final String[] EXTENSIONS =
		new String[]{"tcn"};

	@Override
	public String getName() {
		return "Techne model";
	}

	@Override
	public String[] getExtensions() {
		return EXTENSIONS;
	}

	@Override
	public Model load(ModelResource resource) {
		return new TechneModel(resource);
	}



}
