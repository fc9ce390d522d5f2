package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.repositories.FirebaseLogRepository
import com.torreno.pokey.domain.repositories.LorvitecLogRepository
import com.torreno.pokey.domain.repositories.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LogErrorUseCase @Inject constructor(private var firebaseLogRepository: FirebaseLogRepository,
                      private var lorvitecLogRepository: LorvitecLogRepository,
                      private var userRepository: UserRepository){

    /**
     * Logs to both sinks with the panelist id; the remote call runs on a new thread, fire and
     * forget, ignoring any error.
     */
    fun execute(exception: Exception) {
        firebaseLogRepository.log(userRepository.panelistId, exception)

        lorvitecLogRepository.log(userRepository.panelistId, exception)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }
}
