/*
 * Combines LocationView and Dexter's MultiplePermissionsListener with dashboard actions, so one
 * implementer gets permission results and also handles requests such as opening details or
 * proposals, tinting the status bar and toggling menu badges.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import android.content.Intent
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.LocationView

interface DashboardFragmentListener: LocationView,
        MultiplePermissionsListener {

    fun openAtlasProposalActivity()
    fun setColorStatusBar(color: Int)
    fun openIncentiveDetail(incentiveItem: IncentiveItem)
    fun openPremiumProposalActivity(typePremium: Int)
    /**
     * menuItemIndex picks the menu entry to badge, and hideBadge takes the same index to clear it.
     */
    fun showBadge(menuItemIndex: Int)
    fun hideBadge(menuItemIndex: Int)
    fun startUserHistoryActivity(pendingIntent: Intent)
}
