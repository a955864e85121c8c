/*
 * A scene node that starts hidden on layer 5 and always reports itself enabled and renderable. It
 * scales three layout properties and attaches three fixed child nodes when constructed. Its
 * resize, scale, message, attach and event hooks pass straight to the superclass.
 */
package fgm;

import gui.SceneNode;

public class Plot extends SceneNode {

	
	Model model = null;
	
	public Plot(Model model) {
		super(model);
		this.model = model;
		
		this.layer = 5;
		this.visible = false;
		
		// setup runs after layer and visibility are set and before any children are added.
		setup();
		
		// Children go in under keys 0, 6 and 8, and the weighted child is built with 1.0.
		this._children.put(0, new LeadChild(this));
		this._children.put(6, new WeightedChild(this, 1.0));
		this._children.put(8, new TrailChild(this));
	}

	@Override
	protected void setupLayout() {
		super.setupLayout();
		
		// LOW and HIGH are scaled with no null check, so this method needs both properties to
		// exist.
		this.getProperty(PropertyKey.LOW).setScale(0.25);
		this.getProperty(PropertyKey.HIGH).setScale(10.0);
		// This property may be absent, so it is only scaled when present.
		if(this.getProperty(PropertyKey.OPTIONAL) != null) {
			this.getProperty(PropertyKey.OPTIONAL).setScale(3.0);
		}
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	protected void setup() {
	}
	

	@Override
	public boolean isRenderable() {
		return true;
	}

	@Override
	protected Item2 createModel() {
		return null;
	}

	@Override
	protected String getName() {
		return "";
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getKey() {
		return "";
	}

	@Override
	public void onResize(ResizeEvent e) {
		super.onResize(e);
		
		int x = (int) originX;
		int y = (int) originY;
		int z = (int) originZ;
		Plot plot = this;
	}

	@Override
	protected void onScale(float dt) {
		super.onScale(dt);
		
		int x = (int) originX;
		int y = (int) originY;
		int z = (int) originZ;
		
		super.onScale(dt);
		Plot plot = this;
	}

	@Override
	public void onMessage(Message message) {
		super.onMessage(message);
		
		int x = (int) originX;
		int y = (int) originY;
		int z = (int) originZ;
		Plot plot = this;
	}

	public void onAttach(AttachEvent e) {
		super.attach(e);
		
		int x = (int) originX;
		int y = (int) originY;
		int z = (int) originZ;
		Plot plot = this;
	}

	@Override
	public boolean handleEvent(Event e) {
		super.handleEvent(e);
		
		int x = (int) originX;
		int y = (int) originY;
		int z = (int) originZ;
		
		// Returns true whatever the superclass returned.
		return true;
	}

	public String getTypeName() {
		return "Plot";
	}


}
