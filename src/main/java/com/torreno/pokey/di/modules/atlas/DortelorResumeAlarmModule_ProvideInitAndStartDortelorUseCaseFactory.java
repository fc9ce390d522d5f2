/*
 * Turns DortelorResumeAlarmModule.provideInitAndStartDortelorUseCase into a Factory that keeps a
 * reference to the module. The use case needs nothing from the graph, so only the module is stored
 * and no other providers are involved.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory implements Factory<InitAndStartDortelorUseCase> {
    /**
     * Needed because the provider is an instance method on the module rather than a static one.
     */
    private final DortelorResumeAlarmModule module;

    public DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory(DortelorResumeAlarmModule module) {
        this.module = module;
    }

    @Override
    public InitAndStartDortelorUseCase get() {
        // Builds a new use case on every call; @ActivityScope reuse must come from outside this
        // class.
        return provideInitAndStartDortelorUseCase(module);
    }

    public static DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory create(DortelorResumeAlarmModule module) {
        return new DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory(module);
    }

    public static InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase(DortelorResumeAlarmModule module) {
        // Rejects a null return from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideInitAndStartDortelorUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
