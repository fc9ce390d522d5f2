/*
 * Lists every outcome the atlas configuration screen can be given; because the class is sealed, a
 * when over it can cover all cases, and the data cases carry what the screen needs, such as
 * restart time text or a link.
 */
package com.torreno.pokey.presentation.viewmodels.states.atlas

sealed class AtlasConfigurationState {

    object Loading : AtlasConfigurationState()

    object AtlasChangeToActive : AtlasConfigurationState()

    data class AtlasChangeToPaused(val timeToRestart: String) : AtlasConfigurationState()

    object DeleteSuccess : AtlasConfigurationState()

    object DeleteError : AtlasConfigurationState()

    object StartedState : AtlasConfigurationState()

    object AtlasConflictTransitionError : AtlasConfigurationState()

    data class PausedState(val timeToRestart: String) : AtlasConfigurationState()

    data class Error(val throwable: Throwable) : AtlasConfigurationState()

    data class OpenMoreInfoActivity(val url: String): AtlasConfigurationState()

}
