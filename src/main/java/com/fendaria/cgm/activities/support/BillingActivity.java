/*
 * Configures the billing and reimbursement support screen for the shared support base class. Each
 * getter hands a fixed selector to resolve, which takes the selector's remainder modulo a value
 * from SeedCipherState and returns the matching layout, title string, fax row id, fax number or
 * billing e-mail.
 */
package com.fendaria.cgm.activities.support;

import app.util.SeedCipherState;
import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.R;

public class BillingActivity extends SupportBaseActivity {

	@Override
	protected String getEmailAddress() {
		return (String) resolve(488613);
	}

	@Override
	protected int getFaxNavEndID(){
		return (Integer) resolve(100911);
	}
	
	@Override
	protected String getFaxNumber(){
		return (String) resolve(270864);
	}
	
	@Override
	protected int getLayoutID() {
		return (Integer) resolve(318664);
	}

	@Override
	protected int getTitleResource() {
		return (Integer) resolve(10627);
	}

	private Object resolve(int selector, Object... args) {
		int key = selector % (SeedCipherState.value() ^ 0xc90034ea);
		switch (key) {
			case 5: return R.string.help_menu_text_56;
			case 4: return R.layout.activity_billing_reimbursement;
			case 3: return ActivitiesConfig.getFendariaFaxNumber();
			case 2: return R.id.fax_billing;
			case 1: return ActivitiesConfig.getBillingReimbursmentEmailAddress();
		}
		// Keys with no case here go up already reduced, and reducing a non-negative remainder
		// again by the same divisor leaves it unchanged.
		return super.dispatch(key, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return resolve(selector, args);
	}

}
