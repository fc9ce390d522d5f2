/*
 * Runs a support contact form as the view half of a presenter pair: the activity passes itself as
 * the view contract when it is injected, and the presenter then drives the screen through the
 * SupportMessageView overrides. The chosen subject and sub-subject are kept in this activity and
 * handed, with the typed message, to the presenter when send is clicked. One sub-subject dialog
 * builder is shared: the presenter's callbacks set its title and items, and the sub-subject button
 * shows it. subjectOptions must be loaded by initView before any subject callback runs.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.SupportMessagePresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView

import kotlinx.android.synthetic.main.activity_support_message.*

import javax.inject.Inject

class SupportMessageActivity : BaseActivity(), SupportMessageView {

    /**
     * Filled by inject in onInject; any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: SupportMessagePresenter

    /**
     * Stays null until the user picks a subject and is passed to the presenter as is, so sending
     * without a choice gives it null.
     */
    private var subject: String? = null

    /**
     * Set either by a pick from the sub-subject dialog or by clearSubSubject.
     */
    private var subSubject: String? = null

    /**
     * Loaded from a string-array resource; the index returned by the subject dialog maps into this
     * array.
     */
    private lateinit var subjectOptions: Array<String>

    /**
     * Reused for every sub-subject dialog, so each show() builds from whatever title and items
     * were set last.
     */
    private lateinit var builderSubSubjectDialog: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_message)
        // The layout must be set first, because the synthetic view accessors used by the callbacks
        // look the views up in it.
        presenter.initView()
        presenter.setInitialTitle()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.supportMessageComponentBuilder
                .viewContract(this)
                .build()
                .inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initView() {
        // The presenter acts as both the TextWatcher and the click listener for the message field.
        support_message_edit_text.addTextChangedListener(presenter)
        support_message_edit_text.setOnClickListener(this.presenter)
        subjectOptions = resources.getStringArray(R.array.support_message_subject)
        builderSubSubjectDialog = AlertDialog.Builder(this)
        // If setSubSubjectList has not run yet, the dialog opens with no items.
        select_sub_subject_button.setOnClickListener { builderSubSubjectDialog.show() }
    }

    override fun setInitialTitle(userName: String) {
        support_message_title.text = getString(R.string.CONTACT_INTRO_TEXT_ANDROID, userName)
    }

    override fun setDisableSendButton() {
        send_support_message_button.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.black_500))
        send_support_message_button.isEnabled = false
    }

    override fun setEnableSendButton() {
        send_support_message_button.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.colorAccent))
        send_support_message_button.isEnabled = true
    }

    /**
     * Takes a View parameter to match the layout onClick handler signature and forwards to the
     * presenter without reading it.
     */
    fun clickSelectSubject(view: View) {
        presenter.clickSelectSubject()
    }

    override fun setSubject(which: Int) {
        // The index comes from the subject dialog; which = 2 selects the third array entry, and
        // the same text goes on the button and into subject.
        select_motive_button.text = this.subjectOptions[which]
        this.subject = this.subjectOptions[which]
    }

    override fun clearSubSubject() {
        select_sub_subject_button.text = getString(R.string.CONTACT_SELECT)
        this.subSubject = ""
    }

    override fun setSubSubject(subSubject: String) {
        select_sub_subject_button.text = subSubject
        this.subSubject = subSubject
    }

    override fun setSubSubjectList(subSubjectList: Array<CharSequence>) {
        // On a pick, the chosen item is turned into a String and passed back to the presenter
        // instead of being stored here directly.
        this.builderSubSubjectDialog.setItems(subSubjectList) { _, which ->
            presenter.setSubSubjectSelected(subSubjectList[which].toString())
        }
    }

    override fun showSurveySelect() {
        sub_subject_type_layout.visibility = View.VISIBLE
        sub_subject_type_name.text = getString(R.string.SURVEYS_TITLE)
        this.builderSubSubjectDialog.setTitle(getString(R.string.CONTACT_SELECT_SURVEY))
    }

    override fun showGiftSelect() {
        sub_subject_type_layout.visibility = View.VISIBLE
        sub_subject_type_name.text = getString(R.string.SECTION_GIFTS)
        this.builderSubSubjectDialog.setTitle(getString(R.string.CONTACT_SELECT_GIFT))
    }

    override fun hideSubSubject() {
        sub_subject_type_layout.visibility = View.GONE
    }

    override fun showProgress() {
        progress_layout_support_message.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_layout_support_message.visibility = View.GONE
    }

    fun clickSendSupportMessage(view: View) {
        // The message text is read at click time, so the presenter gets the field's current
        // contents.
        presenter.sendSupportMessage(
                this.subject,
                this.subSubject,
                support_message_edit_text.text.toString())
    }

    override fun showMandatoryFieldsEmptyError() {
        Snackbar.make(
                coordinator_layout_support_message,
                getString(R.string.ERROR_MANDATORY_FIELD_DEFAULT),
                Snackbar.LENGTH_LONG).show()
    }

    override fun sendSupportMessageSuccessful() {
        showLorvitecMessage(getString(R.string.CONTACT_TITLE_SEND_ANDROID), R.drawable.ic_ok)
        // Closes the form once the success message has been shown.
        finish()
    }

    override fun sendSupportMessageError() {
        showLorvitecMessage(getString(R.string.ERROR_UNKOWN), R.drawable.ic_error)
    }

    override fun scrollToDown() {
        scroll_view_support_message.fullScroll(ScrollView.FOCUS_DOWN)
    }

    override fun openSubjectDialog() {
        // Builds a fresh dialog each time; only the index of the chosen row goes back to the
        // presenter.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.SELECT_SUBJECT))
        builder.setItems(this.subjectOptions) { _, which -> this.presenter.setSubjectSelected(which) }
        builder.show()
    }

    override fun onStop() {
        // The presenter is told only after the base class has handled onStop; onDestroy follows
        // the same order.
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
