/*
 * Abstracts a named source that checks for, opens and resets resources.
 */
package gui;

import java.io.InputStream;

public interface ResourceSource3 {

	String getName();

	InputStream openResource(String s);

	boolean hasResource(String s);

	void reset();

}
