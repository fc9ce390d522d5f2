/*
 * Returns seasonal messages for the current shop panelist, but only when more than a day has
 * passed since a timestamp stored in shared preferences; otherwise it emits one empty list. The
 * time check runs when the observable is built, not when it is subscribed, so that moment fixes
 * the result. This class only reads the timestamp and never writes it.
 */
package com.torreno.pokey.domain.usecases.sanctions

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.domain.usecases.UseCase

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class GetSeasonalMessagesUseCase @Inject constructor(
    executorThread: ExecutorIO,
    uiThread: ExecutorUI,
    private val seasonalMessageRepository: SeasonalMessageRepository,
    private val userRepository: UserRepository
) : UseCase<List<String>, Void?>(executorThread, uiThread) {

    public override fun createObservableUseCase(params: Void?): Observable<List<String>> {
        return if (hasToShowDeliveryDelay()) {
            seasonalMessageRepository
                .getAll(userRepository.shopPanelist)
                .map { it }
        } else {
            // A single empty list means subscribers still get one value instead of none.
            Observable.just(ArrayList<String>())
        }
    }

    // True when more than a day has passed since the delivery delay was last shown
    private fun hasToShowDeliveryDelay(): Boolean {
        val app = BaseApplication.getApp()
        // A missing key reads as 0, so the elapsed time is very large and messages are fetched.
        val lastTimeShowDeliveryDelay = app.sharedPreferences.getLong(LAS_TIME_SHOW_DELIVERY_DELAY, 0)
        // The comparison is strict, so a gap of exactly 86,400,000 ms still returns false.
        return System.currentTimeMillis() - lastTimeShowDeliveryDelay > ONE_DAY
    }

    companion object {
        const val HOLIDAYS_DELIVERY_DELAY = "holidaysDeliveryDelay"
        const val LAS_TIME_SHOW_DELIVERY_DELAY = "LAS_TIME_SHOW_DELIVERY_DELAY"
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000.
         */
        const val ONE_DAY = 86_400_000L
    }
}
