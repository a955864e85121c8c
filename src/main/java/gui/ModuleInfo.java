/*
 * Wraps one ModuleData: getters return its fields, and each check passes the argument's data field
 * to the same-named ModuleData method.
 */
package gui;

import fgm.ModuleState;

// 模块信息类
public class ModuleInfo {
	private ModuleData info;

	public ModuleInfo(ModuleData info) {
		this.info = info;
	}

	public int getSize() {
		return this.info.size;
	}

	public String getName() {
		return this.info.name;
	}

	public int getCount()
	{
		return this.info.count;
	}

	public int getSizeLimit() {
		return this.info.sizeLimit;
	}

	/**
	 * A null argument throws NullPointerException when its data field is read.
	 */
	public boolean isCompatible(ModuleEntry m) {
		return this.info.isCompatible(m.data);
	}

	public boolean matches(ModuleEntry info) {
		return this.info.matches(info.data);
	}

	public boolean isValid(ModuleEntry info) {
		return this.info.isValid(info.data);
	}

	public boolean isEnabled(ModuleState info) {
		return this.info.isEnabled(info.data);
	}
}
