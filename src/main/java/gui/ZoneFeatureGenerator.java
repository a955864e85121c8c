package gui;

import java.util.Random;

public class ZoneFeatureGenerator extends FeatureGenerator {

	private static final String CLASS_TAG = "CL_00000250";

	public ZoneFeatureGenerator(FeatureConfig config) {
		super(config);
		setCategory(FeatureCategory.PRIMARY);
	}

	@Override
	public int getCount(int level, Random random) {
		// Base of 2 to 4 plus 0 to level, capped at 4; level must be at least 0 or nextInt throws.
		// Level 0 gives 2 to 4.
		return MathUtil.clamp(getBaseCount(random) + random.nextInt(level + 1), 1, 4);
	}

	@Override
	public int getBaseCount(Random random) {
		return 2 + random.nextInt(3);
	}

	@Override
	public FeatureElement getElement(int level, Random random, int count) {
		return FeatureElements.DEFAULT;
	}

	@Override
	public FeatureKind getKind(int level) {
		return FeatureKind.STANDARD;
	}
}
