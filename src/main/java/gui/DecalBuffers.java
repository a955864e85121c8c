package gui;
import java.util.LinkedList;

public class DecalBuffers {
	public static LinkedList<Decal> entries = new LinkedList<>();
	
	/**
	 * Collects the transform of every decal of every registered source, and of the
	 * default decal, hands the list to PlayerStatus and flushes it.
	 */
	private static void refresh(float blend) {
		LinkedList toLoad;
		// With no registered sources nothing is handed over or flushed, so the default decal is
		// skipped too.
		if(DecalRegistry.sources.isEmpty()) return;
		toLoad = new LinkedList<>();
		for(Source src : DecalRegistry.sources.values()) { 
				for(Decal decal : src.getDecals())
				{
					// A decal whose owner has a model node takes its target ancestor's transform;
					// otherwise its own.
					var decalNode = ModelRegistry.findNode(decal.getOwnerId());
					if(decalNode != null)
						toLoad.add(decalNode.getRoot().findAncestor(decal.getTarget()).getTransform());
					else
						toLoad.add(decal.getTransform().getTransform());
				}
		}
		// The default decal is added last, and only when it has an owner id.
		if(defaultDecal != null && defaultDecal.getOwnerId() != null) { 
			var decalNode = ModelRegistry.findNode(defaultDecal.getOwnerId());
			if(decalNode != null)
				toLoad.add(decalNode.getRoot().findAncestor(defaultDecal.getTarget()).getTransform());
			else
				toLoad.add(defaultDecal.getTransform().getTransform());
		}
		PlayerStatus.setDecals(toLoad);
		PlayerStatus.flush();
	}
	
}
