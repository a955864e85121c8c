/*
 * Static helper that forwards an attribute-enable call to a vertex array object.
 */
package gui;

public class ShaderAttribUtil {

	public static void enableAttribute(VertexArrayObject item, int attributeIndex)
	{
		item.enableAttribute(attributeIndex);
	}
	
}
