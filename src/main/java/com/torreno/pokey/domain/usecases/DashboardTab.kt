/*
 * Lists the dashboard tabs that navigation settings can select.
 */
package com.torreno.pokey.domain.usecases

enum class DashboardTab {PREMIUM, SHOP, SURVEY, ACCOUNT}
