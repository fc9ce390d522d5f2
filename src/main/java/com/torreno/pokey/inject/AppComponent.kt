/*
 * Declares the application-wide Dagger graph. It pulls bindings from five modules, keeps
 * @Singleton bindings to one instance per built component, and receives the Application at build
 * time so modules can read resources and preferences from it. Framework-created objects get their
 * fields filled through the inject methods, two shared objects are exposed as properties, and
 * screen-level components are handed out either ready-made or as builders. The component must be
 * built with the application set before any of these are used.
 */
package com.torreno.pokey.inject

import android.app.Application

import com.torreno.pokey.data.datasource.UserInfoProvider
import com.torreno.pokey.data.local.services.presenter.AtlasResumePresenterImpl
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.presentation.services.LorvitecFirebaseMessagingService
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity
import com.torreno.pokey.presentation.ui.activities.account.InfoAboutPrivacyActivity
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity
import com.torreno.pokey.presentation.ui.di.account.ChangePasswordComponent
import com.torreno.pokey.presentation.ui.di.account.HelpComponent
import com.torreno.pokey.presentation.ui.di.account.HistoryComponent
import com.torreno.pokey.presentation.ui.di.account.HistoryDetailsComponent
import com.torreno.pokey.presentation.ui.di.account.PersonalInfoComponent
import com.torreno.pokey.presentation.ui.di.account.PrivacyDashboardComponent
import com.torreno.pokey.presentation.ui.di.account.PrivacySettingsComponent
import com.torreno.pokey.presentation.ui.di.account.SupportMessageComponent
import com.torreno.pokey.presentation.ui.di.atlas.AtlasConfigurationComponent
import com.torreno.pokey.presentation.ui.di.atlas.AtlasProposalComponent
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.di.incentives.AllCategoriesComponent
import com.torreno.pokey.presentation.ui.di.incentives.FeedbackFragmentComponent
import com.torreno.pokey.presentation.ui.di.incentives.IncentiveDetailComponent
import com.torreno.pokey.presentation.ui.di.login.LoginComponent
import com.torreno.pokey.presentation.ui.di.premium.PremiumConfigurationComponent
import com.torreno.pokey.presentation.ui.di.premium.PremiumProposalComponent
import com.torreno.pokey.presentation.ui.di.premium.SpecialDeviceConfigComponent
import com.torreno.pokey.presentation.ui.di.redeem.RedeemComponent
import com.torreno.pokey.presentation.ui.di.redeem.RedeemConfirmationComponent
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessComponent
import com.torreno.pokey.presentation.ui.di.sanctions.SanctionsComponent
import com.torreno.pokey.presentation.ui.di.searching.CategoryResultComponent
import com.torreno.pokey.presentation.ui.di.searching.GetQueryComponent
import com.torreno.pokey.presentation.ui.di.searching.LoadedQueryComponent
import com.torreno.pokey.presentation.ui.di.searching.SearchComponent
import com.torreno.pokey.presentation.ui.di.shippingaddress.ShippingAddressComponent
import com.torreno.pokey.presentation.ui.di.splash.SplashComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * All these modules share one graph, so a binding declared in one, such as the SharedPreferences
 * from AppModule, is what the data source providers in LocalDataSourcesModule receive.
 */
@Component(modules = [
    AppModule::class,
    NetworkModule::class,
    LocalDataSourcesModule::class,
    RepositoryModule::class,
    ExecutorModule::class
])
@Singleton
interface AppComponent {

    /**
     * Dagger generates this builder, and its build throws if application was not called first.
     */
    @Component.Builder
    interface Builder {
        /**
         * The passed Application becomes the instance supplied wherever Application is requested,
         * which the module providers rely on.
         */
        @BindsInstance
        fun application(application: Application): AppComponent.Builder
        fun build(): AppComponent
    }

    //Inject here 'normal' classes (not injectable by constructor)
    fun inject(application: NqApplication)
    fun inject(testInstances: TestInstances)
    fun inject(service: LorvitecFirebaseMessagingService)
    fun inject(qaInfoActivity: QaInfoActivity)
    fun inject(application: InfoAboutPrivacyActivity)
    fun inject(drawRulesActivity: DrawRulesActivity)

    fun inject(userInfoProvider: UserInfoProvider)

    //Instances for what the framework builds (the Atlas restart work, the upgrade receiver)
    val atlasResumePresenter: AtlasResumePresenterImpl
    /**
     * Provision properties return the graph's binding for the type, and that binding's scope
     * decides whether repeated reads share one instance.
     */
    val trackerManager: TrackerManager

    //Components
    val helpComponentBuilder: HelpComponent.Builder
    /**
     * Entries typed as a Builder must be configured and built by the caller before use, while
     * entries typed as the component itself give a new instance on each read of the property.
     */
    val supportMessageComponentBuilder: SupportMessageComponent.Builder
    val historyComponent: HistoryComponent
    val loggingComponentBuilder: LoginComponent.Builder
    val dashComponentBuilder: DashboardComponent.Builder
    val loadedQueryComponentBuilder: LoadedQueryComponent.Builder
    val categoryResultComponentBuilder: CategoryResultComponent.Builder
    val getQueryComponentBuilder: GetQueryComponent.Builder
    val searchComponent: SearchComponent
    val redeemComponent: RedeemComponent
    val redeemConfirmationComponent: RedeemConfirmationComponent
    val redeemSuccessComponentBuilder: RedeemSuccessComponent.Builder
    val historyDetailComponent: HistoryDetailsComponent
    val incentiveDetailComponent: IncentiveDetailComponent
    val feedbackFragmentComponent: FeedbackFragmentComponent
    val specialDeviceConfigComponent: SpecialDeviceConfigComponent
    val personalInfoComponent: PersonalInfoComponent
    val allCategoriesComponent: AllCategoriesComponent
    val changePasswordComponent: ChangePasswordComponent
    val privacyDashBoardComponent: PrivacyDashboardComponent
    val privacyPrivacySettings: PrivacySettingsComponent
    val splashComponentBuilder: SplashComponent.Builder
    val atlasConfigurationComponent: AtlasConfigurationComponent
    val atlasProposalComponent: AtlasProposalComponent
    val premiumConfigurationComponent: PremiumConfigurationComponent
    val premiumProposalComponent: PremiumProposalComponent
    val sippingAddressComponent: ShippingAddressComponent
    val sanctionsComponent: SanctionsComponent
}
