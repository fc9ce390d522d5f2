/*
 * Groups two lists of UserDev entries, one called prod and one called stack.
 */
package com.torreno.pokey.presentation.model.debug

class DebugUserConfig(var usersProd: List<UserDev>, var usersStack: List<UserDev>)
