// Host stand-in: runs the app under Robolectric with the server stand-in started and the app's server setting pointed at it.
package stubs.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Method;

import stubs.server.StubServer;

/**
 * Starts one server stand-in for the JVM before the app's first start, sets the app's server address
 * (system property {@code app.domain}, read by ApiConfig) to it, and shares the server's classes (and Gson, which their members name) with
 * the app's sandbox so tests see the server's state.
 */
public class HostRunner extends RobolectricTestRunner {

    public static final StubServer SERVER = StubServer.start();

    static {
        System.setProperty("app.domain", SERVER.baseUrl());
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * The test's activities end with it (Device.closeAll, in the test's sandbox), as they do when the
     * app's process ends.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(Device.class.getName()).getMethod("closeAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(HostRunner.class)
                .build();
    }
}
