package cpw.mods.fml.common.asm.transformers.deobf;

import LZMA.LzmaInputStream;

import com.google.common.io.ByteSource;

import java.io.InputStream;

import modules.ru.amaz1ng.core.common.utils.annotations.ObfuscationIgnore;

@ObfuscationIgnore
public class LZMAInputSupplier extends ByteSource {
    private InputStream compressedData;

    public LZMAInputSupplier(InputStream compressedData) {
        this.compressedData = compressedData;
    }

    @Override
    public InputStream openStream() {
        return new LzmaInputStream(compressedData);
    }
}
