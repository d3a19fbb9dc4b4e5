/*
 * Supplies the sales support screen's layout, title, fax row id, fax number and sales e-mail to
 * the support base class. Each getter routes a fixed selector through resolve, which picks a case
 * by the selector's remainder modulo a value from SeedCipherState.
 */
package com.fendaria.cgm.activities.support;

import app.util.SeedCipherState;
import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.R;

public class SalesSupportActivity extends SupportBaseActivity {

	@Override
	protected String getEmailAddress() {
		return (String) resolve(424881);
	}

	@Override
	protected int getFaxNavEndID(){
		return (Integer) resolve(281485);
	}
	
	@Override
	protected String getFaxNumber(){
		return (String) resolve(345218);
	}
	
	@Override
	protected int getLayoutID() {
		return (Integer) resolve(154023);
	}

	@Override
	protected int getTitleResource() {
		return (Integer) resolve(223067);
	}

	private Object resolve(int selector, Object... args) {
		int key = selector % (SeedCipherState.value() ^ 0xc90034ea);
		switch (key) {
			case 5: return R.string.help_menu_text_53;
			case 4: return R.layout.activity_sales_support;
			case 3: return ActivitiesConfig.getFendariaFaxNumber();
			case 2: return R.id.fax_salesSupport;
			case 1: return ActivitiesConfig.getSalesSupportEmailAddress();
		}
		// Keys with no case here reach the parent's dispatch already reduced, so the parent sees
		// the same remainder.
		return super.dispatch(key, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return resolve(selector, args);
	}

}
