package gui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the resource at a path; failures surface as IOException.
 */
public interface ResourceLoader
{
	InputStream getResourceStream(String path) throws IOException;
}
