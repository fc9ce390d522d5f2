/*
 * Holds a FrozenState LiveData for the view to observe. This class adds no methods, so nothing
 * here posts to it.
 */
package com.torreno.pokey.presentation.viewmodels.sanctions

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.FrozenState

import javax.inject.Inject

class FrozenViewModel @Inject constructor() :
        CommonViewModel() {

    val state = MutableLiveData<FrozenState>()
}
