/*
 * One click-listener class serves two buttons. The action code sent to the constructor chooses
 * between the login handler and the sign-up handler. Only 0 picks login, so 1 or -5 both go to
 * sign-up. The activity, the isLogin flag and the clicked view are passed unchanged to the chosen
 * static WebLoginActivity method.
 */
package com.fendaria.cgm.activities;

import android.view.View;

public final class WebLoginClickListener implements View.OnClickListener {
	public final int				m_action;
	public final WebLoginActivity	m_activity;
	public final boolean			m_isLogin;

	public WebLoginClickListener(final WebLoginActivity activity, final boolean isLogin, final int action) {
		m_action = action;
		m_activity = activity;
		m_isLogin = isLogin;
	}

	@Override
	public final void onClick(final View view) {
		// action 0 selects the first handler, any other value the second
		switch (m_action) {
			case 0:
				WebLoginActivity.onClickLogin(m_activity, m_isLogin, view);
				break;
			default:
				WebLoginActivity.onClickSignUp(m_activity, m_isLogin, view);
				break;
		}
	}
}
