/*
 * The three phases a Resource status can report.
 */
package com.torreno.pokey.presentation.viewmodels.resources

enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
