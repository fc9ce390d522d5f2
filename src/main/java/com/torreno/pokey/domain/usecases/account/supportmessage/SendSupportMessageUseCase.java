/*
 * Checks a support message's subject and body, appends device diagnostics to the body, and sends
 * subject, sub-subject and the extended body through the support-message repository. The
 * repository's Boolean observable is returned as is. Validation failure is thrown synchronously
 * from createObservableUseCase as SupportMessageFieldsNull rather than emitted as a stream error.
 * The sub-subject is never checked, so it may reach the repository null or empty.
 */
package com.torreno.pokey.domain.usecases.account.supportmessage;

import android.os.Build;

import com.torreno.pokey.domain.exceptions.SupportMessageFieldsNull;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendSupportMessageUseCase extends UseCase<Boolean, SendSupportMessageUseCase.Params> {
    private final SupportMessageRepository supportMessageRepository;

    @Inject
    public SendSupportMessageUseCase(ExecutorIO executorThread, ExecutorUI uiThread,
                                     SupportMessageRepository supportMessageRepository) {
        super(executorThread, uiThread);
        this.supportMessageRepository = supportMessageRepository;
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Params params) {
        // The null tests come before isEmpty, so short-circuiting stops a null subject or message
        // from causing a NullPointerException. An empty subject "" still throws
        // SupportMessageFieldsNull.
        if (params.subject == null ||
                params.message == null ||
                params.subject.isEmpty() ||
                params.message.isEmpty()) {
            throw new SupportMessageFieldsNull();
        } else {
            return supportMessageRepository.sendSupportMessage(params.subject, params.subSubject, appendExtraInfo(params.message));
        }
    }

    /**
     * concat returns a new string, and the result is returned. The footer holds a fixed
     * app-version literal, Build.BRAND, Build.MODEL and the SDK level. On an API 30 device, for
     * example, one footer line reads "Sdk Api level: 30".
     */
    private String appendExtraInfo(String message) {
        message = message.concat("\n\n+++++Additional Info +++++ \n\nApp Version: 4.2.0" +
                "\n\nDevice Brand: " + Build.BRAND +
                "\n\nDevice Model: " + Build.MODEL +
                "\n\nSdk Api level: " + Build.VERSION.SDK_INT +
                "\n\n+++++ End Additional Info +++++");
        return message;
    }

    /**
     * The fields are not final but are only set in the private constructor. forSupportMessage is
     * the sole way to create an instance.
     */
    public static final class Params {
        private String subject;
        private String subSubject;
        private String message;

        private Params(String subject, String subSubject, String message) {
            this.subject = subject;
            this.subSubject = subSubject;
            this.message = message;
        }

        public static SendSupportMessageUseCase.Params forSupportMessage(String subject, String subSubject, String message) {
            return new SendSupportMessageUseCase.Params(subject, subSubject, message);
        }
    }
}
