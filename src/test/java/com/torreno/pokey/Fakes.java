package com.torreno.pokey;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** What the tests stand in for: repositories and views as recording fakes, server refusals, one thread for Rx and LiveData. */
public final class Fakes {

    /** Use case executors that run the work and deliver its result on the calling thread. */
    public static final ExecutorIO IO = Schedulers::trampoline;
    public static final ExecutorUI UI = Schedulers::trampoline;

    /** How a fake method answers from its arguments; it may throw. */
    public interface Answer {
        Object answer(Object[] args) throws Throwable;
    }

    private Fakes() {
    }

    /**
     * A fake of an interface: a method answers with the value (or Answer) given after its name, else
     * null, false or 0; each call is added to calls as name(arg, ...).
     */
    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, List<String> calls, Object... namesAndAnswers) {
        Map<String, Object> answers = new HashMap<>();
        // Names and answers alternate, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name; a repeated name keeps its later answer.
        for (int i = 0; i < namesAndAnswers.length; i += 2) {
            answers.put((String) namesAndAnswers[i], namesAndAnswers[i + 1]);
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here and never recorded, so printing, comparing or
            // hashing a fake leaves calls unchanged; toString gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getSimpleName();
                }
            }
            // A call with no arguments arrives with null args and is recorded as name().
            calls.add(method.getName() + "(" + (args == null ? "" : Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "))) + ")");
            Object answer = answers.get(method.getName());
            if (answer instanceof Answer) {
                return ((Answer) answer).answer(args);
            }
            Class<?> returned = method.getReturnType();
            // Only a missing answer for a primitive return needs a default, since a proxy
            // returning null for a primitive type throws NullPointerException.
            if (answer != null || !returned.isPrimitive() || returned == void.class) {
                return answer;
            }
            // A fresh one-element array of that primitive type holds its zero value, such as
            // false, 0 or 0.0.
            return Array.get(Array.newInstance(returned, 1), 0);
        });
    }

    /** The exception Retrofit raises for a server answer with this code and error body. */
    public static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    /** Every value the live data takes from now on. */
    public static <T> List<T> record(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // The observer is never removed, so it records for the life of the live data; outside a
        // main thread this needs runOnTheCallingThread, whose executor reports every thread as
        // main.
        liveData.observeForever(values::add);
        return values;
    }

    /** Runs io, new-thread and main-thread Rx work and LiveData posts at once on the calling thread. */
    public static void runOnTheCallingThread() {
        // Handlers act when a scheduler is looked up, so they must be set before the code under
        // test builds its streams.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    /**
     * Undoes runOnTheCallingThread; a null delegate restores the default executor, so later tests
     * run on real threads again.
     */
    public static void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}
