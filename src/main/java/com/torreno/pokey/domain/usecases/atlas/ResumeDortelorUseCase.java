/*
 * Asks the atlas repository to resume the Dortelor SDK with the config held in Params. The
 * repository's Observable is returned unchanged, so everything this use case emits, and any error
 * it reports, comes from that repository. The base UseCase class receives the two schedulers.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.dortelor.sdk.SdkConfig;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Resumes the Dortelor SDK with the given configuration
 */
public class ResumeDortelorUseCase extends UseCase<Boolean, ResumeDortelorUseCase.Params> {

    private AtlasRepository atlasRepository;

    public ResumeDortelorUseCase(Scheduler executionScheduler,
                                  Scheduler postExecutionScheduler, AtlasRepository atlasRepository) {
        super(executionScheduler, postExecutionScheduler);
        this.atlasRepository = atlasRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Params params) {
        // params must not be null; a null here throws NullPointerException when
        // createObservableUseCase runs, before any Observable exists.
        return atlasRepository.resumeDortelor(params.sdkConfig);
    }

    /**
     * Wraps only the SdkConfig. Because the constructor is private, forResumeDortelor is the only
     * way to build one.
     */
    public static final class Params {

        private SdkConfig sdkConfig;

        private Params(SdkConfig sdkConfig) {
            this.sdkConfig = sdkConfig;
        }

        public static Params forResumeDortelor(SdkConfig sdkConfig) {
            return new Params(sdkConfig);
        }
    }
}
