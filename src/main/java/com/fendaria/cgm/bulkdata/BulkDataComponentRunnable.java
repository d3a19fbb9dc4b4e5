package com.fendaria.cgm.bulkdata;

/**
 * ┠ Runnable to operate various BulkDataComponent methods.
 */
public final class BulkDataComponentRunnable implements Runnable {
	
	public final BulkDataComponent component;
	public final int mode;
	
	/**
	 * ┠ Constructor.
	 * @param component BulkDataComponent for which to consume this object
	 * @param mode mode selector for determining which BulkDataComponent operation to perform
	 */
	public BulkDataComponentRunnable(BulkDataComponent  component, int mode) {
		this.mode = mode;
		this.component = component;
	}
	

	@Override
	public final void run() {
		switch(this.mode) {
			case 0:  BulkDataComponent.createPostNow(this.component); return;
			case 1:  BulkDataComponent.createPostNow(this.component); return;
			default: this.component.createPostIfNeeded(); return;
		}
	}
}
