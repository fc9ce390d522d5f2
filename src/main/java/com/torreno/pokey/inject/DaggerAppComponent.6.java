package com.torreno.pokey.inject;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase_Factory;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase_Factory;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId_Factory;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase_Factory;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.di.account.ChangePasswordComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageModule;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessModule;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.CategoryResultComponent;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvideGetQueryPresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvideLoadedQueryPresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.FilterResultModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.searching.GetQueryComponent;
import com.torreno.pokey.presentation.ui.di.searching.LoadedQueryComponent;
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The root component. Its fields hold the app-wide providers, and each inner component reads them
 * directly instead of copying them. Every inner component therefore sees the same repository and
 * executor providers as the root.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventRepository> provideEventRepositoryProvider;

  private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

  private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

  private Provider<SupportMessageRepository> provideSupportMessageRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private ChangePasswordUseCase changePasswordUseCase() {
      // A new ChangePasswordUseCase and a new mapper are built on every call, since there is no
      // scoped provider in this component.
      return new ChangePasswordUseCase(provideUserRepositoryProvider.get(), new ChangePasswordBodyMapper());
    }

    private LogErrorUseCase logErrorUseCase() {
      // Takes the user repository as well as both log repositories, all resolved through the
      // parent component's providers at the time of the call.
      return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      // Built fresh on each call, so each inject() gives the activity its own view model with its
      // own use cases. The tracking use case comes from the parent provider and follows whatever
      // scoping that provider has.
      return new ChangePasswordViewModel(changePasswordUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase());
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // Only the view model field is set; no presenter is cached here, unlike the other components
      // in this class.
      ChangePasswordActivity_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }
  }

  /**
   * One per CategoryResultActivity screen. The view passed in is the ResultView that the filter
   * presenter reports back to.
   */
  private final class CategoryResultComponentImpl implements CategoryResultComponent {
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    private Provider<ResultView> viewContractProvider;

    private CategoryResultComponentImpl(FilterResultModule filterResultModuleParam, ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      // Wraps the view passed to the builder so the presenter factory can take it as a Provider.
      // InstanceFactory returns the same object on every get().
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Plain factory, not wrapped in DoubleCheck, so each get() builds a new
      // GetItemsByCategoryId. The presenter is built once, so in practice it asks for this use
      // case once per component.
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // DoubleCheck.provider wraps the factory so the first get() builds the presenter and every
      // later get() on this component returns that same instance. A new component, as each build()
      // makes, gets a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(CategoryResultActivity activity) {
      injectCategoryResultActivity(activity);
    }

    private CategoryResultActivity injectCategoryResultActivity(CategoryResultActivity instance) {
      CategoryResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class CategoryResultComponentBuilder implements CategoryResultComponent.Builder {
    private ResultView viewContract;

    @Override
    public CategoryResultComponentBuilder viewContract(ResultView resultView) {
      // Rejects null at once with a NullPointerException, so build() only has to check that the
      // setter was called.
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public CategoryResultComponent build() {
      // Throws IllegalStateException if viewContract(...) was never called. That way a component
      // can't be built without the view the presenter depends on.
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      // A new FilterResultModule is made on each build(), so modules are never shared between
      // components.
      return new CategoryResultComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  private final class LoadedQueryComponentImpl implements LoadedQueryComponent {
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<LoadedQueryPresenter> provideLoadedQueryPresenterProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    private Provider<ResultView> viewContractProvider;

    private LoadedQueryComponentImpl(FilterResultModule filterResultModuleParam,
        ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Created before the shared use-case providers because it needs only the view and the
      // tracking use case. DoubleCheck makes it one instance per component, so the activity keeps
      // one presenter for the life of this component.
      this.provideLoadedQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideLoadedQueryPresenterFactory.create(filterResultModuleParam, viewContractProvider, providesTrackEventUseCaseProvider));
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(LoadedQueryActivity activity) {
      injectLoadedQueryActivity(activity);
    }

    private LoadedQueryActivity injectLoadedQueryActivity(LoadedQueryActivity instance) {
      // Both presenter fields must be set; dropping either call leaves that field unset in
      // LoadedQueryActivity.
      LoadedQueryActivity_MembersInjector.injectLoadedQueryPresenter(instance, provideLoadedQueryPresenterProvider.get());
      LoadedQueryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class LoadedQueryComponentBuilder implements LoadedQueryComponent.Builder {
    private ResultView viewContract;

    @Override
    public LoadedQueryComponentBuilder viewContract(ResultView resultView) {
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public LoadedQueryComponent build() {
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      // Same rule as the other builders: the view is required, and every build() gets a fresh
      // module and fresh presenter providers.
      return new LoadedQueryComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  private final class GetQueryComponentImpl implements GetQueryComponent {
    private Provider<ApplyAdvancedFilterUseCase> applyAdvancedFilterUseCaseProvider;

    private Provider<GetItemsByCategoryId> getItemsByCategoryIdProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<GetQueryPresenter> provideGetQueryPresenterProvider;

    private Provider<FilterResultPresenter> providePresenterProvider;

    private Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider;

    private Provider<ResultView> viewContractProvider;

    private GetQueryComponentImpl(FilterResultModule filterResultModuleParam,
        ResultView viewContractParam) {
      initialize(filterResultModuleParam, viewContractParam);
    }

    private void initialize(final FilterResultModule filterResultModuleParam,
        final ResultView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // Uses the same repositories and mapper factory as GetItemsByCategoryId below, but the
      // search presenter gets its own use case instance.
      this.searchIncentivesUseCaseProvider = SearchIncentivesUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      // This presenter and the one below both take the same view provider, so both talk to the
      // same activity. Each is cached on its own, giving two separate presenter objects per
      // component.
      this.provideGetQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideGetQueryPresenterFactory.create(filterResultModuleParam, viewContractProvider, searchIncentivesUseCaseProvider, providesTrackEventUseCaseProvider));
      this.getItemsByCategoryIdProvider = GetItemsByCategoryId_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.applyAdvancedFilterUseCaseProvider = ApplyAdvancedFilterUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // Same wiring as CategoryResultComponentImpl, so a change to FilterResultModule's presenter
      // parameters has to be made in all three search components.
      this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, viewContractProvider, getItemsByCategoryIdProvider, getLoggedInPanelistUseCaseProvider, applyAdvancedFilterUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(GetQueryActivity activity) {
      injectGetQueryActivity(activity);
    }

    private GetQueryActivity injectGetQueryActivity(GetQueryActivity instance) {
      // The two presenters are injected in this order: the query presenter first, then the filter
      // presenter. Both calls must stay, because the activity has a field for each.
      GetQueryActivity_MembersInjector.injectGetQueryPresenter(instance, provideGetQueryPresenterProvider.get());
      GetQueryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class GetQueryComponentBuilder implements GetQueryComponent.Builder {
    private ResultView viewContract;

    @Override
    public GetQueryComponentBuilder viewContract(ResultView resultView) {
      this.viewContract = Preconditions.checkNotNull(resultView);
      return this;
    }

    @Override
    public GetQueryComponent build() {
      Preconditions.checkBuilderRequirement(viewContract, ResultView.class);
      // Each build() returns an independent component, and its presenters are cached only inside
      // that component.
      return new GetQueryComponentImpl(new FilterResultModule(), viewContract);
    }
  }

  private final class RedeemSuccessComponentImpl implements RedeemSuccessComponent {
    private Provider<RedeemSuccessPresenter> providePresenterProvider;

    private Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider;

    private Provider<RedeemSuccessView> viewContractProvider;

    private RedeemSuccessComponentImpl(RedeemSuccessModule redeemSuccessModuleParam,
        RedeemSuccessView viewContractParam) {
      initialize(redeemSuccessModuleParam, viewContractParam);
    }

    private void initialize(final RedeemSuccessModule redeemSuccessModuleParam,
        final RedeemSuccessView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      this.setFlagShowInAppReviewUseCaseProvider = SetFlagShowInAppReviewUseCase_Factory.create(provideInAppReviewRepositoryProvider);
      // The presenter is cached per component. The in-app review flag use case is not cached and
      // is built from the parent's repository provider.
      this.providePresenterProvider = DoubleCheck.provider(RedeemSuccessModule_ProvidePresenterFactory.create(redeemSuccessModuleParam, viewContractProvider, setFlagShowInAppReviewUseCaseProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(RedeemSuccessActivity activity) {
      injectRedeemSuccessActivity(activity);
    }

    private RedeemSuccessActivity injectRedeemSuccessActivity(RedeemSuccessActivity instance) {
      RedeemSuccessActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class RedeemSuccessComponentBuilder implements RedeemSuccessComponent.Builder {
    private RedeemSuccessView viewContract;

    @Override
    public RedeemSuccessComponentBuilder viewContract(RedeemSuccessView redeemSuccessView) {
      this.viewContract = Preconditions.checkNotNull(redeemSuccessView);
      return this;
    }

    @Override
    public RedeemSuccessComponent build() {
      Preconditions.checkBuilderRequirement(viewContract, RedeemSuccessView.class);
      // Throws if no view was set; a new RedeemSuccessModule is made for each component.
      return new RedeemSuccessComponentImpl(new RedeemSuccessModule(), viewContract);
    }
  }

  private final class SupportMessageComponentImpl implements SupportMessageComponent {
    private Provider<SupportMessagePresenter> providePresenterProvider;

    private Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider;

    private Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

    private Provider<SupportMessageView> viewContractProvider;

    private SupportMessageComponentImpl(SupportMessageModule supportMessageModuleParam,
        SupportMessageView viewContractParam) {
      initialize(supportMessageModuleParam, viewContractParam);
    }

    private void initialize(final SupportMessageModule supportMessageModuleParam,
        final SupportMessageView viewContractParam) {
      // The view must be given when the component is created; it is the only per-screen input.
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      this.sendSupportMessageUseCaseProvider = SendSupportMessageUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideSupportMessageRepositoryProvider);
      this.selectSubjectSupportMessageUseCaseProvider = SelectSubjectSupportMessageUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideEventRepositoryProvider);
      // The presenter receives the user repository provider itself rather than an instance built
      // from it.
      this.providePresenterProvider = DoubleCheck.provider(SupportMessageModule_ProvidePresenterFactory.create(supportMessageModuleParam, viewContractProvider, sendSupportMessageUseCaseProvider, selectSubjectSupportMessageUseCaseProvider, provideUserRepositoryProvider));
    }

    @Override
    public void inject(SupportMessageActivity activity) {
      injectSupportMessageActivity(activity);
    }

    private SupportMessageActivity injectSupportMessageActivity(SupportMessageActivity instance) {
      SupportMessageActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
