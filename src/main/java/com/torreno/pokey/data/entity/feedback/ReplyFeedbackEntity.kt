package com.torreno.pokey.data.entity.feedback

/**
 * Property names double as JSON keys; renaming one breaks parsing.
 */
class ReplyFeedbackEntity(
    var timestamp: Long,
    var text: String
)
