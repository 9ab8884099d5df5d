package com.valreno.freetarot;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that creates the manifest's content providers before Application.onCreate,
 * as Android does. Robolectric 4.18.1 has the code (AndroidTestEnvironment.setInstallContentProviders)
 * but its JUnit runner never switches it on, so androidx.startup's InitializationProvider and
 * PicassoProvider would otherwise never run.
 */
public class TarotTestRunner extends RobolectricTestRunner {
  public TarotTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    TestEnvironment env = ((AndroidSandbox) sandbox).getTestEnvironment();
    env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
