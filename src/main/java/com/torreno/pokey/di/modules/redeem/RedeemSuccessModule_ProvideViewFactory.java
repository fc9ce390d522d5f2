/*
 * Dagger factory that hands out the view stored in its RedeemSuccessModule, checking it for null
 * on each get().
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemSuccessModule_ProvideViewFactory implements Factory<RedeemSuccessView> {
    private final RedeemSuccessModule module;

    public RedeemSuccessModule_ProvideViewFactory(RedeemSuccessModule module) {
        this.module = module;
    }

    @Override
    public RedeemSuccessView get() {
        // Returns the module's stored view each time rather than creating one.
        return provideView(this.module);
    }

    public static RedeemSuccessModule_ProvideViewFactory create(RedeemSuccessModule module) {
        return new RedeemSuccessModule_ProvideViewFactory(module);
    }

    public static RedeemSuccessView provideView(RedeemSuccessModule instance) {
        // If the module was built with a null view, this throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
