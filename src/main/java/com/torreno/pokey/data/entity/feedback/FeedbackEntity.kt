/*
 * Mutable holder for one feedback entry; its id, author type, incentive id, timestamps, state,
 * text and replies may be null.
 */
package com.torreno.pokey.data.entity.feedback

class FeedbackEntity(
    var id: String?,
    var authorId: String,
    var authorType: String?,
    var incentiveId: String?,
    var createdAt: Long?,
    var lastModified: Long?,
    var state: String?,
    var nickname: String,
    var title: String,
    var text: String?,
    var score: Int,
    var country: String,
    var locale: String,
    var replies: List<ReplyFeedbackEntity>?
)
