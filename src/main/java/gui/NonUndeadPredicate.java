package gui;

class NonUndeadPredicate implements EntityFilter {
	@SuppressWarnings("unused")
	private static final String ID = "CL_00001662";

	@Override
	public boolean apply(GameEntity entity)
	{
		// Non-living entities are rejected; living ones pass unless undead.
		return entity instanceof GameLivingEntity && ((GameLivingEntity)entity).getCreatureAttribute() != CreatureType.UNDEAD;
	}
}
