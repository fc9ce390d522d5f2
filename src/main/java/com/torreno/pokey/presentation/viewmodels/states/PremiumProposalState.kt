/*
 * Sealed states for a premium proposal flow: which step fragment to show, accept outcomes, config
 * failure and toggles for the accept button's progress.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicy

sealed class PremiumProposalState {
  /**
   * The policy is nullable, so step fragments must handle a missing incentivization policy.
   */
  data class ShowStepOneFragment(val incentivizationPolicy: IncentivizationPolicy?) : PremiumProposalState()
  data class ShowStepTwoFragment(val incentivizationPolicy: IncentivizationPolicy?) : PremiumProposalState()
  object AcceptProposalSuccess : PremiumProposalState()
  object AcceptProposalError : PremiumProposalState()
  object AcceptProposalPanelistConflictError : PremiumProposalState()
  object GetPremiumConfigError : PremiumProposalState()
  object ShowProgressButtonAccept : PremiumProposalState()
  object HideProgressButtonAccept : PremiumProposalState()
}
