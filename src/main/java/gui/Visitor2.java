/*
 * Declares a visit over a chunk and a campfire check.
 */
package gui;

public interface Visitor2 {

	public void visit(ChunkVisitor chunkVisitor, AbstractLevelHolder levelHolder2);

	public boolean check(CampfireBlock campFireBlock, AbstractLevelHolder levelHolder);

}
