package com.fendaria.cgm.activities.wear;

/**
 * ┠ Runnable object to operate various DataService methods.
 */
public final class DataServiceRunnable implements Runnable {
	
	public final int mode;
	public final DataService service;
	
	/**
	 * ┠ Constructor.
	 * @param service DataService component for which to consume this object
	 * @param mode mode indicator for various operations
	 */
	public DataServiceRunnable(DataService service, int mode) {
		this.mode = mode;
		this.service = service;
	}
	

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: DataService.runPrimaryTask(this.service); return;
			default: DataService.runDefaultTask(this.service); return;
		}
	}
}
