package com.torreno.pokey;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host: the stand-in panel server is up before the app is created, and the
 * manifest's content providers (Firebase's init provider, UserInfoProvider) start before
 * Application.onCreate, as Android starts them.
 */
public class AppHostRunner extends RobolectricTestRunner {

    public AppHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        // Started before the sandbox is built, so the base URL property exists before any app code
        // runs.
        AppHost.startPanel();
        AndroidSandbox sandbox = super.getSandbox(method);
        Object environment = sandbox.getTestEnvironment();
        try {
            // The environment comes from the sandbox's class loader, so its setter is called by
            // name.
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return sandbox;
    }

    /** Each test is a new process: the meter's manager, a static singleton, does not outlive it. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Loaded through the sandbox's loader, the copy the app's code uses; the reset runs after
        // super's setup.
        ReflectionHelpers.setStaticField(sandbox.getRobolectricClassLoader().loadClass("com.torreno.pokey.domain.mappers.TrackerManager"), "mInstance", null);
    }
}
