/*
 * Accepts only file names ending in .dat when listing a directory.
 */
package gui;

import java.io.File;
import java.io.FilenameFilter;

class DatFileFilter implements FilenameFilter {
	private static final String classId = "CL_00001906";

	@Override
	public boolean accept(File dir, String name) {
		// The check is case-sensitive, so a name ending in .DAT is rejected.
		return name.endsWith(".dat");
	}
}
