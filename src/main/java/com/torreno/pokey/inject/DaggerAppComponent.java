/*
 * Builds the app's object graph once, from the modules and Application handed to the private
 * constructor, and lets each screen pull its dependencies from it. initialize fills the root
 * Provider fields, and most of them are wrapped in DoubleCheck, so repositories, data sources,
 * executors and the event tracker are built on their first get() and reused after that. Screens
 * that supply a view contract go through a Builder; the component it builds holds its own cached
 * presenter providers. Other screens take a component from an accessor whose private methods build
 * a new view model and new use cases with new on every inject call. The dashboard's fragment
 * components also borrow helper methods from the dashboard component itself.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.LogHelper;
import com.torreno.pokey.data.datasource.NotificationLocalDataSource;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.datasource.RemoteConfigDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.datasource.UserInfoProvider;
import com.torreno.pokey.data.datasource.UserInfoProvider_MembersInjector;
import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;
import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ConfirmationDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubcategoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper_Factory;
import com.torreno.pokey.data.local.db.AppDatabase;
import com.torreno.pokey.data.local.services.presenter.AtlasResumePresenterImpl;
import com.torreno.pokey.data.local.services.presenter.AtlasResumePresenterImpl_Factory;
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource;
import com.torreno.pokey.domain.crypt.CypherController;
import com.torreno.pokey.domain.crypt.ProviderCredentials;
import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.PushNotificationRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase_Factory;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase_Factory;
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase;
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase_Factory;
import com.torreno.pokey.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase_Factory;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase_Factory;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.LogErrorUseCase_Factory;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase_Factory;
import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase;
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase;
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase_Factory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetScopesiStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.PauseAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.ResumeAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase_Factory;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase_Factory;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt_Factory;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt_Factory;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase_Factory;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase_Factory;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase;
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase;
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase_Factory;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId_Factory;
import com.torreno.pokey.domain.usecases.incentives.search.AddQuerySearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.DeleteSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.GetSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase_Factory;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase;
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.ForceStatusMeterUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase;
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.PauseMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.SaveMeterStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldOpenPremiumProposalUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPartiallyActiveLabelUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;
import com.torreno.pokey.domain.usecases.redeem.ConfirmRedeemUseCase;
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper;
import com.torreno.pokey.presentation.mapper.PersonalInfoModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.mapper.UserEventModelMapper;
import com.torreno.pokey.presentation.services.LorvitecFirebaseMessagingService;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity;
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.InfoAboutPrivacyActivity;
import com.torreno.pokey.presentation.ui.activities.account.InfoAboutPrivacyActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity;
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity;
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity;
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemConfirmationActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemConfirmationActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;
import com.torreno.pokey.presentation.ui.di.account.ChangePasswordComponent;
import com.torreno.pokey.presentation.ui.di.account.HelpComponent;
import com.torreno.pokey.presentation.ui.di.account.HelpModule;
import com.torreno.pokey.presentation.ui.di.account.HelpModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.account.HistoryComponent;
import com.torreno.pokey.presentation.ui.di.account.HistoryDetailsComponent;
import com.torreno.pokey.presentation.ui.di.account.PersonalInfoComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacyDashboardComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacySettingsComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageModule;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasProposalComponent;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideAccountFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideIncentivesFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvidePremiumFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideSurveyFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DonationsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DonationsFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.DonationsFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DrawsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule_ProvideDrawItemAdapterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule_ProvidesDrawsPresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftComponent;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideBannerAdapterFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideGiftsPresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideIncentiveItemAdapterFactory;
import com.torreno.pokey.presentation.ui.di.dash.SurveyComponent;
import com.torreno.pokey.presentation.ui.di.dash.SurveyFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.SurveyFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountComponent;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumComponent;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesComponent;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesFragmentModule_ProvidesIncentivesPresenterFactory;
import com.torreno.pokey.presentation.ui.di.incentives.AllCategoriesComponent;
import com.torreno.pokey.presentation.ui.di.incentives.FeedbackFragmentComponent;
import com.torreno.pokey.presentation.ui.di.incentives.IncentiveDetailComponent;
import com.torreno.pokey.presentation.ui.di.login.LoginComponent;
import com.torreno.pokey.presentation.ui.di.login.LoginModule;
import com.torreno.pokey.presentation.ui.di.login.LoginModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.premium.PremiumConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.premium.PremiumProposalComponent;
import com.torreno.pokey.presentation.ui.di.premium.SpecialDeviceConfigComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemConfirmationComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessModule;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.sanctions.SanctionsComponent;
import com.torreno.pokey.presentation.ui.di.searching.CategoryResultComponent;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvideGetQueryPresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvideLoadedQueryPresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.GetQueryComponent;
import com.torreno.pokey.presentation.ui.di.searching.LoadedQueryComponent;
import com.torreno.pokey.presentation.ui.di.searching.SearchComponent;
import com.torreno.pokey.presentation.ui.di.shippingaddress.ShippingAddressComponent;
import com.torreno.pokey.presentation.ui.di.splash.SplashComponent;
import com.torreno.pokey.presentation.ui.di.splash.SplashModule;
import com.torreno.pokey.presentation.ui.di.splash.SplashModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel;
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemConfirmationViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel;
import com.torreno.pokey.presentation.viewmodels.premium.SpecialDeviceConfigViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the whole app: every binding is reached through one of the Provider fields
 * below. The fields are filled once by initialize from the constructor and are not reassigned
 * after that.
 *
 * Application-wide dependency graph. Bindings wrapped with DoubleCheck live as long as this object
 * does, so it should be created once per process and kept. Building a second instance would create
 * a second database, a second set of network clients and a second set of repositories.
 *
 * Dagger-style root component: each dependency is reached through a Provider field, and every
 * accessor below calls get() at the moment of use, so whether two callers share an instance
 * depends on how each provider was built, not on this class.
 *
 * Root component. It holds one Provider per repository, executor and shared use case, and every
 * nested component reads them through the outer instance. Whether a get() call returns a shared or
 * a fresh object depends on how each binding is scoped where the provider is created, not on this
 * class.
 *
 * Root injection graph. It keeps one Provider per shared dependency, and each screen's
 * subcomponent builds its own use cases and view model from them. The providers are fields of the
 * outer class, so every subcomponent reads the same provider instances. Whether a get() returns a
 * shared or a fresh object depends on how each provider was bound.
 *
 * The root component. Its fields hold the app-wide providers, and each inner component reads them
 * directly instead of copying them. Every inner component therefore sees the same repository and
 * executor providers as the root.
 *
 * Root graph. The nested component classes are inner classes, so they read these provider fields
 * directly and share whatever instances they yield with the root graph.
 *
 * Root object graph for the application. The Provider fields hold app-wide bindings that every
 * nested component below reads through DaggerAppComponent.this. They are not final, so they must
 * be assigned before any subcomponent is built.
 *
 * The unchecked casts come from building generic Provider instances through the raw factory
 * helpers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application instance kept for bindings that need a context. The draw item adapter receives it
   * rather than a view context.
   *
   * The application instance is passed in through the builder and reused wherever a provider needs
   * it, as the gift adapter does.
   */
  private final Application application;

  /**
   * InstanceFactory wraps the one Application passed to the builder, so every get() returns that
   * same object. It is the context input for the preferences, cypher, database, local data source,
   * both API clients, installation id data source, analytic, token and atlas bindings.
   */
  private Provider<Application> applicationProvider;

  /**
   * This provider is not DoubleCheck-wrapped, so each get() builds a new CategoryEntityDataMapper
   * around a new subcategory mapper. The items repository factory and the category repository
   * factory both draw from it.
   */
  private Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  /**
   * This provider is unscoped, so every get() constructs a new LoginUseCaseKt from the cached
   * executors, auth repository and installation id repository. The splash presenter factory and
   * the login presenter factory each hold this provider.
   */
  private Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  /**
   * The advertising-info repository is built from the local data store, the installation id data
   * source, the remote config data store and the private remote data source. Only the splash and
   * login screens consume it, through their advertising id use cases.
   */
  private Provider<AdvertisingInfoRepository> provideAdvertisingInfoRepositoryProvider;

  /**
   * The analytic event repository is built from the Application alone. Its only consumer in this
   * graph is the track-event use case binding, so every screen's tracking ends up in this one
   * cached instance.
   */
  private Provider<AnalyticRepository> provideAnalyticEventRepositoryProvider;

  /**
   * The atlas repository is cached and shared by the atlas screens, the dashboard's atlas status,
   * start and stop use cases, every log-out use case, the splash start-screen use case and
   * getAtlasResumePresenter. All of them therefore see the same instance.
   */
  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  /**
   * The user-auth repository has the widest input list in initialize. It feeds the login, log-out,
   * soft log-out, init-app and advertising id use cases as well as the track-event use case.
   */
  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  /**
   * The banner repository is built only from the local data store. The dashboard's add and delete
   * banner use cases, the gifts tab's banner use case and the log-out use cases all share this
   * instance.
   */
  private Provider<BannerRepository> provideBannerRepositoryProvider;

  /**
   * The category repository is consumed by the draws, donations and gifts tabs and by the
   * winners-draw URL use case. It is built from the private remote data source and the unscoped
   * category mapper.
   */
  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  /**
   * The country repository is used by every shipping, region, sub-region and country-schema use
   * case, and by the personal-info loader. Each of those use cases is rebuilt per inject, but all
   * of them share this cached repository.
   */
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  /**
   * The event repository is consumed by the history screen and by the support-message subject
   * selection. It also takes the user repository, so it must be assigned after that repository.
   */
  private Provider<EventRepository> provideEventRepositoryProvider;

  /**
   * The feedback repository is built on the public remote data source rather than the private one.
   * It backs both the feedback list and the feedback stats use cases.
   */
  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  /**
   * The Firebase log repository is built from the local data store only. It is consumed solely by
   * LogErrorUseCase, which always receives it as its first argument.
   */
  private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

  /**
   * The in-app review repository is shared by the redeem-success flag use case and the dashboard's
   * review check. Because it is cached, a flag set on one screen is held in the same object the
   * other screen reads.
   */
  private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

  /**
   * The field name says items, but the bound type is IncentiveRepository. Search, category
   * results, incentive detail, draws, donations and featured gifts all read this one cached
   * instance.
   */
  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  /**
   * The Lorvitec log repository is built on the public remote data source. It is consumed only as
   * the second argument of LogErrorUseCase.
   */
  private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

  /**
   * The premium repository is built from the private remote data source, shared preferences and
   * the tracker manager. Its consumers are the premium proposal, the premium badge, the
   * special-device pop-up, the remote status, the device state and the start-screen use cases.
   */
  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  /**
   * The privacy settings repository backs the update-setting, privacy web view URL and
   * get-settings use cases. It also reads the local data store, which is assigned earlier.
   */
  private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

  /**
   * The redeem repository is shared by the redeem, confirm-redeem and get-redeem use cases. It is
   * built with one body mapper and two entity mappers, each coming from its own no-argument
   * factory.
   */
  private Provider<RedeemRepository> provideRedeemRepositoryProvider;

  /**
   * The refresh-token use case takes nothing from the graph except the network module. That lets
   * it be built first and handed to both API clients and the auth repository.
   */
  private Provider<RefreshTokenUseCase> provideRefreshTokenUseCaseProvider;

  /**
   * The remote config data store takes Gson and is an input both to the remote config repository
   * and to the advertising-info repository.
   */
  private Provider<RemoteConfigDataStore> provideRemoteConfigDataStoreProvider;

  /**
   * Many consumers read remote config through this one repository: the atlas repository, the
   * tracker manager, the in-app review repository, the special-device checks, the landing-page use
   * case, the notification-permission check and several URL use cases.
   */
  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  /**
   * The Provider for PrivateLorvitecApi is named after an authenticator and the one for
   * PublicLorvitecApi after login. They are two separate API bindings and cannot be swapped for
   * each other.
   */
  private Provider<PrivateLorvitecApi> provideRetrofitAuthenticatorProvider;

  /**
   * The public API client has exactly one consumer, the public remote data source built right
   * after it.
   */
  private Provider<PublicLorvitecApi> provideRetrofitLoginProvider;

  /**
   * The sanction repository is used only by UpdateIsoSanctionUseCase on the ISO sanction screen.
   */
  private Provider<SanctionRepository> provideSanctionRepositoryProvider;

  /**
   * The search-history repository is shared by the search screen's get, add and delete use cases
   * and by the log-out use cases.
   */
  private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

  /**
   * The seasonal message repository is read only by the incentive detail screen's
   * seasonal-messages use case.
   */
  private Provider<SeasonalMessageRepository> provideSeasonalMessageRepositoryProvider;

  /**
   * The shipping contact repository backs the get, new and update shipping contact use cases
   * across the redeem, account and address screens.
   */
  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  /**
   * The shop repository is built on the public remote data source. Its only consumer here is
   * GetHelpCenterUrlUseCase, on the sanctions screens and the help screen.
   */
  private Provider<ShopRepository> provideShopRepositoryProvider;

  /**
   * The support message repository is used solely by the send-support-message use case.
   */
  private Provider<SupportMessageRepository> provideSupportMessageRepositoryProvider;

  /**
   * The survey repository feeds the dashboard's navigation-tap and surveys use cases, including
   * the survey tab's own GetSurveysUseCase.
   */
  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  /**
   * Almost every use case and several injectors take the user repository, so it is assigned early
   * in initialize, before the repositories and use cases that depend on it.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * The database is consumed only by the local data store factory. Because it is cached, all local
   * reads go through the one database instance that store holds.
   */
  private Provider<AppDatabase> providesAppDatabaseProvider;

  /**
   * Only the local user-info data source takes the cypher controller.
   */
  private Provider<CypherController> providesCypherProvider;

  /**
   * The IO executor and the UI executor are passed together, IO first and UI second, to every use
   * case constructor in this graph that takes executors.
   */
  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  /**
   * The installation id data source is built from the Application. The installation id repository,
   * the auth repository and the advertising-info repository all read it.
   */
  private Provider<InstallationIdLocalDataSource> providesInstallationIdDatasourceProvider;

  /**
   * The installation id repository is an input to the auth repository and to LoginUseCaseKt, so it
   * must be assigned before both.
   */
  private Provider<InstallationIdRepository> providesInstallationIdRepositoryProvider;

  /**
   * The local data store feeds the user, auth, advertising, privacy, Firebase log, in-app review,
   * banner, search-history, special-device and event repositories. The help presenter also takes
   * it directly.
   */
  private Provider<LocalDataStore> providesLocalDatasourceProvider;

  /**
   * The local user-info data source is read by both API clients, the user, auth and atlas
   * repositories, the UserInfoProvider injector and the TestInstances injector.
   */
  private Provider<UserInfoLocalDataSource> providesLocalUserInfoDatasourceProvider;

  /**
   * The logger's only consumer is the UserInfoProvider injector.
   */
  private Provider<LogHelper> providesLoggerProvider;

  /**
   * This Gson instance reaches the local user-info data source, the remote config data store and
   * TestInstances.
   */
  private Provider<Gson> providesNormalGsonProvider;

  /**
   * The notification local data source is built from shared preferences and feeds only the push
   * notification repository.
   */
  private Provider<NotificationLocalDataSource> providesNotificationLocalDataSourceProvider;

  /**
   * The private remote data source wraps the authenticated API client. Most repositories that talk
   * to the network are built on it.
   */
  private Provider<PrivateCloudDataStore> providesPrivateRemoteDatasourceProvider;

  /**
   * The public remote data source wraps the login API client. Only the auth, Lorvitec log, shop
   * and feedback repositories use it.
   */
  private Provider<PublicCloudDataStore> providesPublicRemoteDatasourceProvider;

  /**
   * The push notification repository is read only by ShouldAskNotificationPermissionUseCase in the
   * dashboard component.
   */
  private Provider<PushNotificationRepository> providesPushNotificationRepositoryProvider;

  /**
   * Shared preferences are cached, so the API clients, the repositories, the local data sources,
   * the splash init use case and the injected NqApplication all hold the same preferences object.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * The special device repository is read only by CheckSpecialDeviceUseCase, which is built in the
   * special-device config and premium components.
   */
  private Provider<SpecialDeviceRepository> providesSpecialDeviceRepositoryProvider;

  /**
   * The field is named after a token, but it is bound as ProviderCredentials. The UserInfoProvider
   * injector is its only consumer.
   */
  private Provider<ProviderCredentials> providesTokenProvider;

  /**
   * One cached TrackEventUseCase is handed to every presenter, view model and injected activity
   * that tracks events, so all tracking goes through a single instance.
   */
  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  /**
   * The premium repository takes the tracker manager as an input, and getTrackerManager returns
   * the same cached object.
   */
  private Provider<TrackerManager> providesTrackerManagerProvider;

  /**
   * The user-auth remote data source is built on the authenticated API client and is shared by the
   * user repository and the auth repository.
   */
  private Provider<UserAuthRemoteDataSource> providesUserAuthRemoteDataSourceProvider;

  /**
   * The constructor is private, so the only way to get an instance is Builder.build(), which
   * checks that the Application is non-null first.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      LocalDataSourcesModule localDataSourcesModuleParam, RepositoryModule repositoryModuleParam,
      ExecutorModule executorModuleParam, Application applicationParam) {

    // The application field is set before initialize runs, because the draws and gifts components
    // read the field rather than applicationProvider.
    this.application = applicationParam;
    initialize(appModuleParam, networkModuleParam, localDataSourcesModuleParam,
        repositoryModuleParam, executorModuleParam, applicationParam);

  }

  /**
   * Each call returns a new Builder, and separate builders share no state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds LoginUseCaseKt with new from the cached executors and repositories. It gives the same
   * kind of object loginUseCaseKtProvider would give. Only injectTestInstances calls it, and every
   * call yields a new instance.
   */
  private LoginUseCaseKt loginUseCaseKt() {
    return new LoginUseCaseKt(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAuthUserRepositoryProvider.get(), providesInstallationIdRepositoryProvider.get());
  }

    /**
     * Assigns every root provider. Each Factory.create call captures the value its argument fields
     * hold at that moment, so a field must be assigned before any factory that takes it. A field
     * still null there would stay null inside the factory and fail once get() runs. Nothing is
     * built during this method, because DoubleCheck creates each object only on its first get().
     */
    private void initialize(final AppModule appModule, final NetworkModule networkModule,
            final LocalDataSourcesModule localDataSourcesModule,
            final RepositoryModule repositoryModule, final ExecutorModule executorModule,
            final Application applicationParam) {
        // InstanceFactory.create rejects null, but Builder.build has already checked that the
        // Application is non-null.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Preferences are assigned early because the API clients, the data sources and several
        // repositories below take this provider.
        this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule, applicationProvider));
        // The refresh-token use case has no graph inputs, so it can be placed anywhere before the
        // two API clients and the auth repository that take it.
        this.provideRefreshTokenUseCaseProvider = DoubleCheck.provider(NetworkModule_ProvideRefreshTokenUseCaseFactory.create(networkModule));
        // The cypher controller needs only the Application, and it must precede the local
        // user-info data source that wraps it.
        this.providesCypherProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesCypherFactory.create(localDataSourcesModule, applicationProvider));
        // Gson has no inputs. It must be assigned before the local user-info data source and the
        // remote config data store.
        this.providesNormalGsonProvider = DoubleCheck.provider(AppModule_ProvidesNormalGsonFactory.create(appModule));
        // This takes the preferences, the cypher controller and Gson, and all three are assigned
        // on the lines just above. Moving this line above any of them would capture a null
        // provider.
        this.providesLocalUserInfoDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory.create(localDataSourcesModule, providesSharedPreferencesProvider, providesCypherProvider, providesNormalGsonProvider));
        // The authenticated client needs the Application, the refresh-token use case, the
        // preferences and the local user info. All four come from earlier assignments.
        this.provideRetrofitAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitAuthenticatorFactory.create(networkModule, applicationProvider, provideRefreshTokenUseCaseProvider, providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider));
        // This wraps the authenticated API client from the line above. Most repositories below are
        // built on this data source.
        this.providesPrivateRemoteDatasourceProvider = DoubleCheck.provider(NetworkModule_ProvidesPrivateRemoteDatasourceFactory.create(networkModule, provideRetrofitAuthenticatorProvider));
        // The database is built from the Application alone and feeds only the local data store on
        // the next line.
        this.providesAppDatabaseProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesAppDatabaseFactory.create(localDataSourcesModule, applicationProvider));
        // The local data store combines the Application, the database and the preferences, so it
        // must come after all three.
        this.providesLocalDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesLocalDatasourceFactory.create(localDataSourcesModule, applicationProvider, providesAppDatabaseProvider, providesSharedPreferencesProvider));
        // This is a second wrapper around the same authenticated API client. The user and auth
        // repositories take it next to the private data source.
        this.providesUserAuthRemoteDataSourceProvider = DoubleCheck.provider(NetworkModule_ProvidesUserAuthRemoteDataSourceFactory.create(networkModule, provideRetrofitAuthenticatorProvider));
        // The user repository takes six providers. PersonalInformationDataMapper_Factory.create()
        // is unscoped, and the mapper it yields is passed in when the cached repository is first
        // built.
        this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, providesLocalDatasourceProvider, PersonalInformationDataMapper_Factory.create(), providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider, providesUserAuthRemoteDataSourceProvider));
        // This takes the same four inputs as the authenticated client, but here the preferences
        // come before the refresh-token use case. Each create signature fixes its own order, and
        // the provider types differ, so swapping them would not compile.
        this.provideRetrofitLoginProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitLoginFactory.create(networkModule, applicationProvider, providesSharedPreferencesProvider, provideRefreshTokenUseCaseProvider, providesLocalUserInfoDatasourceProvider));
        // The public remote data source depends only on the login API client assigned on the
        // previous line.
        this.providesPublicRemoteDatasourceProvider = DoubleCheck.provider(NetworkModule_ProvidesPublicRemoteDatasourceFactory.create(networkModule, provideRetrofitLoginProvider));
        // The installation id data source is built from the Application and must precede the
        // installation id, auth and advertising repositories.
        this.providesInstallationIdDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory.create(localDataSourcesModule, applicationProvider));
        // The installation id repository reads the installation id data source and the private
        // remote data source, and both are assigned above. The auth repository on the next line
        // needs it.
        this.providesInstallationIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesInstallationIdRepositoryFactory.create(repositoryModule, providesInstallationIdDatasourceProvider, providesPrivateRemoteDatasourceProvider));
        // The auth repository takes ten providers plus the module, and this order of statements
        // puts every one of them before it. LoginBodyMapper_Factory.create() is inline and
        // unscoped.
        this.provideAuthUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthUserRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider, providesPrivateRemoteDatasourceProvider, LoginBodyMapper_Factory.create(), providesLocalDatasourceProvider, providesInstallationIdDatasourceProvider, provideRefreshTokenUseCaseProvider, providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider, providesUserAuthRemoteDataSourceProvider, providesInstallationIdRepositoryProvider));
        // The analytic repository takes only the Application, but it has to exist before the
        // track-event use case that follows.
        this.provideAnalyticEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnalyticEventRepositoryFactory.create(repositoryModule, applicationProvider));
        // The track-event use case depends on the user, auth and analytic repositories. It is
        // assigned after all three, and every screen then shares its cached result.
        this.providesTrackEventUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesTrackEventUseCaseFactory.create(appModule, provideUserRepositoryProvider, provideAuthUserRepositoryProvider, provideAnalyticEventRepositoryProvider));
        // The token provider needs only the Application, and its sole consumer is the
        // UserInfoProvider injector.
        this.providesTokenProvider = DoubleCheck.provider(AppModule_ProvidesTokenProviderFactory.create(appModule, applicationProvider));
        // The logger is built from the app module alone.
        this.providesLoggerProvider = DoubleCheck.provider(AppModule_ProvidesLoggerFactory.create(appModule));
        // The executor pair depends only on the executor module. It is assigned here, before the
        // first use case provider that captures it.
        this.providesExecutorIOProvider = DoubleCheck.provider(ExecutorModule_ProvidesExecutorIOFactory.create(executorModule));
        this.providesExecutorUIProvider = DoubleCheck.provider(ExecutorModule_ProvidesExecutorUIFactory.create(executorModule));
        // The remote config data store reads Gson and must come before the remote config
        // repository and the advertising repository.
        this.provideRemoteConfigDataStoreProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigDataStoreFactory.create(networkModule, providesNormalGsonProvider));
        // The remote config repository wraps the data store from the previous line. The atlas,
        // tracker, in-app review and later use case providers depend on it.
        this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigRepositoryFactory.create(repositoryModule, provideRemoteConfigDataStoreProvider));
        // The advertising repository takes the local data store, the installation id data source,
        // the remote config data store and the private remote data source, and all of them precede
        // it.
        this.provideAdvertisingInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdvertisingInfoRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider, providesInstallationIdDatasourceProvider, provideRemoteConfigDataStoreProvider, providesPrivateRemoteDatasourceProvider));
        // The privacy settings repository is built with an inline, unscoped
        // PartnerPrivacyDataMapper factory and the local data store.
        this.providePrivacySettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePrivacySettingsRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, PartnerPrivacyDataMapper_Factory.create(), providesLocalDatasourceProvider));
        // The atlas repository needs the remote config repository, which is why it sits after that
        // assignment and not next to the other private-remote repositories.
        this.provideAtlasRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAtlasRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, provideRemoteConfigRepositoryProvider, applicationProvider, providesLocalUserInfoDatasourceProvider));
        // The Firebase log repository reads only the local data store.
        this.provideFirebaseLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFirebaseLogRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        // The Lorvitec log repository is one of the four repositories built on the public remote
        // data source.
        this.provideLorvitecLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLorvitecLogRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider));
        // This is not wrapped in DoubleCheck, so each presenter that calls get() on it receives
        // its own LoginUseCaseKt. It needs the installation id repository and the auth repository,
        // and both are assigned above.
        this.loginUseCaseKtProvider = LoginUseCaseKt_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideAuthUserRepositoryProvider, providesInstallationIdRepositoryProvider);
        // The tracker manager depends on the user repository and the remote config repository. It
        // must precede the premium repository on the next line.
        this.providesTrackerManagerProvider = DoubleCheck.provider(RepositoryModule_ProvidesTrackerManagerFactory.create(repositoryModule, provideUserRepositoryProvider, provideRemoteConfigRepositoryProvider));
        // The premium repository captures the tracker manager provider, so this line cannot move
        // above the tracker manager assignment.
        this.providePremiumRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePremiumRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, providesSharedPreferencesProvider, providesTrackerManagerProvider));
        // The in-app review repository combines the local data store, the private remote data
        // source and remote config.
        this.provideInAppReviewRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInAppReviewRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider, providesPrivateRemoteDatasourceProvider, provideRemoteConfigRepositoryProvider));
        // The banner repository is purely local and is built from the local data store only.
        this.provideBannerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBannerRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        // The survey repository reads only the private remote data source.
        this.provideSurveyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSurveyRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
        // The notification local data source is derived from shared preferences.
        this.providesNotificationLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory.create(localDataSourcesModule, providesSharedPreferencesProvider));
        // The push notification repository wraps the notification local data source and must
        // follow it.
        this.providesPushNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPushNotificationRepositoryFactory.create(repositoryModule, providesNotificationLocalDataSourceProvider));
        // The category mapper's factory takes a subcategory mapper factory. Neither is cached, so
        // every get() yields a new pair.
        this.categoryEntityDataMapperProvider = CategoryEntityDataMapper_Factory.create(SubcategoryDataMapper_Factory.create());
        // The items repository takes three mapper inputs. The category mapper provider is the
        // field assigned just above, so this line must come after it.
        this.provideItemsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideItemsRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, ItemEntityDataMapper_Factory.create(), IncentiveDetailMapper_Factory.create(), categoryEntityDataMapperProvider));
        // The category repository reuses the same unscoped category mapper provider. It draws its
        // own mapper from it and does not share the items repository's mapper.
        this.provideCategoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCategoryRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, categoryEntityDataMapperProvider));
        // This factory's order is the mapper first and then the local data store, unlike the
        // repositories around it, which take the data source first.
        this.provideSearchHistoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchHistoryRepositoryFactory.create(repositoryModule, SearchHistoryDataMapper_Factory.create(), providesLocalDatasourceProvider));
        // The shipping repository gets an entity mapper and a body mapper, each from an inline
        // factory.
        this.provideShippingContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShippingContactRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, ShippingContactMapper_Factory.create(), ShippingContactBodyMapper_Factory.create()));
        // The country repository is built with three inline mapper factories: country schema,
        // region and sub-region.
        this.provideCountryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCountryRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, CountrySchemaDataMapper_Factory.create(), RegionDataMapper_Factory.create(), SubRegionDataMapper_Factory.create()));
        // The special device repository is built from the local data store only.
        this.providesSpecialDeviceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSpecialDeviceRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        // The shop repository is built on the public remote data source, like the log, auth and
        // feedback repositories.
        this.provideShopRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider));
        // The support message repository pairs the private remote data source with an inline
        // SupportMessageDataMapper factory.
        this.provideSupportMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportMessageRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, SupportMessageDataMapper_Factory.create()));
        // The event repository takes the user repository and must come after it. The history and
        // support-message screens read it.
        this.provideEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEventRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, provideUserRepositoryProvider, UserEventDataMapper_Factory.create(), providesLocalDatasourceProvider));
        // The redeem repository receives a body mapper, an entity mapper and a confirmation
        // mapper.
        this.provideRedeemRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRedeemRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, RedeemBodyMapper_Factory.create(), RedeemEntityDataMapper_Factory.create(), ConfirmationDataMapper_Factory.create()));
        // The feedback repository is built on the public remote data source, with separate mappers
        // for the feedback list and for the stats.
        this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider, FeedbackDataMapper_Factory.create(), FeedbackStatsDataMapper_Factory.create()));
        // The seasonal message repository reads only the private remote data source.
        this.provideSeasonalMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSeasonalMessageRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
        // This is the last assignment in initialize. No other provider depends on the sanction
        // repository, so it could sit anywhere after the private remote data source.
        this.provideSanctionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSanctionRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
    }

    /**
     * Returns a new builder on every call. Each LoginComponent built from it gets its own
     * LoginModule and its own cached presenter.
     */
    @Override
    public LoginComponent.Builder getLoggingComponentBuilder() {
        return new LoginComponentBuilder();
    }

    /**
     * Returns a new builder on every call, so each splash view contract gets its own component and
     * presenter cache.
     */
    @Override
    public SplashComponent.Builder getSplashComponentBuilder() {
        return new SplashComponentBuilder();
    }

    /**
     * Each call starts a separate dashboard graph. Its presenter and tab fragments are cached only
     * within the DashboardComponent that the builder creates.
     */
    @Override
    public DashboardComponent.Builder getDashComponentBuilder() {
        return new DashboardComponentBuilder();
    }

    /**
     * Returns a new help builder on every call. A built HelpComponent keeps one presenter for as
     * long as the caller holds that component.
     */
    @Override
    public HelpComponent.Builder getHelpComponentBuilder() {
        return new HelpComponentBuilder();
    }

    /**
     * Returns a new builder on every call; the support-message presenter is cached per built
     * component.
     */
    @Override
    public SupportMessageComponent.Builder getSupportMessageComponentBuilder() {
        return new SupportMessageComponentBuilder();
    }

    /**
     * Returns a new builder on every call; the redeem-success presenter is cached per built
     * component.
     */
    @Override
    public RedeemSuccessComponent.Builder getRedeemSuccessComponentBuilder() {
        return new RedeemSuccessComponentBuilder();
    }

    /**
     * Returns a new builder on every call. The GetQuery component caches two presenters, one per
     * presenter type.
     */
    @Override
    public GetQueryComponent.Builder getGetQueryComponentBuilder() {
        return new GetQueryComponentBuilder();
    }

    /**
     * Returns a new builder on every call. The LoadedQuery component caches two presenters.
     */
    @Override
    public LoadedQueryComponent.Builder getLoadedQueryComponentBuilder() {
        return new LoadedQueryComponentBuilder();
    }

    /**
     * Returns a new builder on every call. The category-result component caches a single filter
     * presenter.
     */
    @Override
    public CategoryResultComponent.Builder getCategoryResultComponentBuilder() {
        return new CategoryResultComponentBuilder();
    }

    @Override
    public void inject(LorvitecFirebaseMessagingService service) {}

    /**
     * Fills the NqApplication fields through injectNqApplication.
     */
    @Override
    public void inject(NqApplication application) {
        injectNqApplication(application);
    }

    /**
     * Only the user repository is injected into QaInfoActivity.
     */
    @Override
    public void inject(QaInfoActivity qaInfoActivity) {
        injectQaInfoActivity(qaInfoActivity);
    }

    /**
     * DrawRulesActivity receives only the cached user repository.
     */
    @Override
    public void inject(DrawRulesActivity drawRulesActivity) {
        injectDrawRulesActivity(drawRulesActivity);
    }

    /**
     * Fills UserInfoProvider's data source, credentials and logger fields from the root graph.
     */
    @Override
    public void inject(UserInfoProvider userInfoProvider) {
        injectUserInfoProvider(userInfoProvider);
    }

    /**
     * Builds a new presenter on every call and caches nothing. Both of its use cases are created
     * with new from cached repositories and executors, so two calls return distinct presenters
     * that share the same atlas, auth and user repositories.
     */
    @Override
    public AtlasResumePresenterImpl getAtlasResumePresenter() {
        return AtlasResumePresenterImpl_Factory.newInstance(new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get()), new InitAndStartScopesiUseCase(provideAuthUserRepositoryProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get()));
    }

    /**
     * Returns the cached tracker manager, the same instance the premium repository received when
     * it was built.
     */
    @Override
    public TrackerManager getTrackerManager() {
        return providesTrackerManagerProvider.get();
    }

    /**
     * InfoAboutPrivacyActivity receives only the user repository, even though the parameter is
     * named application.
     */
    @Override
    public void inject(InfoAboutPrivacyActivity application) {
        injectInfoAboutPrivacyActivity(application);
    }

    /**
     * Fills the TestInstances fields from the root graph through injectTestInstances.
     */
    @Override
    public void inject(TestInstances testInstances) {
        injectTestInstances(testInstances);
    }

    /**
     * Unlike the builder-based screens, this component needs no view contract. A new instance is
     * returned on every call, and it holds no state of its own.
     */
    @Override
    public ChangePasswordComponent getChangePasswordComponent() {
        return new ChangePasswordComponentImpl();
    }

    /**
     * Returns a new, stateless history component on every call.
     */
    @Override
    public HistoryComponent getHistoryComponent() {
        return new HistoryComponentImpl();
    }

    /**
     * Returns a new, stateless history-detail component on every call.
     */
    @Override
    public HistoryDetailsComponent getHistoryDetailComponent() {
        return new HistoryDetailsComponentImpl();
    }

    /**
     * Returns a new, stateless component on every call; it serves PrivacyDashboardActivity.
     */
    @Override
    public PrivacyDashboardComponent getPrivacyDashBoardComponent() {
        return new PrivacyDashboardComponentImpl();
    }

    /**
     * Returns a new, stateless privacy-settings component on every call.
     */
    @Override
    public PrivacySettingsComponent getPrivacyPrivacySettings() {
        return new PrivacySettingsComponentImpl();
    }

    /**
     * Returns a new, stateless personal-info component on every call.
     */
    @Override
    public PersonalInfoComponent getPersonalInfoComponent() {
        return new PersonalInfoComponentImpl();
    }

    /**
     * Returns a new, stateless shipping-address component on every call.
     */
    @Override
    public ShippingAddressComponent getSippingAddressComponent() {
        return new ShippingAddressComponentImpl();
    }

    /**
     * Returns a new, stateless atlas-configuration component on every call.
     */
    @Override
    public AtlasConfigurationComponent getAtlasConfigurationComponent() {
        return new AtlasConfigurationComponentImpl();
    }

    /**
     * Returns a new, stateless atlas-proposal component on every call.
     */
    @Override
    public AtlasProposalComponent getAtlasProposalComponent() {
        return new AtlasProposalComponentImpl();
    }

    /**
     * Returns a new, stateless all-categories component on every call.
     */
    @Override
    public AllCategoriesComponent getAllCategoriesComponent() {
        return new AllCategoriesComponentImpl();
    }

    /**
     * Returns a new, stateless incentive-detail component on every call.
     */
    @Override
    public IncentiveDetailComponent getIncentiveDetailComponent() {
        return new IncentiveDetailComponentImpl();
    }

    /**
     * Returns a new, stateless feedback component on every call.
     */
    @Override
    public FeedbackFragmentComponent getFeedbackFragmentComponent() {
        return new FeedbackFragmentComponentImpl();
    }

    /**
     * Returns a new, stateless premium-configuration component on every call.
     */
    @Override
    public PremiumConfigurationComponent getPremiumConfigurationComponent() {
        return new PremiumConfigurationComponentImpl();
    }

    /**
     * Returns a new, stateless premium-proposal component on every call.
     */
    @Override
    public PremiumProposalComponent getPremiumProposalComponent() {
        return new PremiumProposalComponentImpl();
    }

    /**
     * Returns a new, stateless special-device config component on every call.
     */
    @Override
    public SpecialDeviceConfigComponent getSpecialDeviceConfigComponent() {
        return new SpecialDeviceConfigComponentImpl();
    }

    /**
     * Returns a new, stateless redeem component on every call.
     */
    @Override
    public RedeemComponent getRedeemComponent() {
        return new RedeemComponentImpl();
    }

    /**
     * Returns a new, stateless redeem-confirmation component on every call.
     */
    @Override
    public RedeemConfirmationComponent getRedeemConfirmationComponent() {
        return new RedeemConfirmationComponentImpl();
    }

    /**
     * Returns a new, stateless sanctions component on every call.
     */
    @Override
    public SanctionsComponent getSanctionsComponent() {
        return new SanctionsComponentImpl();
    }

    /**
     * Returns a new, stateless search component on every call.
     */
    @Override
    public SearchComponent getSearchComponent() {
        return new SearchComponentImpl();
    }

    /**
     * Sets three fields in a fixed order: preferences, the track-event use case, then the user
     * repository. Each value is a cached root binding, so the application shares them with every
     * screen.
     */
    private NqApplication injectNqApplication(NqApplication instance) {
        NqApplication_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
        NqApplication_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
        NqApplication_MembersInjector.injectURepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * Sets the activity's single injected field to the cached user repository.
     */
    private QaInfoActivity injectQaInfoActivity(QaInfoActivity instance) {
        QaInfoActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * Same pattern as the QA screen: one field, filled from the cached user repository.
     */
    private DrawRulesActivity injectDrawRulesActivity(DrawRulesActivity instance) {
        DrawRulesActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * The credentials come from the ProviderCredentials binding and the logger from the app
     * module. The user-info data source is the same cached one that both API clients read.
     */
    private UserInfoProvider injectUserInfoProvider(UserInfoProvider instance) {
        UserInfoProvider_MembersInjector.injectUserInfoLocalDataSource(instance, providesLocalUserInfoDatasourceProvider.get());
        UserInfoProvider_MembersInjector.injectCredentials(instance, providesTokenProvider.get());
        UserInfoProvider_MembersInjector.injectLog(instance, providesLoggerProvider.get());
        return instance;
    }

    /**
     * Sets the privacy info activity's one injected field from the cached user repository.
     */
    private InfoAboutPrivacyActivity injectInfoAboutPrivacyActivity(InfoAboutPrivacyActivity instance) {
        InfoAboutPrivacyActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * Sets eight fields. The login use case comes from loginUseCaseKt(), so it is new on each
     * call, while the other seven values are cached root bindings or the Application field itself.
     */
    private TestInstances injectTestInstances(TestInstances instance) {
        TestInstances_MembersInjector.injectUserAuthRepository(instance, provideAuthUserRepositoryProvider.get());
        TestInstances_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        TestInstances_MembersInjector.injectLoginUseCase(instance, loginUseCaseKt());
        TestInstances_MembersInjector.injectPrivateCloudDataStore(instance, providesPrivateRemoteDatasourceProvider.get());
        TestInstances_MembersInjector.injectUserInfoLocalDataSource(instance, providesLocalUserInfoDatasourceProvider.get());
        TestInstances_MembersInjector.injectGson(instance, providesNormalGsonProvider.get());
        TestInstances_MembersInjector.injectApplication(instance, application);
        TestInstances_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Has no fields. Each inject call builds a fresh view model with new use cases around the
     * cached repositories. It serves the ISO sanction, under-age, frozen and physical-redeem
     * screens.
     */
    private final class SanctionsComponentImpl implements SanctionsComponent {
        @Override
        public void inject(ISOSanctionActivity activity) {
            injectISOSanctionActivity(activity);
        }

        @Override
        public void inject(RedeemPhysicalActivity activity) {
            injectRedeemPhysicalActivity(activity);
        }

        /**
         * The under-age view model gets only a help-center URL use case.
         */
        private ISOSanctionsUnderAgeViewModel iSOSanctionsUnderAgeViewModel() {
            return new ISOSanctionsUnderAgeViewModel(getHelpCenterUrlUseCase());
        }

        /**
         * Combines the cached executors with the user repository and the shop repository. The help
         * component builds the same use case through its own unscoped factory.
         */
        private GetHelpCenterUrlUseCase getHelpCenterUrlUseCase() {
            return new GetHelpCenterUrlUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get(), provideShopRepositoryProvider.get());
        }

        /**
         * The view model receives an ISO-sanction update use case and a log-out use case, each
         * created fresh on this call.
         */
        private ISOSanctionsViewModel iSOSanctionsViewModel() {
            return new ISOSanctionsViewModel(updateIsoSanctionUseCase(), logOutUseCaseKt());
        }

        /**
         * Builds six new use cases, shares the cached track-event use case and adds a new
         * RedeemModelMapper. The redeem use case carries another mapper of its own, so each view
         * model ends up holding two mapper instances.
         */
        private RedeemViewModel redeemViewModel() {
            return new RedeemViewModel(redeemIncentiveUseCase(), getShippingContactsUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase(), new RedeemModelMapper());
        }

        /**
         * Needs only the executors and the user repository. Each call constructs another instance.
         */
        private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
            return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Reads both the sanction repository and the user repository, with the executors in
         * IO-then-UI order.
         */
        private UpdateIsoSanctionUseCase updateIsoSanctionUseCase() {
            return new UpdateIsoSanctionUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideSanctionRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Takes the executors followed by the auth, search-history, banner, atlas and user
         * repositories, all of them cached.
         */
        private LogOutUseCaseKt logOutUseCaseKt() {
            return new LogOutUseCaseKt(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAuthUserRepositoryProvider.get(), provideSearchHistoryRepositoryProvider.get(), provideBannerRepositoryProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Gets its own RedeemModelMapper, separate from the one the view model receives.
         */
        private RedeemIncentiveUseCase redeemIncentiveUseCase() {
            return new RedeemIncentiveUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
        }

        /**
         * Combines the shipping, user and country repositories with a new ShippingContactMapper.
         */
        private GetShippingContactsUseCase getShippingContactsUseCase() {
            return new GetShippingContactsUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new ShippingContactMapper());
        }

        /**
         * Takes the user and country repositories. Unlike most use cases in this component, it
         * takes no executors.
         */
        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        /**
         * Identical in inputs to getRegionsUseCase but builds a GetSubRegionsUseCase, with its own
         * RegionMapper.
         */
        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        /**
         * Firebase log, Lorvitec log and user repository, in that order. The same three inputs
         * appear in every LogErrorUseCase built in this graph.
         */
        private LogErrorUseCase logErrorUseCase() {
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

    /**
     * Handles FrozenActivity from within the sanctions component.
     */
    @Override
    public void inject(FrozenActivity activity) {
      injectFrozenActivity(activity);
    }

    /**
     * Handles ISOSanctionUnderAge from within the sanctions component.
     */
    @Override
    public void inject(ISOSanctionUnderAge activity) {
      injectISOSanctionUnderAge(activity);
    }

    /**
     * The view model is rebuilt on every inject, so two activities never share one.
     */
    private ISOSanctionActivity injectISOSanctionActivity(ISOSanctionActivity instance) {
      ISOSanctionActivity_MembersInjector.injectViewModel(instance, iSOSanctionsViewModel());
      return instance;
    }

    /**
     * Same wiring as RedeemComponentImpl uses for this activity, so the physical-redeem screen
     * gets an equivalent view model whichever component injects it.
     */
    private RedeemPhysicalActivity injectRedeemPhysicalActivity(RedeemPhysicalActivity instance) {
      RedeemPhysicalActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }

    /**
     * FrozenViewModel is constructed with no arguments and takes nothing from the graph.
     */
    private FrozenActivity injectFrozenActivity(FrozenActivity instance) {
      FrozenActivity_MembersInjector.injectViewModel(instance, new FrozenViewModel());
      return instance;
    }

    /**
     * Gets a new under-age view model with its own help-center URL use case.
     */
    private ISOSanctionUnderAge injectISOSanctionUnderAge(ISOSanctionUnderAge instance) {
      ISOSanctionUnderAge_MembersInjector.injectViewModel(instance, iSOSanctionsUnderAgeViewModel());
      return instance;
    }
    }

    /**
     * Has no fields. Injecting two SearchActivity instances yields two view models, each with four
     * new use cases and the shared tracker.
     */
    private final class SearchComponentImpl implements SearchComponent {
        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        /**
         * Both adapters are constructed with no arguments and are new on each call. The view model
         * is assigned last.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            SearchActivity_MembersInjector.injectHistorySearchAdapter(instance, new HistorySearchAdapter());
            SearchActivity_MembersInjector.injectResultSearchAdapter(instance, new ResultSearchAdapter());
            SearchActivity_MembersInjector.injectViewModel(instance, searchActivityViewModel());
            return instance;
        }

        /**
         * Combines four new use cases with the cached track-event use case. Three of them read the
         * cached search-history repository.
         */
        private SearchActivityViewModel searchActivityViewModel() {
            return new SearchActivityViewModel(getSearchHistoryUseCase(), addQuerySearchHistoryUseCase(), searchIncentivesUseCase(), deleteSearchHistoryUseCase(), providesTrackEventUseCaseProvider.get());
        }

        /**
         * The delete, get and add history use cases each take only the search-history repository,
         * so they see the same stored history.
         */
        private DeleteSearchHistoryUseCase deleteSearchHistoryUseCase() {
            return new DeleteSearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        private GetSearchHistoryUseCase getSearchHistoryUseCase() {
            return new GetSearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        private AddQuerySearchHistoryUseCase addQuerySearchHistoryUseCase() {
            return new AddQuerySearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        /**
         * The search use case uses the IO and UI executors, the items repository and the user
         * repository, plus a new IncentiveItemMapper.
         */
        private SearchIncentivesUseCase searchIncentivesUseCase() {
            return new SearchIncentivesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveItemMapper());
        }
    }

  /**
   * Has no state. Each inject builds a new confirmation view model with its own use cases.
   */
  private final class RedeemConfirmationComponentImpl implements RedeemConfirmationComponent {
    /**
     * Confirming a redemption needs only the cached redeem repository.
     */
    private ConfirmRedeemUseCase confirmRedeemUseCase() {
      return new ConfirmRedeemUseCase(provideRedeemRepositoryProvider.get());
    }

    private LogErrorUseCase logErrorUseCase() {
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Gets a confirm-redeem use case, an error logger and a new RedeemModelMapper.
     */
    private RedeemConfirmationViewModel redeemConfirmationViewModel() {
      return new RedeemConfirmationViewModel(confirmRedeemUseCase(), logErrorUseCase(), new RedeemModelMapper());
    }

    @Override
    public void inject(RedeemConfirmationActivity activity) {
      injectRedeemConfirmationActivity(activity);
    }

    /**
     * Puts a freshly built view model into the activity on each call.
     */
    private RedeemConfirmationActivity injectRedeemConfirmationActivity(RedeemConfirmationActivity instance) {
      RedeemConfirmationActivity_MembersInjector.injectViewModel(instance, redeemConfirmationViewModel());
      return instance;
    }
  }

  /**
   * Serves both the virtual and the physical redeem screens. Every inject call builds a separate
   * RedeemViewModel from the same cached repositories.
   */
  private final class RedeemComponentImpl implements RedeemComponent {
    private RedeemIncentiveUseCase redeemIncentiveUseCase() {
      return new RedeemIncentiveUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
    }

    private GetShippingContactsUseCase getShippingContactsUseCase() {
      return new GetShippingContactsUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new ShippingContactMapper());
    }

    private GetRegionsUseCase getRegionsUseCase() {
      return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
    }

    private GetSubRegionsUseCase getSubRegionsUseCase() {
      return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
    }

    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private LogErrorUseCase logErrorUseCase() {
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Same argument list as the sanctions component's redeemViewModel: six new use cases, the
     * shared tracker and a new mapper.
     */
    private RedeemViewModel redeemViewModel() {
      return new RedeemViewModel(redeemIncentiveUseCase(), getShippingContactsUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase(), new RedeemModelMapper());
    }

    @Override
    public void inject(RedeemVirtualActivity activity) {
      injectRedeemVirtualActivity(activity);
    }

    @Override
    public void inject(RedeemPhysicalActivity activity) {
      injectRedeemPhysicalActivity(activity);
    }

    /**
     * The virtual and physical screens receive structurally identical view models but never the
     * same instance.
     */
    private RedeemVirtualActivity injectRedeemVirtualActivity(RedeemVirtualActivity instance) {
      RedeemVirtualActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }

    private RedeemPhysicalActivity injectRedeemPhysicalActivity(RedeemPhysicalActivity instance) {
      RedeemPhysicalActivity_MembersInjector.injectViewModel(instance, redeemViewModel());
      return instance;
    }
  }

  /**
   * Stateless. Each inject builds one special-device check use case and wraps it in a view model.
   */
  private final class SpecialDeviceConfigComponentImpl implements SpecialDeviceConfigComponent {
    /**
     * Checks the device using the user, remote config and special device repositories.
     */
    private CheckSpecialDeviceUseCase checkSpecialDeviceUseCase() {
      return new CheckSpecialDeviceUseCase(provideUserRepositoryProvider.get(), provideRemoteConfigRepositoryProvider.get(), providesSpecialDeviceRepositoryProvider.get());
    }

    private SpecialDeviceConfigViewModel specialDeviceConfigViewModel() {
      return new SpecialDeviceConfigViewModel(checkSpecialDeviceUseCase());
    }

    @Override
    public void inject(SpecialDevicesConfigActivity activity) {
      injectSpecialDevicesConfigActivity(activity);
    }

    private SpecialDevicesConfigActivity injectSpecialDevicesConfigActivity(SpecialDevicesConfigActivity instance) {
      SpecialDevicesConfigActivity_MembersInjector.injectViewModel(instance, specialDeviceConfigViewModel());
      return instance;
    }
  }

  /**
   * Stateless. The proposal view model is rebuilt on every inject.
   */
  private final class PremiumProposalComponentImpl implements PremiumProposalComponent {
    /**
     * Accepting the proposal uses the premium repository and the user repository and takes no
     * executors.
     */
    private AcceptPremiumProposalUseCase acceptPremiumProposalUseCase() {
      return new AcceptPremiumProposalUseCase(providePremiumRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Receives two new use cases and the shared track-event use case.
     */
    private PremiumProposalViewModel premiumProposalViewModel() {
      return new PremiumProposalViewModel(acceptPremiumProposalUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get());
    }

    @Override
    public void inject(PremiumProposalActivity activity) {
      injectPremiumProposalActivity(activity);
    }

    private PremiumProposalActivity injectPremiumProposalActivity(PremiumProposalActivity instance) {
      PremiumProposalActivity_MembersInjector.injectViewModel(instance, premiumProposalViewModel());
      return instance;
    }
  }

  /**
   * Stateless. Each inject builds a new view model with five collaborators.
   */
  private final class PremiumConfigurationComponentImpl implements PremiumConfigurationComponent {
    /**
     * Takes only the executor pair.
     */
    private DeleteMeterUseCase deleteMeterUseCase() {
      return new DeleteMeterUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
    }

    /**
     * Reads the premium repository, the same cached instance the dashboard's pop-up use case
     * reads.
     */
    private ShouldShowSpecialDevicePopUpUseCase shouldShowSpecialDevicePopUpUseCase() {
      return new ShouldShowSpecialDevicePopUpUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), providePremiumRepositoryProvider.get());
    }

    /**
     * StartMeterUseCase and SaveMeterStateUseCase are constructed with no arguments, so they take
     * nothing from the graph.
     */
    private PremiumConfigurationViewModel premiumConfigurationViewModel() {
      return new PremiumConfigurationViewModel(new StartMeterUseCase(), new SaveMeterStateUseCase(), deleteMeterUseCase(), shouldShowSpecialDevicePopUpUseCase(), providesTrackEventUseCaseProvider.get());
    }

    @Override
    public void inject(PremiumConfigurationActivity activity) {
      injectPremiumConfigurationActivity(activity);
    }

    private PremiumConfigurationActivity injectPremiumConfigurationActivity(PremiumConfigurationActivity instance) {
      PremiumConfigurationActivity_MembersInjector.injectViewModel(instance, premiumConfigurationViewModel());
      return instance;
    }
  }

  /**
   * Stateless. The feedback view model is rebuilt on every inject.
   */
  private final class FeedbackFragmentComponentImpl implements FeedbackFragmentComponent {
    /**
     * Reads the public-API feedback repository and the user repository, with a new
     * FeedbackModelMapper.
     */
    private GetFeedbackListUseCase getFeedbackListUseCase() {
      return new GetFeedbackListUseCase(provideFeedbackRepositoryProvider.get(), provideUserRepositoryProvider.get(), new FeedbackModelMapper());
    }

    private FeedbackListViewModel feedbackListViewModel() {
      return new FeedbackListViewModel(getFeedbackListUseCase());
    }

    @Override
    public void inject(FeedbackFragment activity) {
      injectFeedbackFragment(activity);
    }

    /**
     * The method is typed for FeedbackFragment even though the inject parameter is named activity.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectViewModel(instance, feedbackListViewModel());
      return instance;
    }
  }

  /**
   * Stateless. Each inject builds a view model that holds five new use cases and the shared
   * tracker.
   */
  private final class IncentiveDetailComponentImpl implements IncentiveDetailComponent {
    /**
     * Combines the items repository and the user repository with a new IncentiveDetailModelMapper.
     */
    private GetIncentiveDetailUseCase getIncentiveDetailUseCase() {
      return new GetIncentiveDetailUseCase(provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveDetailModelMapper());
    }

    /**
     * The stats use case uses the same feedback repository as the feedback list screen.
     */
    private GetFeedbackStatsUseCase getFeedbackStatsUseCase() {
      return new GetFeedbackStatsUseCase(provideFeedbackRepositoryProvider.get(), provideUserRepositoryProvider.get(), new FeedbackStatsMapper());
    }

    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Sharing an incentive needs only the user repository.
     */
    private ShareIncentiveUseCase shareIncentiveUseCase() {
      return new ShareIncentiveUseCase(provideUserRepositoryProvider.get());
    }

    /**
     * The only use case in this graph that reads the seasonal message repository.
     */
    private GetSeasonalMessagesUseCase getSeasonalMessagesUseCase() {
      return new GetSeasonalMessagesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideSeasonalMessageRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The argument order is detail, feedback stats, logged-in panelist, share, tracker, then
     * seasonal messages. The tracker sits fifth rather than last.
     */
    private IncentiveDetailViewModel incentiveDetailViewModel() {
      return new IncentiveDetailViewModel(getIncentiveDetailUseCase(), getFeedbackStatsUseCase(), getLoggedInPanelistUseCase(), shareIncentiveUseCase(), providesTrackEventUseCaseProvider.get(), getSeasonalMessagesUseCase());
    }

    @Override
    public void inject(IncentiveDetailActivity activity) {
      injectIncentiveDetailActivity(activity);
    }

    private IncentiveDetailActivity injectIncentiveDetailActivity(IncentiveDetailActivity instance) {
      IncentiveDetailActivity_MembersInjector.injectViewModel(instance, incentiveDetailViewModel());
      return instance;
    }
  }

  /**
   * Stateless. The all-categories view model needs only the logged-in panelist.
   */
  private final class AllCategoriesComponentImpl implements AllCategoriesComponent {
    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The view model is rebuilt on each inject, around one new use case.
     */
    private AllCategoriesViewModel allCategoriesViewModel() {
      return new AllCategoriesViewModel(getLoggedInPanelistUseCase());
    }

    @Override
    public void inject(AllCategoriesActivity activity) {
      injectAllCategoriesActivity(activity);
    }

        private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
            AllCategoriesActivity_MembersInjector.injectViewModel(instance, allCategoriesViewModel());
            return instance;
        }
  }

    /**
     * Stateless. Each inject builds a proposal view model with two new use cases.
     */
    private final class AtlasProposalComponentImpl implements AtlasProposalComponent {

        /**
         * Accepting the atlas proposal writes through the atlas repository and the user
         * repository.
         */
        private AcceptAtlasProposalUseCase acceptAtlasProposalUseCase() {
            return new AcceptAtlasProposalUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Needs only the executors and reads no repository.
         */
        private GetLocationStatusUseCase getLocationStatusUseCase() {
            return new GetLocationStatusUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
        }

        private AtlasProposalViewModel atlasProposalViewModel() {
            return new AtlasProposalViewModel(acceptAtlasProposalUseCase(), getLocationStatusUseCase(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(AtlasProposalActivity activity) {
            injectAtlasProposalActivity(activity);
        }

        /**
         * The activity and its view model both receive the track-event use case, and because it is
         * cached they hold the same object.
         */
        private AtlasProposalActivity injectAtlasProposalActivity(AtlasProposalActivity instance) {
            AtlasProposalActivity_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
            AtlasProposalActivity_MembersInjector.injectViewModel(instance, atlasProposalViewModel());
            return instance;
        }
    }

    /**
     * Stateless. Each inject builds a configuration view model with five new use cases.
     */
    private final class AtlasConfigurationComponentImpl implements AtlasConfigurationComponent {

        /**
         * Reads scopesi status from the atlas repository alone.
         */
        private GetScopesiStatusUseCase getScopesiStatusUseCase() {
            return new GetScopesiStatusUseCase(provideAtlasRepositoryProvider.get());
        }

        /**
         * Builds its URL from the user repository and remote config.
         */
        private GetMoreInfoAtlasUrlUseCase getMoreInfoAtlasUrlUseCase() {
            return new GetMoreInfoAtlasUrlUseCase(provideUserRepositoryProvider.get(), provideRemoteConfigRepositoryProvider.get());
        }

        /**
         * Pausing, resuming and deleting all go through the same cached atlas repository. Only
         * resume also takes the executors.
         */
        private PauseAtlasUseCase pauseAtlasUseCase() {
            return new PauseAtlasUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private ResumeAtlasUseCase resumeAtlasUseCase() {
            return new ResumeAtlasUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private DeleteAtlasUseCase deleteAtlasUseCase() {
            return new DeleteAtlasUseCase(provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * The view model receives five new use cases and the shared tracker.
         */
        private AtlasConfigurationViewModel atlasConfigurationViewModel() {
            return new AtlasConfigurationViewModel(getScopesiStatusUseCase(), getMoreInfoAtlasUrlUseCase(), pauseAtlasUseCase(), resumeAtlasUseCase(), deleteAtlasUseCase(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(AtlasConfigurationActivity activity) {
            injectAtlasConfigurationActivity(activity);
        }

        /**
         * Sets a freshly built view model on each call.
         */
        private AtlasConfigurationActivity injectAtlasConfigurationActivity(AtlasConfigurationActivity instance) {
            AtlasConfigurationActivity_MembersInjector.injectViewModel(instance, atlasConfigurationViewModel());
            return instance;
        }
    }

    /**
     * Stateless. Each inject builds an address view model with seven new collaborators beyond the
     * shared tracker.
     */
    private final class ShippingAddressComponentImpl implements ShippingAddressComponent {

        /**
         * Updating and creating contacts both write through the shared shipping contact
         * repository.
         */
        private UpdateShippingContactUseCase updateShippingContactUseCase() {
            return new UpdateShippingContactUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private NewShippingContactUseCase newShippingContactUseCase() {
            return new NewShippingContactUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * The country schema comes from the country repository, keyed by what the user repository
         * provides.
         */
        private GetCountrySchemaUseCase getCountrySchemaUseCase() {
            return new GetCountrySchemaUseCase(provideCountryRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private LogErrorUseCase logErrorUseCase() {
            // Error logging goes to both the Firebase and the Lorvitec log repositories, plus the
            // user repository, in that constructor order.
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * RegionMapper appears three times per view model, one passed directly and one inside each
         * region use case. None of them are shared.
         */
        private ShippingAddressViewModel shippingAddressViewModel() {
            return new ShippingAddressViewModel(updateShippingContactUseCase(), newShippingContactUseCase(), getCountrySchemaUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), new ShippingContactMapper(), new RegionMapper(), new SchemaModelMapper(), providesTrackEventUseCaseProvider.get(), logErrorUseCase());
        }

        @Override
        public void inject(ShippingAddressActivity activity) {
            injectShippingAddressActivity(activity);
        }

        /**
         * Sets a new view model each time the activity is injected.
         */
        private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
            ShippingAddressActivity_MembersInjector.injectViewModel(instance, shippingAddressViewModel());
            return instance;
        }
    }

    /**
     * Stateless. Each inject builds a personal-info view model with six new use cases and three
     * mappers.
     */
    private final class PersonalInfoComponentImpl implements PersonalInfoComponent {

        /**
         * Combines the user and country repositories with a new PersonalInformationDomainMapper.
         */
        private GetPersonalInfoUseCase getPersonalInfoUseCase() {
            return new GetPersonalInfoUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new PersonalInformationDomainMapper());
        }

        /**
         * Saving personal info is the one use case in this component that takes executors.
         */
        private SavePersonalInfoUseCase savePersonalInfoUseCase() {
            return new SavePersonalInfoUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetCountrySchemaUseCase getCountrySchemaUseCase() {
            return new GetCountrySchemaUseCase(provideCountryRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private LogErrorUseCase logErrorUseCase() {
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Unlike the address screen, this view model takes no track-event use case.
         */
        private PersonalInfoViewModel personalInfoViewModel() {
            return new PersonalInfoViewModel(getPersonalInfoUseCase(), savePersonalInfoUseCase(), getCountrySchemaUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), new PersonalInfoModelMapper(), new RegionMapper(), new SchemaModelMapper(), logErrorUseCase());
        }

        @Override
        public void inject(PersonalInfoActivity activity) {
            injectPersonalInfoActivity(activity);
        }

        private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
            PersonalInfoActivity_MembersInjector.injectViewModel(instance, personalInfoViewModel());
            return instance;
        }
    }

    /**
     * Stateless. The view model wraps a single update use case.
     */
    private final class PrivacySettingsComponentImpl implements PrivacySettingsComponent {

        /**
         * Updates go through the privacy settings repository and the user repository.
         */
        private UpdatePrivacySettingUseCase updatePrivacySettingUseCase() {
            return new UpdatePrivacySettingUseCase(providePrivacySettingsRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        private PrivacySettingsViewModel privacySettingsViewModel() {
            return new PrivacySettingsViewModel(updatePrivacySettingUseCase());
        }

        @Override
        public void inject(PrivacySettingsActivity activity) {
            injectPrivacySettingsActivity(activity);
        }

        private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
            PrivacySettingsActivity_MembersInjector.injectViewModel(instance, privacySettingsViewModel());
            return instance;
        }
    }

    /**
     * Stateless. It builds a PrivacyConsentDetailViewModel for the dashboard activity.
     */
    private final class PrivacyDashboardComponentImpl implements PrivacyDashboardComponent {

        /**
         * Derives the web view URL from the user repository and the privacy settings repository.
         */
        private GetPrivacyWebViewUrlUseCase getPrivacyWebViewUrlUseCase() {
            return new GetPrivacyWebViewUrlUseCase(provideUserRepositoryProvider.get(), providePrivacySettingsRepositoryProvider.get());
        }

        private PrivacyConsentDetailViewModel privacyConsentDetailViewModel() {
            return new PrivacyConsentDetailViewModel(getPrivacyWebViewUrlUseCase());
        }

        @Override
        public void inject(PrivacyDashboardActivity activity) {
            injectPrivacyDashboardActivity(activity);
        }

        private PrivacyDashboardActivity injectPrivacyDashboardActivity(PrivacyDashboardActivity instance) {
            PrivacyDashboardActivity_MembersInjector.injectViewModel(instance, privacyConsentDetailViewModel());
            return instance;
        }
    }

    /**
     * Stateless. Each inject builds a history-detail view model with four new use cases.
     */
    private final class HistoryDetailsComponentImpl implements HistoryDetailsComponent {

        /**
         * Reads a past redemption through the redeem repository, mapped with a new
         * RedeemModelMapper.
         */
        private GetRedeemUseCase getRedeemUseCase() {
            return new GetRedeemUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
        }

        /**
         * The same use case type the incentive detail screen uses, built here with its own mapper.
         */
        private GetIncentiveDetailUseCase getIncentiveDetailUseCase() {
            return new GetIncentiveDetailUseCase(provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveDetailModelMapper());
        }

        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        /**
         * The view model takes no tracker and no error logger, only the four use cases.
         */
        private HistoryDetailViewModel historyDetailViewModel() {
            return new HistoryDetailViewModel(getRedeemUseCase(), getIncentiveDetailUseCase(), getRegionsUseCase(), getSubRegionsUseCase());
        }

        @Override
        public void inject(HistoryDetailActivity activity) {
            injectHistoryDetailActivity(activity);
        }

        private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
            HistoryDetailActivity_MembersInjector.injectViewModel(instance, historyDetailViewModel());
            return instance;
        }
    }

    /**
     * Stateless. Each inject builds a history view model.
     */
    private final class HistoryComponentImpl implements HistoryComponent {

        /**
         * Reads user history from the event repository on the executor pair.
         */
        private GetUserHistoryUseCase getUserHistoryUseCase() {
            return new GetUserHistoryUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideEventRepositoryProvider.get());
        }

        /**
         * Receives the history use case, a new UserEventModelMapper and the shared tracker.
         */
        private HistoryViewModel historyViewModel() {
            return new HistoryViewModel(getUserHistoryUseCase(), new UserEventModelMapper(), providesTrackEventUseCaseProvider.get());
        }

        @Override
        public void inject(HistoryActivity activity) {
            injectHistoryActivity(activity);
        }

        private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
            HistoryActivity_MembersInjector.injectViewModel(instance, historyViewModel());
            return instance;
        }
    }

  /**
   * Stateless. Each inject builds a change-password view model.
   */
  private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    /**
     * Uses the user repository and a new ChangePasswordBodyMapper and takes no executors.
     */
    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(provideUserRepositoryProvider.get(), new ChangePasswordBodyMapper());
    }

    private LogErrorUseCase logErrorUseCase() {
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Receives the change-password use case, the shared tracker and a new error logger.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(changePasswordUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase());
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }
  }

  /**
   * Unlike the stateless components, this one keeps provider fields, so its presenter is created
   * once per component and reused by later inject calls on the same instance.
   */
  private final class CategoryResultComponentImpl implements CategoryResultComponent {
    /**
     * These use case providers are unscoped factories, so each time the presenter factory pulls
     * from them it gets a new use case.
     */
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    /**
     * Holds the view contract given to the builder, wrapped so the presenter factory can receive
     * it as a provider.
     */
    private Provider<ResultView> viewContractProvider;

    /**
     * Only the builder calls this constructor, after it has checked that the view contract is
     * non-null.
     */
    private CategoryResultComponentImpl(FilterResultModule filterResultModuleParam, ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    /**
     * The view contract and the use case providers are assigned before the presenter provider,
     * because the presenter factory captures them when it is created.
     */
    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      // InstanceFactory makes every get() return the same view contract object.
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // The category items use case reads the items repository, the user repository and a new
      // IncentiveItemMapper from an inline factory.
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // DoubleCheck caches the presenter. Injecting the activity twice through this component
      // hands over one presenter, while a component built from a new builder yields another.
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(CategoryResultActivity activity) {
      injectCategoryResultActivity(activity);
    }

    /**
     * Returns the cached presenter rather than building a new one, unlike the stateless
     * components.
     */
    private CategoryResultActivity injectCategoryResultActivity(CategoryResultActivity instance) {
      CategoryResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input before build().
   */
  private final class CategoryResultComponentBuilder implements CategoryResultComponent.Builder {
    private ResultView viewContract;

    @Override
    public CategoryResultComponentBuilder viewContract(ResultView resultView) {
      // A null view contract fails here with NullPointerException instead of at build time.
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public CategoryResultComponent build() {
      // Calling build() before viewContract() throws IllegalStateException naming ResultView.
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      // Each build creates a new FilterResultModule, so separate components never share module
      // state.
      return new CategoryResultComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  /**
   * Same provider-field pattern as the category-result component, plus a second cached presenter
   * for the loaded query.
   */
  private final class LoadedQueryComponentImpl implements LoadedQueryComponent {
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    /**
     * Cached separately from providePresenterProvider. The activity receives both presenters,
     * built around the same view contract.
     */
    private Provider<LoadedQueryPresenter> provideLoadedQueryPresenterProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    private Provider<ResultView> viewContractProvider;

    /**
     * Only the builder calls this constructor, with a non-null view contract.
     */
    private LoadedQueryComponentImpl(FilterResultModule filterResultModuleParam,
        ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    /**
     * The loaded-query presenter needs only the view contract and the tracker, so it can be
     * assigned right after the contract. The filter presenter must wait for its three use case
     * providers.
     */
    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Uses the same module instance as the filter presenter below.
      this.provideLoadedQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideLoadedQueryPresenterFactory.create(filterResultModuleParam, viewContractProvider, providesTrackEventUseCaseProvider));
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // The filter presenter factory call is identical to the category-result component's; only
      // the component that caches it differs.
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(LoadedQueryActivity activity) {
      injectLoadedQueryActivity(activity);
    }

    /**
     * The loaded-query presenter is set before the filter presenter. Both get() calls return this
     * component's cached instances.
     */
    private LoadedQueryActivity injectLoadedQueryActivity(LoadedQueryActivity instance) {
      LoadedQueryActivity_MembersInjector.injectLoadedQueryPresenter(instance, provideLoadedQueryPresenterProvider.get());
      LoadedQueryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The same builder shape as the other result screens. A missing view contract fails at build().
   */
  private final class LoadedQueryComponentBuilder implements LoadedQueryComponent.Builder {
    private ResultView viewContract;

    @Override
    public LoadedQueryComponentBuilder viewContract(ResultView resultView) {
      // Rejects null immediately with NullPointerException.
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public LoadedQueryComponent build() {
      // Throws IllegalStateException if viewContract() was never called.
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      return new LoadedQueryComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  /**
   * Caches two presenters per component: one for running a query and one for filtering results.
   */
  private final class GetQueryComponentImpl implements GetQueryComponent {
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<GetQueryPresenter> provideGetQueryPresenterProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    /**
     * This provider is unscoped, so the query presenter gets a new search use case from it.
     */
    private Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider;

    private Provider<ResultView> viewContractProvider;

    /**
     * Only the builder calls this constructor, with a checked view contract.
     */
    private GetQueryComponentImpl(FilterResultModule filterResultModuleParam,
        ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    /**
     * The search use case provider must precede the query presenter, and the three filter use
     * cases must precede the filter presenter. The view contract comes first for both.
     */
    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Built from the same inputs the search component passes with new, but as an unscoped
      // factory here.
      this.searchIncentivesUseCaseProvider = SearchIncentivesUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      // The query presenter takes the view contract, the search use case and the tracker.
      this.provideGetQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideGetQueryPresenterFactory.create(filterResultModuleParam, viewContractProvider, searchIncentivesUseCaseProvider, providesTrackEventUseCaseProvider));
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(GetQueryActivity activity) {
      injectGetQueryActivity(activity);
    }

    /**
     * Sets the query presenter first and the filter presenter second. Both come from this
     * component's cache.
     */
    private GetQueryActivity injectGetQueryActivity(GetQueryActivity instance) {
      GetQueryActivity_MembersInjector.injectGetQueryPresenter(instance, provideGetQueryPresenterProvider.get());
      GetQueryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a GetQuery component around one required ResultView.
   */
  private final class GetQueryComponentBuilder implements GetQueryComponent.Builder {
    private ResultView viewContract;

    @Override
    public GetQueryComponentBuilder viewContract(ResultView resultView) {
      // Null is rejected here with NullPointerException.
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public GetQueryComponent build() {
      // Throws IllegalStateException naming ResultView if no contract was set.
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      return new GetQueryComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  /**
   * Caches the redeem-success presenter per component.
   */
  private final class RedeemSuccessComponentImpl implements RedeemSuccessComponent {
    private Provider<RedeemSuccessPresenter> providePresenterProvider;

    private Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider;

    private Provider<RedeemSuccessView> viewContractProvider;

    /**
     * Only the builder calls this constructor, with a non-null view contract.
     */
    private RedeemSuccessComponentImpl(RedeemSuccessModule redeemSuccessModuleParam,
        RedeemSuccessView viewContractParam) {
      initialize(redeemSuccessModuleParam, viewContractParam);
    }

    /**
     * The view contract and the flag use case are assigned before the presenter, which captures
     * both.
     */
    private void initialize(final RedeemSuccessModule redeemSuccessModuleParam,
        final RedeemSuccessView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // The flag use case writes through the cached in-app review repository, the same one the
      // dashboard's review check reads.
      this.setFlagShowInAppReviewUseCaseProvider = SetFlagShowInAppReviewUseCase_Factory.create(provideInAppReviewRepositoryProvider);
      // Cached, so one component gives every inject the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(RedeemSuccessModule_ProvidePresenterFactory.create(redeemSuccessModuleParam, viewContractProvider, setFlagShowInAppReviewUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(RedeemSuccessActivity activity) {
      injectRedeemSuccessActivity(activity);
    }

    /**
     * Returns the same cached presenter on repeated injects through one component.
     */
    private RedeemSuccessActivity injectRedeemSuccessActivity(RedeemSuccessActivity instance) {
      RedeemSuccessActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The single required input is the RedeemSuccessView.
   */
  private final class RedeemSuccessComponentBuilder implements RedeemSuccessComponent.Builder {
    private RedeemSuccessView viewContract;

    @Override
    public RedeemSuccessComponentBuilder viewContract(RedeemSuccessView redeemSuccessView) {
      // Rejects null with NullPointerException.
      this.viewContract = Preconditions.checkNotNull(redeemSuccessView);
      return this;
    }

    @Override
    public RedeemSuccessComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, RedeemSuccessView.class);
      return new RedeemSuccessComponentImpl(new RedeemSuccessModule(), viewContract);
    }
  }

  /**
   * Caches one support-message presenter per component.
   */
  private final class SupportMessageComponentImpl implements SupportMessageComponent {
    private Provider<SupportMessagePresenter> providePresenterProvider;

    private Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider;

    private Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

    private Provider<SupportMessageView> viewContractProvider;

    /**
     * Only the builder calls this constructor, with a checked view contract.
     */
    private SupportMessageComponentImpl(SupportMessageModule supportMessageModuleParam,
        SupportMessageView viewContractParam) {
      initialize(supportMessageModuleParam, viewContractParam);
    }

    /**
     * Both use case providers are assigned before the presenter that captures them.
     */
    private void initialize(final SupportMessageModule supportMessageModuleParam,
        final SupportMessageView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Sending goes through the support message repository, the only consumer of that repository.
      this.sendSupportMessageUseCaseProvider = SendSupportMessageUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideSupportMessageRepositoryProvider);
      // Subject selection reads the event repository, the same one the history screen uses.
      this.selectSubjectSupportMessageUseCaseProvider = SelectSubjectSupportMessageUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideEventRepositoryProvider);
      // The presenter also receives the user repository provider directly, not through a use case.
      this.providePresenterProvider = DoubleCheck.provider(SupportMessageModule_ProvidePresenterFactory.create(supportMessageModuleParam, viewContractProvider, sendSupportMessageUseCaseProvider, selectSubjectSupportMessageUseCaseProvider, provideUserRepositoryProvider));
    }

    @Override
    public void inject(SupportMessageActivity activity) {
      injectSupportMessageActivity(activity);
    }

    /**
     * Returns the cached presenter for this component.
     */
    private SupportMessageActivity injectSupportMessageActivity(SupportMessageActivity instance) {
      SupportMessageActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The single required input is the SupportMessageView.
   */
  private final class SupportMessageComponentBuilder implements SupportMessageComponent.Builder {
    private SupportMessageView viewContract;

    @Override
    public SupportMessageComponentBuilder viewContract(SupportMessageView view) {
      // A null view throws NullPointerException here.
      this.viewContract = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SupportMessageComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, SupportMessageView.class);
      return new SupportMessageComponentImpl(new SupportMessageModule(), viewContract);
    }
  }

  /**
   * Caches one help presenter, built from four URL use cases.
   */
  private final class HelpComponentImpl implements HelpComponent {
    private Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider;

    private Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider;

    private Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

    private Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider;

    private Provider<HelpPresenter> providePresenterProvider;

    private Provider<HelpView> viewContractProvider;

    /**
     * Only the builder calls this constructor, with a non-null view contract.
     */
    private HelpComponentImpl(HelpModule helpModuleParam, HelpView viewContractParam) {

      initialize(helpModuleParam, viewContractParam);
    }

    /**
     * The four URL use case providers are assigned before the presenter, which captures them
     * together with root providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HelpModule helpModuleParam, final HelpView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      this.getAboutUsUrlUseCaseProvider = GetAboutUsUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      // The help-center URL is the only one of the four that also needs the shop repository.
      this.getHelpCenterUrlUseCaseProvider = GetHelpCenterUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideShopRepositoryProvider);
      this.getPrivacyPolicyUrlUseCaseProvider = GetPrivacyPolicyUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.getGeneralConditionsUrlUseCaseProvider = GetGeneralConditionsUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      // The presenter takes nine providers in total. Besides the use cases it reads the local data
      // store, the user repository and the tracker directly.
      this.providePresenterProvider = DoubleCheck.provider(HelpModule_ProvidePresenterFactory.create(helpModuleParam, viewContractProvider, getAboutUsUrlUseCaseProvider, getHelpCenterUrlUseCaseProvider, getPrivacyPolicyUrlUseCaseProvider, getGeneralConditionsUrlUseCaseProvider, providesLocalDatasourceProvider, provideUserRepositoryProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Returns the cached presenter for this component.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The single required input is the HelpView.
   */
  private final class HelpComponentBuilder implements HelpComponent.Builder {
    private HelpView viewContract;

    @Override
    public HelpComponentBuilder viewContract(HelpView view) {
      // A null view throws NullPointerException here.
      this.viewContract = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HelpComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, HelpView.class);
      return new HelpComponentImpl(new HelpModule(), viewContract);
    }
  }

  /**
   * Component for the dashboard screen. The Builder factories it exposes create one child
   * component per fragment. Each child can reach both the dashboard-level helpers and the
   * app-level providers.
   *
   * This inner class reads the outer component's provider fields directly, so it can only exist
   * within a built DaggerAppComponent.
   *
   * Graph for one dashboard view. It owns a cached presenter and one cached instance of each tab
   * fragment.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    /**
     * This dashboard's view contract, captured by the presenter factory.
     */
    private Provider<DashboardView> viewContractProvider;

    /**
     * These use case providers feed only the dashboard presenter. The child components build their
     * own use cases through the private helper methods below.
     */
    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<GetNavigationTapSettingUseCase> getNavigationTapSettingUseCaseProvider;

    private Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

    private Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider;

    private Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider;

    private Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider;

    private Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider;

    private Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider;

    private Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider;

    private Provider<AddBannerUseCase> addBannerUseCaseProvider;

    private Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider;

    private Provider<StopAtlasUseCase> stopAtlasUseCaseProvider;

    private Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider;

    private Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider;

    private Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider;

    /**
     * Cached per dashboard component, so repeated injects of the dashboard activity through one
     * component get one presenter.
     */
    private Provider<DashboardPresenter> providePresenterProvider;

    /**
     * The four tab fragments are cached the same way. The activity receives the same fragment
     * objects if it is injected twice through one component.
     */
    private Provider<IncentivesFragment> provideIncentivesFragmentProvider;

    private Provider<SurveyFragment> provideSurveyFragmentProvider;

    private Provider<PremiumFragment> providePremiumFragmentProvider;

    private Provider<AccountFragment> provideAccountFragmentProvider;

    /**
     * Only the builder calls this constructor, after it has checked that the view contract is
     * non-null.
     */
    private DashboardComponentImpl(DashboardModule dashboardModuleParam, DashboardView viewContractParam) {

      initialize(dashboardModuleParam, viewContractParam);
    }

    /**
     * Used by the incentives, account and premium child components. Each call makes a new use case
     * that is not shared with the dashboard presenter's.
     */
    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Used only by the account child component.
     */
    private GetLocationStatusUseCase getLocationStatusUseCase() {
      return new GetLocationStatusUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
    }

    /**
     * Used only by the account child component. It takes no executors.
     */
    private InitAndStartScopesiUseCase initAndStartScopesiUseCase() {
      return new InitAndStartScopesiUseCase(provideAuthUserRepositoryProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * Used only by the survey child component, and built from the same inputs as
     * getSurveysUseCaseProvider.
     */
    private GetSurveysUseCase getSurveysUseCase() {
      return new GetSurveysUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get(), provideSurveyRepositoryProvider.get());
    }

    /**
     * Used only by the premium child component.
     */
    private ShouldShowPremiumBadgeUseCase shouldShowPremiumBadgeUseCase() {
      return new ShouldShowPremiumBadgeUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), providePremiumRepositoryProvider.get());
    }

    /**
     * All sixteen use case providers are assigned before the presenter provider that captures
     * them. The fragment providers need only the module, so they come last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardModule dashboardModuleParam,
        final DashboardView viewContractParam) {
      // InstanceFactory makes every get() return the same dashboard view contract object.
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      // The navigation tap setting reads both the user repository and the survey repository.
      this.getNavigationTapSettingUseCaseProvider = GetNavigationTapSettingUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideSurveyRepositoryProvider);
      this.getSurveysUseCaseProvider = GetSurveysUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideSurveyRepositoryProvider);
      this.getPremiumRemoteStatusPanelistStateUseCaseProvider = GetPremiumRemoteStatusPanelistStateUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, providePremiumRepositoryProvider);
      this.shouldShowPremiumBadgeUseCaseProvider = ShouldShowPremiumBadgeUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider);
      this.shouldShowSpecialDevicePopUpUseCaseProvider = ShouldShowSpecialDevicePopUpUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider);
      this.getAtlasStatusUseCaseProvider = GetAtlasStatusUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideAtlasRepositoryProvider);
      // The scopesi start use case takes repositories only and no executors.
      this.initAndStartScopesiUseCaseProvider = InitAndStartScopesiUseCase_Factory.create(provideAuthUserRepositoryProvider, provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      this.getLocationStatusUseCaseProvider = GetLocationStatusUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // The add and delete banner use cases both write through the shared banner repository.
      this.addBannerUseCaseProvider = AddBannerUseCase_Factory.create(provideBannerRepositoryProvider);
      this.deleteBannerUseCaseProvider = DeleteBannerUseCase_Factory.create(provideBannerRepositoryProvider);
      this.stopAtlasUseCaseProvider = StopAtlasUseCase_Factory.create(provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      // The review check combines the in-app review repository, remote config and the user
      // repository.
      this.checkInAppReviewUseCaseProvider = CheckInAppReviewUseCase_Factory.create(provideInAppReviewRepositoryProvider, provideRemoteConfigRepositoryProvider, provideUserRepositoryProvider);
      // The crashlytics use case needs only the executors.
      this.addUserInfoCrashlyticsUseCaseProvider = AddUserInfoCrashlyticsUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // The notification prompt decision reads remote config and the push notification repository.
      this.shouldAskNotificationPermissionUseCaseProvider = ShouldAskNotificationPermissionUseCase_Factory.create(provideRemoteConfigRepositoryProvider, providesPushNotificationRepositoryProvider);
      // The presenter receives nineteen providers after the module. ShouldOpenPremiumProposal and
      // ForceStatusMeter come from inline factories with no arguments, so they take nothing from
      // the graph.
      this.providePresenterProvider = DoubleCheck.provider(DashboardModule_ProvidePresenterFactory.create(dashboardModuleParam, viewContractProvider, getLoggedInPanelistUseCaseProvider, getNavigationTapSettingUseCaseProvider, getSurveysUseCaseProvider, ShouldOpenPremiumProposalUseCase_Factory.create(), getPremiumRemoteStatusPanelistStateUseCaseProvider, shouldShowPremiumBadgeUseCaseProvider, shouldShowSpecialDevicePopUpUseCaseProvider, getAtlasStatusUseCaseProvider, initAndStartScopesiUseCaseProvider, getLocationStatusUseCaseProvider, addBannerUseCaseProvider, deleteBannerUseCaseProvider, stopAtlasUseCaseProvider, ForceStatusMeterUseCase_Factory.create(), checkInAppReviewUseCaseProvider, addUserInfoCrashlyticsUseCaseProvider, shouldAskNotificationPermissionUseCaseProvider, providesTrackEventUseCaseProvider));
      // Each fragment factory takes only the module, so these four providers can be assigned in
      // any order after it.
      this.provideIncentivesFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideIncentivesFragmentFactory.create(dashboardModuleParam));
      this.provideSurveyFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideSurveyFragmentFactory.create(dashboardModuleParam));
      this.providePremiumFragmentProvider = DoubleCheck.provider(DashboardModule_ProvidePremiumFragmentFactory.create(dashboardModuleParam));
      this.provideAccountFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideAccountFragmentFactory.create(dashboardModuleParam));
    }

    /**
     * Each call returns a new gift builder, and each built gift component makes new presenters and
     * adapters per inject.
     */
    @Override
    public GiftComponent.Builder getGiftComponentBuilder() {
      return new GiftComponentBuilder();
    }

    /**
     * Each call returns a new donations builder.
     */
    @Override
    public DonationsComponent.Builder getDonationsComponentBuilder() {
      return new DonationsComponentBuilder();
    }

    /**
     * Each call returns a new draws builder.
     */
    @Override
    public DrawsComponent.Builder getDrawsComponentBuilder() {
      return new DrawsComponentBuilder();
    }

    /**
     * Each call returns a new incentives-tab builder.
     */
    @Override
    public IncentivesComponent.Builder getIncentivesComponentBuilder() {
      return new IncentivesComponentBuilder();
    }

    /**
     * Each call returns a new account-tab builder.
     */
    @Override
    public AccountComponent.Builder getAccountComponentBuilder() {
      return new AccountComponentBuilder();
    }

    /**
     * Each call returns a new survey-tab builder.
     */
    @Override
    public SurveyComponent.Builder getSurveyComponentBuilder() {
      return new SurveyComponentBuilder();
    }

    /**
     * Each call returns a new premium-tab builder.
     */
    @Override
    public PremiumComponent.Builder getPremiumComponentBuilder() {
      return new PremiumComponentBuilder();
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    /**
     * Sets six fields: the cached presenter, the four cached tab fragments, then the shared
     * track-event use case.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DashboardActivity_MembersInjector.injectIncentivesFragment(instance, provideIncentivesFragmentProvider.get());
      DashboardActivity_MembersInjector.injectSurveyFragment(instance, provideSurveyFragmentProvider.get());
      DashboardActivity_MembersInjector.injectPremiumFragment(instance, providePremiumFragmentProvider.get());
      DashboardActivity_MembersInjector.injectAccountFragment(instance, provideAccountFragmentProvider.get());
      DashboardActivity_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Builds the incentives tab component with one required view contract.
     */
    private final class IncentivesComponentBuilder implements IncentivesComponent.Builder {
      private IncentivesView viewContract;

      @Override
      public IncentivesComponentBuilder viewContract(IncentivesView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public IncentivesComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, IncentivesView.class);
        // Each build creates a new IncentivesFragmentModule.
        return new IncentivesComponentImpl(new IncentivesFragmentModule(), viewContract);
      }
    }

    /**
     * Builds the account tab component with one required view contract.
     */
    private final class AccountComponentBuilder implements AccountComponent.Builder {
      private AccountView viewContract;

      @Override
      public AccountComponentBuilder viewContract(AccountView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public AccountComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, AccountView.class);
        return new AccountComponentImpl(new AccountFragmentModule(), viewContract);
      }
    }

    /**
     * Builds the survey tab component with one required view contract.
     */
    private final class SurveyComponentBuilder implements SurveyComponent.Builder {
      private SurveyFragmentView viewContract;

      @Override
      public SurveyComponentBuilder viewContract(SurveyFragmentView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public SurveyComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, SurveyFragmentView.class);
        return new SurveyComponentImpl(new SurveyFragmentModule(), viewContract);
      }
    }

    /**
     * Builds the premium tab component with one required view contract.
     */
    private final class PremiumComponentBuilder implements PremiumComponent.Builder {
      private PremiumFragmentView viewContract;

      @Override
      public PremiumComponentBuilder viewContract(PremiumFragmentView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public PremiumComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, PremiumFragmentView.class);
        return new PremiumComponentImpl(new PremiumFragmentModule(), viewContract);
      }
    }

    /**
     * Stores its module and view contract as plain final fields and keeps no providers. Each
     * inject builds a new presenter and a new adapter.
     */
    private final class DrawsComponentImpl implements DrawsComponent {
      private final DrawsFragmentModule drawsFragmentModule;

      private final DrawsView viewContract;

      private DrawsComponentImpl(DrawsFragmentModule drawsFragmentModuleParam,
          DrawsView viewContractParam) {
        this.drawsFragmentModule = drawsFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Reads the items, user and category repositories through the outer root component, with a
       * new IncentiveItemMapper.
       */
      private GetDrawsUseCase getDrawsUseCase() {
        return new GetDrawsUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideItemsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCategoryRepositoryProvider.get(), new IncentiveItemMapper());
      }

      /**
       * The winners URL comes from the user repository and the category repository.
       */
      private GetWinnersDrawUrl getWinnersDrawUrl() {
        return new GetWinnersDrawUrl(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCategoryRepositoryProvider.get());
      }

      /**
       * Calls the module's provider method directly with the stored view contract, so nothing here
       * is cached.
       */
      private DrawsPresenter drawsPresenter() {
        return DrawsFragmentModule_ProvidesDrawsPresenterFactory.providesDrawsPresenter(drawsFragmentModule, viewContract, getDrawsUseCase(), getWinnersDrawUrl(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      /**
       * The adapter is given the Application and this tab's view contract.
       */
      private DrawItemAdapter drawItemAdapter() {
        return DrawsFragmentModule_ProvideDrawItemAdapterFactory.provideDrawItemAdapter(drawsFragmentModule, DaggerAppComponent.this.application, viewContract);
      }

      @Override
      public void inject(DrawsFragment drawsFragment) {
        injectDrawsFragment(drawsFragment);
      }

      /**
       * The presenter is set before the adapter, and both are new on each call.
       */
      private DrawsFragment injectDrawsFragment(DrawsFragment instance) {
        DrawsFragment_MembersInjector.injectPresenter(instance, drawsPresenter());
        DrawsFragment_MembersInjector.injectDrawItemAdapter(instance, drawItemAdapter());
        return instance;
      }
    }

    /**
     * Keeps only the module and the view contract. The presenter is rebuilt on each inject.
     */
    private final class IncentivesComponentImpl implements IncentivesComponent {
      private final IncentivesFragmentModule incentivesFragmentModule;

      private final IncentivesView viewContract;

      private IncentivesComponentImpl(IncentivesFragmentModule incentivesFragmentModuleParam,
          IncentivesView viewContractParam) {
        this.incentivesFragmentModule = incentivesFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Borrows the dashboard component's helper for a new logged-in-panelist use case and passes
       * the shared tracker.
       */
      private IncentivesPresenter incentivesPresenter() {
        return IncentivesFragmentModule_ProvidesIncentivesPresenterFactory.providesIncentivesPresenter(incentivesFragmentModule, viewContract, DashboardComponentImpl.this.getLoggedInPanelistUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(IncentivesFragment incentivesFragment) {
        injectIncentivesFragment(incentivesFragment);
      }

      /**
       * Sets a newly built presenter on each call.
       */
      private IncentivesFragment injectIncentivesFragment(IncentivesFragment instance) {
        IncentivesFragment_MembersInjector.injectPresenter(instance, incentivesPresenter());
        return instance;
      }
    }

    /**
     * Keeps only the module and the view contract. Each inject builds an account presenter with
     * thirteen inputs after the module.
     */
    private final class AccountComponentImpl implements AccountComponent {
      private final AccountFragmentModule accountFragmentModule;

      private final AccountView viewContract;

      private AccountComponentImpl(AccountFragmentModule accountFragmentModuleParam,
          AccountView viewContractParam) {
        this.accountFragmentModule = accountFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Reads the Korus amount through the user repository on the executor pair.
       */
      private GetKorusAmountUseCase getKorusAmountUseCase() {
        return new GetKorusAmountUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * Takes the same seven inputs as the sanctions component's log-out use case.
       */
      private LogOutUseCaseKt logOutUseCaseKt() {
        return new LogOutUseCaseKt(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideAuthUserRepositoryProvider.get(), DaggerAppComponent.this.provideSearchHistoryRepositoryProvider.get(), DaggerAppComponent.this.provideBannerRepositoryProvider.get(), DaggerAppComponent.this.provideAtlasRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      private GetShippingContactsUseCase getShippingContactsUseCase() {
        return new GetShippingContactsUseCase(DaggerAppComponent.this.provideShippingContactRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new ShippingContactMapper());
      }

      private GetRegionsUseCase getRegionsUseCase() {
        return new GetRegionsUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new RegionMapper());
      }

      /**
       * Reads privacy settings through the privacy repository and the user repository.
       */
      private GetPrivacySettingsUseCase getPrivacySettingsUseCase() {
        return new GetPrivacySettingsUseCase(DaggerAppComponent.this.providePrivacySettingsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      private GetSubRegionsUseCase getSubRegionsUseCase() {
        return new GetSubRegionsUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new RegionMapper());
      }

      /**
       * Three of the use cases come from dashboard helper methods and the rest from this
       * component. Each is a new instance, and only the tracker is shared.
       */
      private AccountPresenter accountPresenter() {
        return AccountFragmentModule_ProvidePresenterFactory.providePresenter(accountFragmentModule, viewContract, DashboardComponentImpl.this.getLoggedInPanelistUseCase(), getKorusAmountUseCase(), logOutUseCaseKt(), getShippingContactsUseCase(), getRegionsUseCase(), DashboardComponentImpl.this.getLocationStatusUseCase(), getPrivacySettingsUseCase(), DashboardComponentImpl.this.initAndStartScopesiUseCase(), new PartnerPrivacySettingMapper(), getSubRegionsUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
      }

      /**
       * Sets a new presenter on each call.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
        return instance;
      }
    }

    /**
     * Keeps only the module and the view contract. The survey presenter is rebuilt on each inject.
     */
    private final class SurveyComponentImpl implements SurveyComponent {
      private final SurveyFragmentModule surveyFragmentModule;

      private final SurveyFragmentView viewContract;

      private SurveyComponentImpl(SurveyFragmentModule surveyFragmentModuleParam,
          SurveyFragmentView viewContractParam) {
        this.surveyFragmentModule = surveyFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Uses the dashboard's getSurveysUseCase helper, so the tab gets a survey use case of its
       * own rather than the presenter's.
       */
      private SurveyPresenter surveyPresenter() {
        return SurveyFragmentModule_ProvidePresenterFactory.providePresenter(surveyFragmentModule, viewContract, DashboardComponentImpl.this.getSurveysUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(SurveyFragment surveyFragment) {
        injectSurveyFragment(surveyFragment);
      }

      /**
       * Sets a new presenter on each call.
       */
      private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
        SurveyFragment_MembersInjector.injectPresenter(instance, surveyPresenter());
        return instance;
      }
    }

    /**
     * Keeps only the module and the view contract. Each inject builds a premium presenter from
     * nine collaborators.
     */
    private final class PremiumComponentImpl implements PremiumComponent {
      private final PremiumFragmentModule premiumFragmentModule;

      private final PremiumFragmentView viewContract;

      private PremiumComponentImpl(PremiumFragmentModule premiumFragmentModuleParam,
          PremiumFragmentView viewContractParam) {
        this.premiumFragmentModule = premiumFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Reads the device state through the premium repository and the user repository.
       */
      private GetPremiumDeviceStateUseCase getPremiumDeviceStateUseCase() {
        return new GetPremiumDeviceStateUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.providePremiumRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * Builds its URL from remote config and the user repository and takes no executors.
       */
      private GetSpecialDeviceHelpCenterUrlUseCase getSpecialDeviceHelpCenterUrlUseCase() {
        return new GetSpecialDeviceHelpCenterUrlUseCase(DaggerAppComponent.this.provideRemoteConfigRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * Built from the same inputs as the special-device config component's check.
       */
      private CheckSpecialDeviceUseCase checkSpecialDeviceUseCase() {
        return new CheckSpecialDeviceUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideRemoteConfigRepositoryProvider.get(), DaggerAppComponent.this.providesSpecialDeviceRepositoryProvider.get());
      }

      /**
       * ShouldShowPartiallyActiveLabelUseCase and PauseMeterUseCase take no arguments. The badge
       * and logged-in use cases come from dashboard helpers.
       */
      private PremiumPresenter premiumPresenter() {
        return PremiumFragmentModule_ProvidePresenterFactory.providePresenter(premiumFragmentModule, viewContract, getPremiumDeviceStateUseCase(), DashboardComponentImpl.this.shouldShowPremiumBadgeUseCase(), new ShouldShowPartiallyActiveLabelUseCase(), DashboardComponentImpl.this.getLoggedInPanelistUseCase(), new PauseMeterUseCase(), getSpecialDeviceHelpCenterUrlUseCase(), checkSpecialDeviceUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(PremiumFragment premiumFragment) {
        injectPremiumFragment(premiumFragment);
      }

      /**
       * Sets a new presenter on each call.
       */
      private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
        PremiumFragment_MembersInjector.injectPresenter(instance, premiumPresenter());
        return instance;
      }
    }

    /**
     * Builds the draws tab component with one required view contract.
     */
    private final class DrawsComponentBuilder implements DrawsComponent.Builder {
      private DrawsView viewContract;

      @Override
      public DrawsComponentBuilder viewContract(DrawsView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public DrawsComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, DrawsView.class);
        return new DrawsComponentImpl(new DrawsFragmentModule(), viewContract);
      }
    }

    /**
     * Keeps only the view contract and the module, and rebuilds the presenter on each inject.
     */
    private final class DonationsComponentImpl implements DonationsComponent {
      private final DonationsView viewContract;

      private final DonationsFragmentModule donationsFragmentModule;

      private DonationsComponentImpl(DonationsFragmentModule donationsFragmentModuleParam, DonationsView viewContractParam) {
        this.donationsFragmentModule = donationsFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Reads the outer providers without the DaggerAppComponent.this prefix. These are the same
       * root fields the draws component names explicitly.
       */
      private GetDonationsUseCase getDonationsUseCase() {
        return new GetDonationsUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCategoryRepositoryProvider.get(), new IncentiveItemMapper());
      }

      /**
       * Calls the module method directly with a new donations use case and the shared tracker.
       */
      private DonationsPresenter donationsPresenter() {
        return DonationsFragmentModule_ProvidePresenterFactory.providePresenter(donationsFragmentModule, viewContract, getDonationsUseCase(), providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(DonationsFragment donationsFragment) {
        injectDonationsFragment(donationsFragment);
      }

      /**
       * Sets a new presenter on each call.
       */
      private DonationsFragment injectDonationsFragment(DonationsFragment instance) {
        DonationsFragment_MembersInjector.injectPresenter(instance, donationsPresenter());
        return instance;
      }
    }

    /**
     * Builds the donations tab component with one required view contract.
     */
    private final class DonationsComponentBuilder implements DonationsComponent.Builder {
      private DonationsView viewContract;

      @Override
      public DonationsComponentBuilder viewContract(DonationsView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public DonationsComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, DonationsView.class);
        return new DonationsComponentImpl(new DonationsFragmentModule(), viewContract);
      }
    }

    /**
     * Keeps only the view contract and the module. Each inject builds a new presenter and two new
     * adapters.
     */
    private final class GiftComponentImpl implements GiftComponent {
      private final GiftsView viewContract;

      private final GiftFragmentModule giftFragmentModule;

      private GiftComponentImpl(GiftFragmentModule giftFragmentModuleParam, GiftsView viewContractParam) {
        this.giftFragmentModule = giftFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Featured gifts come from the items repository and the user repository.
       */
      private GetFeaturedUseCase getFeaturedUseCase() {
        return new GetFeaturedUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveItemMapper());
      }

      /**
       * Gift categories come from the category repository and the user repository.
       */
      private GetGiftCategoriesUseCase getGiftCategoriesUseCase() {
        return new GetGiftCategoriesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideCategoryRepositoryProvider.get(), provideUserRepositoryProvider.get());
      }

      /**
       * Banners come from the shared banner repository with a new BannerModelMapper and no
       * executors.
       */
      private GetBannersUseCase getBannersUseCase() {
        return new GetBannersUseCase(provideBannerRepositoryProvider.get(), new BannerModelMapper());
      }

      /**
       * Receives three new use cases, a new CategoryModelMapper and the shared tracker.
       */
      private GiftsPresenter giftsPresenter() {
        return GiftFragmentModule_ProvideGiftsPresenterFactory.provideGiftsPresenter(giftFragmentModule, viewContract, getFeaturedUseCase(), getGiftCategoriesUseCase(), new CategoryModelMapper(), getBannersUseCase(), providesTrackEventUseCaseProvider.get());
      }

      /**
       * The item adapter gets the Application field and the gifts view contract.
       */
      private GiftItemAdapter giftItemAdapter() {
        return GiftFragmentModule_ProvideIncentiveItemAdapterFactory.provideIncentiveItemAdapter(giftFragmentModule, application, viewContract);
      }

      /**
       * Unlike the item adapter, the banner adapter receives no Application.
       */
      private BannerAdapter bannerAdapter() {
        return GiftFragmentModule_ProvideBannerAdapterFactory.provideBannerAdapter(giftFragmentModule, viewContract);
      }

      @Override
      public void inject(GiftsFragment giftsFragment) {
        injectGiftsFragment(giftsFragment);
      }

      /**
       * Injects the presenter first, then the gift item adapter, then the banner adapter.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, giftsPresenter());
        GiftsFragment_MembersInjector.injectGiftsAdapter(instance, giftItemAdapter());
        GiftsFragment_MembersInjector.injectBannerAdapter(instance, bannerAdapter());
        return instance;
      }
    }

    /**
     * Builds the gifts tab component with one required view contract.
     */
    private final class GiftComponentBuilder implements GiftComponent.Builder {
      private GiftsView viewContract;

      @Override
      public GiftComponentBuilder viewContract(GiftsView viewContract) {
        // A null contract throws NullPointerException here.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public GiftComponent build() {
        // Throws IllegalStateException if the contract was never set.
        Preconditions.checkBuilderRequirement(viewContract, GiftsView.class);
        return new GiftComponentImpl(new GiftFragmentModule(), viewContract);
      }
    }
  }

  /**
   * Builds a dashboard component from one required DashboardView.
   */
  private final class DashboardComponentBuilder implements DashboardComponent.Builder {
    private DashboardView viewContract;

    @Override
    public DashboardComponentBuilder viewContract(DashboardView viewContract) {
      // A null view throws NullPointerException here.
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public DashboardComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, DashboardView.class);
      // Each build creates a new DashboardModule, and with it a new presenter cache and new
      // fragment caches.
      return new DashboardComponentImpl(new DashboardModule(), viewContract);
    }
  }

  /**
   * Caches one splash presenter per component.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

    private Provider<GetStartScreenUseCase> getStartScreenUseCaseProvider;

    private Provider<InitAppUserCase> initAppUserCaseProvider;

    private Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

    private Provider<SplashView> viewContractProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    /**
     * Only the builder calls this constructor, with a non-null view contract.
     */
    private SplashComponentImpl(SplashModule splashModuleParam, SplashView viewContractParam) {

      initialize(splashModuleParam, viewContractParam);

    }

    /**
     * All four use case providers are assigned before the presenter provider that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModuleParam, final SplashView viewContractParam) {
      this.viewContractProvider =  InstanceFactory.create(viewContractParam);
      // The init-app use case takes the executors, the auth repository and shared preferences.
      this.initAppUserCaseProvider = InitAppUserCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideAuthUserRepositoryProvider, providesSharedPreferencesProvider);
      // The advertising id lookup reads the advertising-info repository alone.
      this.getAdvertisingIdUseCaseProvider = GetAdvertisingIdUseCase_Factory.create(provideAdvertisingInfoRepositoryProvider);
      // Sending the advertising id takes the auth, user and advertising-info repositories. The
      // login component builds the same factory separately.
      this.sendAdvertisingIdUseCaseProvider = SendAdvertisingIdUseCase_Factory.create(provideAuthUserRepositoryProvider, provideUserRepositoryProvider, provideAdvertisingInfoRepositoryProvider);
      // The start screen is chosen from the premium repository and the atlas repository.
      this.getStartScreenUseCaseProvider = GetStartScreenUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider, provideAtlasRepositoryProvider);
      // The presenter takes eight providers after the module, including the unscoped root
      // loginUseCaseKtProvider, so any get() on it yields a new LoginUseCaseKt.
      this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, viewContractProvider, initAppUserCaseProvider, getAdvertisingIdUseCaseProvider, sendAdvertisingIdUseCaseProvider, providesTrackEventUseCaseProvider, getStartScreenUseCaseProvider, provideUserRepositoryProvider, loginUseCaseKtProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Returns the cached presenter for this component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a splash component from one required SplashView.
   */
  private final class SplashComponentBuilder implements SplashComponent.Builder {
    private SplashView viewContract;

    @Override
    public SplashComponentBuilder viewContract(SplashView viewContract) {
      // A null view throws NullPointerException here.
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, SplashView.class);
      return new SplashComponentImpl(new SplashModule(), viewContract);
    }
  }

  /**
   * Caches one login presenter per component.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<GetLandingPageUseCase> getLandingPageUseCaseProvider;

    private Provider<LogErrorUseCase> logErrorUseCaseProvider;

    private Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

    private Provider<SoftLogOutUseCaseKt> softLogOutUseCaseKtProvider;

    private Provider<LoginView> viewContractProvider;

    private Provider<LoginPresenter> providePresenterProvider;

    /**
     * Only the builder calls this constructor, with a checked view contract.
     */
    private LoginComponentImpl(LoginModule loginModuleParam, LoginView viewContractParam) {

      initialize(loginModuleParam, viewContractParam);

    }

    /**
     * The four use case providers are assigned before the presenter that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam, final LoginView viewContractParam) {
      this.viewContractProvider =  InstanceFactory.create(viewContractParam);
      // The landing page is read from the remote config repository only.
      this.getLandingPageUseCaseProvider = GetLandingPageUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.sendAdvertisingIdUseCaseProvider = SendAdvertisingIdUseCase_Factory.create(provideAuthUserRepositoryProvider, provideUserRepositoryProvider, provideAdvertisingInfoRepositoryProvider);
      // The soft log-out takes the auth, atlas and user repositories, fewer than the full log-out
      // use case.
      this.softLogOutUseCaseKtProvider = SoftLogOutUseCaseKt_Factory.create(provideAuthUserRepositoryProvider, provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      // This is the only LogErrorUseCase in the graph built through a factory provider. The others
      // are made with new.
      this.logErrorUseCaseProvider = LogErrorUseCase_Factory.create(provideFirebaseLogRepositoryProvider, provideLorvitecLogRepositoryProvider, provideUserRepositoryProvider);
      // The presenter takes seven providers after the module. The last is the root's unscoped
      // login use case provider.
      this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModuleParam, viewContractProvider, getLandingPageUseCaseProvider, sendAdvertisingIdUseCaseProvider, softLogOutUseCaseKtProvider, logErrorUseCaseProvider, providesTrackEventUseCaseProvider, loginUseCaseKtProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Returns the cached presenter for this component.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a login component from one required LoginView.
   */
  private final class LoginComponentBuilder implements LoginComponent.Builder {
    private LoginView viewContract;

    @Override
    public LoginComponentBuilder viewContract(LoginView viewContract) {
      // A null view throws NullPointerException here.
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if the view was never set.
      Preconditions.checkBuilderRequirement(viewContract, LoginView.class);
      return new LoginComponentImpl(new LoginModule(), viewContract);
    }
  }

  /**
   * A static nested class, so it can be created through builder() before any DaggerAppComponent
   * exists.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application throws NullPointerException before it is stored.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates a new instance of each of the five modules on every build. AppModule and the other
      // module classes have no import here, so they resolve within this package.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new LocalDataSourcesModule(), new RepositoryModule(), new ExecutorModule(), application);
    }
  }
}
