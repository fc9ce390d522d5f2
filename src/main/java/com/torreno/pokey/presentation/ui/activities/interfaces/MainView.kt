/*
 * Empty marker interface with no members to implement.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface MainView
