/*
 * Implements DonationsComponent around a caller-supplied DonationFragmentModule, which the builder
 * must receive before build(). initialize then wraps three module-backed factories in DoubleCheck.
 * As a result the view, the donations use case (given an item mapper factory) and the presenter
 * are each made once per component. The presenter factory is handed those same view and use-case
 * providers. inject puts that cached presenter into the fragment, so the getters and the fragment
 * share one presenter.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.DonationFragmentModule;
import com.torreno.pokey.di.modules.incentives.DonationFragmentModule_ProvideGetDonationUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.DonationFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.incentives.DonationFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDonationsComponent implements DonationsComponent {
  private Provider<DonationsView> provideViewProvider;

  private Provider<GetDonationsUseCase> provideGetDonationUseCaseProvider;

  private Provider<DonationsPresenter> providePresenterProvider;

  private DaggerDonationsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is assigned last because its factory captures the two provider fields
   * above it at this moment; any earlier and they would still be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every factory here reads builder.donationFragmentModule, which build() guarantees is
    // non-null.
    this.provideViewProvider =
        DoubleCheck.provider(
            DonationFragmentModule_ProvideViewFactory.create(builder.donationFragmentModule));

    this.provideGetDonationUseCaseProvider =
        DoubleCheck.provider(
            DonationFragmentModule_ProvideGetDonationUseCaseFactory.create(
                builder.donationFragmentModule, IncentiveItemMapper_Factory.create()));

    this.providePresenterProvider =
        DoubleCheck.provider(
            DonationFragmentModule_ProvidePresenterFactory.create(
                builder.donationFragmentModule,
                provideViewProvider,
                provideGetDonationUseCaseProvider));
  }

  @Override
  public void inject(DonationsFragment fragment) {
    injectDonationsFragment(fragment);
  }

  @Override
  public DonationsView getDonationsView() {
    return provideViewProvider.get();
  }

  @Override
  public DonationsPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetDonationsUseCase getDonationsUseCase() {
    return provideGetDonationUseCaseProvider.get();
  }

  /**
   * The first get() creates the presenter, and any later injection into another fragment reuses
   * it.
   */
  private DonationsFragment injectDonationsFragment(DonationsFragment instance) {
    DonationsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DonationFragmentModule donationFragmentModule;

    private Builder() {}

    public DonationsComponent build() {
      // This check is needed because the setter alone cannot force the module to be supplied.
      // Calling build() without it throws IllegalStateException naming the module class.
      if (donationFragmentModule == null) {
        throw new IllegalStateException(DonationFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDonationsComponent(this);
    }

    public Builder donationFragmentModule(DonationFragmentModule donationFragmentModule) {
      // A null argument fails immediately through Preconditions.checkNotNull rather than later at
      // build().
      this.donationFragmentModule = Preconditions.checkNotNull(donationFragmentModule);
      return this;
    }
  }
}
