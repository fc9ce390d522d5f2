/*
 * Three click handlers, one for each menu option, none taking arguments.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

interface MenuView {

    fun clickAtlasOption()
    fun clickContactOption()
    fun clickAboutUsOption()
}
