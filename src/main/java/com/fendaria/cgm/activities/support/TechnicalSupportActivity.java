/*
 * Supplies the technical support screen's layout, title, fax number and tech support e-mail to the
 * support base class through resolve, which maps each getter's fixed selector to a case by its
 * remainder modulo a value from SeedCipherState.
 */
package com.fendaria.cgm.activities.support;

import app.util.SeedCipherState;
import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.R;

public class TechnicalSupportActivity extends SupportBaseActivity {

	@Override
	protected String getEmailAddress() {
		return (String) resolve(525790);
	}

	@Override
	protected int getFaxNavEndID(){
		return (Integer) resolve(260241);
	}
	
	@Override
	protected String getFaxNumber(){
		return (String) resolve(233687);
	}
	
	@Override
	protected int getLayoutID() {
		return (Integer) resolve(265554);
	}

	@Override
	protected int getTitleResource() {
		return (Integer) resolve(159335);
	}

	private Object resolve(int selector, Object... args) {
		int key = selector % (SeedCipherState.value() ^ 0xc90034ea);
		switch (key) {
			case 5: return R.string.help_menu_text_54;
			case 4: return R.layout.activity_technical_support;
			case 3: return ActivitiesConfig.getFendariaFaxNumber();
			// The fax row id is 0 here; the base class reads the fax row only for the billing and
			// sales layouts, so this id is not looked up.
			case 2: return 0;
			case 1: return ActivitiesConfig.getTechSupportEmailAddress();
		}
		return super.dispatch(key, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return resolve(selector, args);
	}

}
