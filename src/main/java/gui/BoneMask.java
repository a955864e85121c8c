package gui;

import java.util.HashSet;

/**
 * The bone-name patterns a masked blend applies to (PoseInterpolator.blendMasked): a bone whose name
 * contains one of them is blended, the others keep the first pose.
 */
public class BoneMask extends HashSet<String> {

    public BoneMask(String pattern) {
        add(pattern);
    }
}
