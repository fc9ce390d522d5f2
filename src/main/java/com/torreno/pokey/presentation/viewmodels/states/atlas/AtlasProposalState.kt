/*
 * Lists outcomes for the atlas proposal screen: load and accept results, plus requests to act,
 * such as checking location permission; only Error carries data, and every other case is a single
 * shared object.
 */
package com.torreno.pokey.presentation.viewmodels.states.atlas

sealed class AtlasProposalState {

    object Loading : AtlasProposalState()

    object Success : AtlasProposalState()

    data class Error(val throwable: Throwable) : AtlasProposalState()

    object AcceptProposalSuccess : AtlasProposalState()

    object AcceptProposalError : AtlasProposalState()

    object OpenLocationActivationDialog : AtlasProposalState()

    object AtlasConflictTransitionError : AtlasProposalState()

    object CheckLocationPermission : AtlasProposalState()

    object DismissAnyProminentDisclosure : AtlasProposalState()
}
