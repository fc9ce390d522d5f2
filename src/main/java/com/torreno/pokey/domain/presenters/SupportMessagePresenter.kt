/*
 * Contract for the support message form. It extends TextWatcher and View.OnClickListener, so the
 * presenter reacts to typing and clicks itself, and it covers subject and sub-subject selection
 * and sending the message.
 */
package com.torreno.pokey.domain.presenters

import android.text.Editable
import android.text.TextWatcher
import android.view.View

interface SupportMessagePresenter: TextWatcher, View.OnClickListener {
    fun initView()
    fun sendSupportMessage(subject: String?, subSubject: String?, message: String)
    /**
     * Receives the chosen subject as an integer index, while a sub-subject is passed as its
     * String.
     */
    fun setSubjectSelected(which: Int)
    fun onDestroy()
    fun onStop()
    fun setInitialTitle()
    fun clickSelectSubject()
    fun setSubSubjectSelected(subSubject: String)

    /**
     * Given an empty default body, so implementers may ignore this callback.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Redeclared without a body, so every implementer must provide text-change handling.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
