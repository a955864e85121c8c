package gui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;

public class FileResourcePack implements PackSource {
    protected File buttonId;

    public FileResourcePack(String par1Str, File par2File) {
    this.buttonId= par2File;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public InputStream getInputStream(String par1Str) {
        try {
            par1Str = StringUtils.replace(par1Str, "/", "/");
            File var2 = new File(this.buttonId, par1Str);
            // Yields null, not an exception, when the file is missing or cannot be opened.
            return !var2.exists() ? null : new BufferedInputStream(new FileInputStream(var2));
        }
        catch (Exception var3) {
            return null;
        }
    }

    @Override
    public boolean resourceExists(String par1Str) {
        // substring(1) drops the leading character, so an empty path throws; only an existing
        // regular file returns true.
        File var2 = new File(this.buttonId, par1Str.substring(1));
        return !var2.exists() ? false : var2.isFile();
    }

    @Override
    public String getName() {
    return this.buttonId.getName();
    }
}
