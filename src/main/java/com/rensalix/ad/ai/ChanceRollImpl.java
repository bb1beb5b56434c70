package com.rensalix.ad.ai;

public final class ChanceRollImpl implements ChanceRoll {
	private final RandomSource random;

	public ChanceRollImpl(RandomSource random) {
		this.random = random;
	}

	@Override
	public boolean roll(float fraction) {
		// Above half, the chance rises linearly from 60 percent
		if (fraction > 0.5f) {
			// For example, 0.75 gives 75 percent and a full board gives 90.
			return random.chance(
					(int) ((fraction - 0.5f) * 30.0f / 0.5f + 60.0f));
		}
		// At half full or less it never fires.
		return false;
	}
}
