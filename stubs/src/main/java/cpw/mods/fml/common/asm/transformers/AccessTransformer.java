// Stand-in for FML's cpw.mods.fml.common.asm.transformers.AccessTransformer: no class is transformed here;
// it only keeps the name of its rules file.
package cpw.mods.fml.common.asm.transformers;

public class AccessTransformer {
    protected final String rulesFile;

    public AccessTransformer(String rulesFile) {
        this.rulesFile = rulesFile;
    }
}
