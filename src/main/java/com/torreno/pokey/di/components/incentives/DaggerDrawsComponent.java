/*
 * Implements DrawsComponent from a caller-supplied DrawFragmentModule. initialize wraps five
 * module-backed factories in DoubleCheck, so each of these is created at most once per component:
 * the view, the draws use case (built with an item mapper factory), the winners-URL object, the
 * presenter and the draw item adapter. The presenter's factory takes the view, use-case and URL
 * providers, while the adapter stands alone. inject fills the fragment's presenter and adapter
 * from those caches, and the getters return the same instances.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.DrawFragmentModule;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule_ProvideDrawItemAdapterFactory;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule_ProvideGetDrawsUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule_ProvideGetWinnersDrawUrlFactory;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.incentives.DrawFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDrawsComponent implements DrawsComponent {
  private Provider<DrawsView> provideViewProvider;

  private Provider<GetDrawsUseCase> provideGetDrawsUseCaseProvider;

  private Provider<GetWinnersDrawUrl> provideGetWinnersDrawUrlProvider;

  private Provider<DrawsPresenter> providePresenterProvider;

  private Provider<DrawItemAdapter> provideDrawItemAdapterProvider;

  private DaggerDrawsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers the presenter needs are assigned before it, so its factory captures
   * non-null fields. The adapter provider has no such link and could sit anywhere.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(
            DrawFragmentModule_ProvideViewFactory.create(builder.drawFragmentModule));

    this.provideGetDrawsUseCaseProvider =
        DoubleCheck.provider(
            DrawFragmentModule_ProvideGetDrawsUseCaseFactory.create(
                builder.drawFragmentModule, IncentiveItemMapper_Factory.create()));

    // This depends only on the module, unlike the use case, which also takes a mapper factory.
    this.provideGetWinnersDrawUrlProvider =
        DoubleCheck.provider(
            DrawFragmentModule_ProvideGetWinnersDrawUrlFactory.create(
                builder.drawFragmentModule));

    this.providePresenterProvider =
        DoubleCheck.provider(
            DrawFragmentModule_ProvidePresenterFactory.create(
                builder.drawFragmentModule,
                provideViewProvider,
                provideGetDrawsUseCaseProvider,
                provideGetWinnersDrawUrlProvider));

    this.provideDrawItemAdapterProvider =
        DoubleCheck.provider(
            DrawFragmentModule_ProvideDrawItemAdapterFactory.create(builder.drawFragmentModule));
  }

  @Override
  public void inject(DrawsFragment fragment) {
    injectDrawsFragment(fragment);
  }

  @Override
  public DrawsView getDrawsView() {
    return provideViewProvider.get();
  }

  @Override
  public DrawsPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetDrawsUseCase getDrawsUseCase() {
    return provideGetDrawsUseCaseProvider.get();
  }

  @Override
  public GetWinnersDrawUrl getgetDrawsUseCase() {
    return provideGetWinnersDrawUrlProvider.get();
  }

  @Override
  public DrawItemAdapter provideDrawItemAdapter() {
    return provideDrawItemAdapterProvider.get();
  }

  /**
   * The presenter is fetched before the adapter. On a first injection that order decides which
   * object is created first, and both are reused afterward.
   */
  private DrawsFragment injectDrawsFragment(DrawsFragment instance) {
    DrawsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    DrawsFragment_MembersInjector.injectDrawItemAdapter(
        instance, provideDrawItemAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DrawFragmentModule drawFragmentModule;

    private Builder() {}

    public DrawsComponent build() {
      // Without the module every factory would receive null, so build() stops here with an
      // IllegalStateException naming DrawFragmentModule.
      if (drawFragmentModule == null) {
        throw new IllegalStateException(DrawFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawsComponent(this);
    }

    public Builder drawFragmentModule(DrawFragmentModule drawFragmentModule) {
      // Rejects null at once via Preconditions.checkNotNull, so the build() check only catches a
      // setter that was never called.
      this.drawFragmentModule = Preconditions.checkNotNull(drawFragmentModule);
      return this;
    }
  }
}
