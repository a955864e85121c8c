/*
 * Item whose getters return public mutable fields, with type defaulting to ItemTypes.DEFAULT and
 * level to 0.
 */
package gui;

// 特殊物品类
public class SpecialItem extends BaseItem {
	public ItemType type = ItemTypes.DEFAULT; // 物品类型字段
	public int level = 0; // 物品等级字段

	public SpecialItem(String name) {
	        super(name);
	}

	// 获取物品类型
	@Override
	public ItemType getType() {
		return this.type;
	}

	// 获取物品等级
	@Override
	public int getLevel() {
		return this.level;
	}
}
