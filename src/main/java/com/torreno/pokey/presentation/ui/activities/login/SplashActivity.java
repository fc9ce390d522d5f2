/*
 * Startup screen that shows its layout and hands every decision to an injected SplashPresenter.
 * Through the SplashView methods, the presenter tells the screen where to go next: login, the
 * dashboard, premium or atlas configuration, or an external browser. Each of these navigation
 * methods starts its target and then finishes this activity. onResume, onStop and onDestroy are
 * forwarded to the presenter, and a retry button is shown on request.
 */
package com.torreno.pokey.presentation.ui.activities.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torreno.pokey.R;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.inject.AppComponent;
import com.torreno.pokey.presentation.ui.activities.BaseActivity;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;
    private Button buttonRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        buttonRetry = findViewById(R.id.button_retry);

        // The presenter field must already be filled by onInject at this point, or these calls
        // fail on null. It receives the launching intent first, then remote config setup starts.
        presenter.initApp(getIntent());
        presenter.setUpRemoteConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.closeAllNotifications();
    }

    @Override
    public void onInject(AppComponent appComponent) {
        // This builds the splash subcomponent with this activity as the view contract and injects
        // it, which sets presenter.
        appComponent.getSplashComponentBuilder()
                .viewContract(this)
                .build()
                .inject(this);
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void openDashboardActivity(boolean comeFromWeb, String activeTab) {
        Intent dashboardIntent = new Intent(getApplicationContext(), DashboardActivity.class);
        // These keys are the contract with the receiving activity, so renaming them here alone
        // would lose the values.
        dashboardIntent.putExtra("COME-FROM-WEB-PARAM", comeFromWeb);
        dashboardIntent.putExtra("TAB", activeTab);
        startActivity(dashboardIntent);
        finish();
    }

    @Override
    public void openPremiumConfiguration() {
        Intent intent = new Intent(getApplicationContext(), PremiumConfigurationActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so the target becomes
        // the task root and Back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void openAtlasConfiguration() {
        Intent intent = new Intent(getApplicationContext(), AtlasConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void showRetry() {
        buttonRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The public (View) signature is the form a layout onClick attribute requires. recreate reruns
     * onCreate, which calls initApp and setUpRemoteConfig again.
     */
    public void clickRetry(View v) {
        recreate();
    }

    @Override
    public void openBrowser(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        finish();
    }
}
