package com.fendaria.cgm.bulkdata;

/**
 * The bulk data service: bundles the stored records into data posts and uploads them. Each
 * event below makes it post, on its own thread.
 */
public interface BulkDataService
{
	void onNonInitialOptInDataConsent();

	void onContactTechSupport();

	void onTransmitterCommunicationEvent();

	void onFatalException();

	void onAppEnteredForeground();
}
