/*
 * Gives the support screens shared setup and click handling. onCreate, the call and e-mail
 * handlers and the logging setter each pass a selector to resolve, which runs the case matching
 * its remainder and sends other keys to the parent's dispatch. Subclasses supply layout, title,
 * fax row, fax number and e-mail through the abstract getters, which these cases call back.
 */
package com.fendaria.cgm.activities.support;

import android.os.Bundle;
import android.view.View;

import app.util.SeedCipherState;
import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.R;

/**
 * Base class for all support activities
 */
public abstract class SupportBaseActivity extends DexBaseActivity {

	/**
	 * Static, so one setting covers every support screen in the process; while false, the call
	 * handler places a call instead of logging.
	 */
	public static boolean s_logSupportNumbers = false;

	abstract protected String getEmailAddress();
	
	abstract protected int getFaxNavEndID(); 
	
	abstract protected String getFaxNumber();
	
	abstract protected int getLayoutID();

	abstract protected int getTitleResource();

	public void onClickCall(View view) {
		resolve(116848, view);
	}

	public void onClickEmail(View view) {
		resolve(393021, view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		resolve(21254, savedInstanceState);
	}

	public void setLogSupportNumbers(boolean logSupportNumbers) {
		resolve(477998, logSupportNumbers);
	}

	private Object resolve(int selector, Object... args) {
		int key = selector % (SeedCipherState.value() ^ 0xc90034ea);
		switch (key) {
			case 10: super.onCreate((Bundle) args[0]); {
				// The layout must be set before the findViewById calls below, which would
				// otherwise return null.
				setContentView(getLayoutID());
				setupToolbar(getTitleResource());
				// The fax row is filled only for the billing and sales layouts; other layouts
				// never look up getFaxNavEndID.
				if((getLayoutID() == R.layout.activity_billing_reimbursement) ||
						(getLayoutID() == R.layout.activity_sales_support)) {
					((DexListNavView)findViewById(getFaxNavEndID())).setEndText(getFaxNumber());
				}
				// Layouts without the phone row are left untouched.
				if (findViewById(R.id.contact_fendaria_number) != null) {
					((DexListNavView) findViewById(R.id.contact_fendaria_number))
							.setEndText(ActivitiesConfig.getFendariaPhoneNumber().trim());
					((DexListNavView) findViewById(R.id.contact_fendaria_number)).setEndTextColor(R.color.dex_dark_blue);
				}
				return null;
			}
			case 8: s_logSupportNumbers = ((Boolean) args[0]).booleanValue(); return null;
			case 7: {
				View view = (View) args[0];
				TechSupportHelper.emailSupport(this, getEmailAddress());
				return null;
			}
			case 6: {
				View view = (View) args[0];
				if (s_logSupportNumbers) {
					TechSupportHelper.logTechSupport(this);
				} else {
					TechSupportHelper.callTechSupport(this);
				}
				return null;
			}
		}
		return super.dispatch(key, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return resolve(selector, args);
	}

}
