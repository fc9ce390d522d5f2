/*
 * Asks the atlas repository to delete the atlas entry for the stored panelist id and shop-panelist
 * value, both read when execute() is called. When the repository emits true, it saves a status
 * built from the CENCELLED constant locally. The Boolean then passes through unchanged, so false
 * leaves the local status untouched.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.model.atlas.AtlasStatus;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DeleteAtlasUseCase {

    private final UserRepository userRepository;
    private final AtlasRepository atlasRepository;

    @Inject
    public DeleteAtlasUseCase(AtlasRepository atlasRepository, UserRepository userRepository) {
        this.atlasRepository = atlasRepository;
        this.userRepository = userRepository;
    }

    public Flowable<Boolean> execute() {
        return atlasRepository.deleteAtlas(userRepository.getPanelistId(), userRepository.getShopPanelist())
                .map(b -> {
                    // The save runs before the Boolean is emitted, so subscribers receiving true
                    // can already read the new local status.
                    if (b) {
                        userRepository.saveAtlasStatus(new AtlasStatus(AtlasStatus.Companion.getCENCELLED(), "", true));
                    }
                    return b;
                });
    }
}
