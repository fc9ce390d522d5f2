/*
 * Lists the three stages that a Data value can report.
 */
package com.torreno.pokey.presentation.viewmodels

enum class DataState {
    LOADING,
    SUCCESS,
    ERROR
}
