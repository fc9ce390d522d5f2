/*
 * Holds one piece of feedback on an incentive, with its score, text, locale and replies, plus a
 * builder that turns nullable source values into the non-null fields it stores. Callers chain the
 * builder setters in any order and then call build. The replies setter must run before build
 * because that field has no default. Setters given null store fixed fallbacks, so a built feedback
 * never carries a null id even though the constructor accepts one.
 */
package com.torreno.pokey.domain.model.feedbacks

class IncentiveFeedback(
    var id: String?,
    var authorId: String,
    var authorType: String,
    var incentiveId: String,
    var createdAt: Long,
    var lastModified: Long,
    var state: String,
    var nickname: String,
    var title: String,
    var text: String,
    var score: Int,
    var country: String,
    var locale: String,
    var replies: List<ReplyFeedback>
) {


    companion object {
        /**
         * Fallback timestamp that createdAt and lastModified store when handed null.
         */
        const val DEFAULT_DATE = 467704800000L

        class Builder {
            private var id: String = ""
            private var authorId: String = ""
            private var authorType: String = ""
            private var incentiveId: String = ""
            private var createdAt: Long = 0
            private var lastModified: Long = 0
            private var state: String = ""
            private var nickname: String = ""
            private var title: String = ""
            private var text: String = ""
            private var score: Int = 0
            private var country: String = ""
            private var locale: String = ""
            /**
             * This field has no default, so replies() must be called before build, or Kotlin
             * throws UninitializedPropertyAccessException when build reads it.
             */
            private lateinit var replies: List<ReplyFeedback>

            /**
             * Null becomes "", so id(null) followed by build gives a feedback whose id is "",
             * never null.
             */
            fun id(id: String?) = apply { this.id = id ?: "" }
            fun authorId(authorId: String) = apply { this.authorId = authorId }
            fun authorType(authorType: String?) = apply { this.authorType = authorType ?: "" }
            fun incentiveId(incentiveId: String?) = apply { this.incentiveId = incentiveId ?: "" }
            /**
             * createdAt(null) stores DEFAULT_DATE, while never calling this setter leaves 0;
             * lastModified follows the same rule.
             */
            fun createdAt(createdAt: Long?) = apply { this.createdAt = createdAt ?: DEFAULT_DATE }
            fun lastModified(lastModified: Long?) =
                apply { this.lastModified = lastModified ?: DEFAULT_DATE }

            fun state(state: String?) = apply { this.state = state ?: "" }
            fun nickname(nickname: String) = apply { this.nickname = nickname }
            fun title(title: String) = apply { this.title = title }
            /**
             * Null text becomes the literal "Empty", unlike the other nullable string setters,
             * which fall back to "".
             */
            fun text(text: String?) = apply { this.text = text ?: "Empty" }
            fun score(score: Int) = apply { this.score = score }
            fun country(country: String) = apply { this.country = country }
            fun locale(locale: String) = apply { this.locale = locale }
            /**
             * Null yields a new empty ArrayList, which still counts as setting the lateinit field.
             */
            fun replies(replies: List<ReplyFeedback>?) =
                apply { this.replies = replies ?: ArrayList() }

            /**
             * Each call creates a new instance from the builder's current state, and successive
             * builds share the same replies list reference.
             */
            fun build(): IncentiveFeedback {
                return IncentiveFeedback(
                    id,
                    authorId,
                    authorType,
                    incentiveId,
                    createdAt,
                    lastModified,
                    state,
                    nickname,
                    title,
                    text,
                    score,
                    country,
                    locale,
                    replies
                )
            }
        }
    }

}
