package gui;

/**
 * Extension names are listed in lower case without a leading dot.
 */
public class ObjModelLoader implements ModelFormat {

	@Override
	public String getName() {
		return "OBJ model";
	}

	private static final String[] EXTENSIONS = new String[] {"obj"};

	@Override
	public String[] getExtensions() {
		return EXTENSIONS;
	}

	@Override
	public Model load(TextureResource source) {
		return new ObjModel(source);
	}

}
