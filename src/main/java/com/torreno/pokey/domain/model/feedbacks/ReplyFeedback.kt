/*
 * One reply to a feedback entry: its timestamp and text.
 */
package com.torreno.pokey.domain.model.feedbacks

class ReplyFeedback(
    var timestamp: Long,
    var text: String
)
