/*
 * Support message form contract with a subject dialog, an int subject and a string sub-subject
 * chosen from a list, and gift or survey pickers. It also toggles the send button and shows a
 * mandatory-fields error. Scrolling, user initials and send success or failure callbacks complete
 * it.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface SupportMessageView : BaseView {
    fun initView()
    fun openSubjectDialog()
    fun setDisableSendButton()
    fun setEnableSendButton()
    fun setSubject(subject: Int)
    fun setSubSubject(subSubject: String)
    fun setSubSubjectList(subSubjectList: Array<CharSequence>)
    fun hideSubSubject()
    fun showGiftSelect()
    fun showSurveySelect()
    fun showMandatoryFieldsEmptyError()
    fun setInitialTitle(userInitials: String)
    fun scrollToDown()
    fun sendSupportMessageError()
    fun sendSupportMessageSuccessful()

    fun clearSubSubject()
}
