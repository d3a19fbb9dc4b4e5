/*
 * Shows the account's display name, email and user name. onCreate binds three list rows and the
 * progress spinner, then starts the fetch. getAccountDetails runs the share component's
 * getAndSaveAccountInfo on an IO thread and delivers the result on the main thread, where it fills
 * the rows or shows an error toast. The subscription's Disposable is kept so that onDestroy can
 * cancel a fetch still in flight.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.fendaria.cgm.activities.controls.ToastHelper;
import com.fendaria.cgm.model.AccountInfo;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;

import app.util.PermissionChecker;

public class AccountEditActivity extends DexBaseActivity {
    public DexListNavView m_displayNameTextView;
    public DexListNavView m_emailTextView;
    public DexListNavView m_userNameTextView;
    public ProgressBarCircularIndeterminate m_progressBar;
    /**
     * Null until onSubscribe runs; it is set by the observer and disposed in onDestroy.
     */
    public Disposable m_disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit);
        setupToolbar(R.string.dex_settings_fendaria_account);
        View layout = findViewById(R.id.accountParentLayout);
        m_displayNameTextView = findViewById(R.id.id_cell_0_2);
        m_emailTextView = findViewById(R.id.id_cell_0_3);
        m_userNameTextView = findViewById(R.id.id_cell_0_4);
        m_progressBar = findViewById(R.id.progressBar);
        m_progressBar.setInnerCirclePaint(PermissionChecker.getColor(AccountEditActivity.this, R.color.dex_lighter_gray));
        ((LinearLayout)layout).requestFocus();
        // Called last, because the callbacks write into the views and the spinner bound above.
        getAccountDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late result from touching this activity's views after it is destroyed.
        if (m_disposable != null) {
            m_disposable.dispose();
        }
    }

    private void getAccountDetails() {
        m_progressBar.setVisibility(View.VISIBLE);
        // getShareComponent blocks the calling main thread until
        // ActivitiesConnections.setComponents has run.
        ActivitiesConnections.instance().getShareComponent().getAndSaveAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AccountInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        m_disposable = disposable;
                    }

                    @Override
                    public void onSuccess(AccountInfo accountInfo) {
                        // Both onSuccess and onError hide the spinner shown above.
                        m_progressBar.setVisibility(View.GONE);
                        m_displayNameTextView.setEndText(accountInfo.getDisplayName());
                        m_emailTextView.setEndText(accountInfo.getEmail());
                        m_userNameTextView.setEndText(accountInfo.getUserName());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        m_progressBar.setVisibility(View.GONE);
                        // Only these three exception types raise a toast; any other error just
                        // hides the spinner.
                        if (throwable instanceof ServerUnreachableWSException) {
                            new ToastHelper(AccountEditActivity.this).showRedXToast(R.string.toast_no_internet);
                        } else if (throwable instanceof ServiceUnavailableWSException || throwable instanceof UnknownWSException) {
                            new ToastHelper(AccountEditActivity.this).showRedXToast(R.string.toast_server_error);
                        }
                    }
                });
    }
}
