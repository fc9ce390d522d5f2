/*
 * Lists premium proposal outcomes from Init onward; no case carries data, and a panelist conflict
 * gets its own accept failure.
 */
package com.torreno.pokey.presentation.viewmodels.states.premium

sealed class PremiumProposalState {
    object Init : PremiumProposalState()

    object GetPremiumConfigError : PremiumProposalState()

    object AcceptProposalSuccess : PremiumProposalState()

    object AcceptProposalError : PremiumProposalState()

    object AcceptProposalPanelistConflictError : PremiumProposalState()
}
