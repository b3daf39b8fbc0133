/*
 * Hilt base class for the application, holding the app-wide Dagger component.
 * ApplicationComponentManager builds that component lazily from the supplier, passing this
 * application as the context module. onCreate injects the application's own fields before the
 * platform onCreate runs.
 */
package com.brilelor.pinjam100;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Pinjam100Application extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs when the manager first needs the component and builds the singleton
   * component bound to this application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPinjam100Application_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Pinjam100Application.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are ready for anything
    // onCreate triggers.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeated calls do nothing after the first injection.
    if (!injected) {
      injected = true;
      ((Pinjam100Application_GeneratedInjector) generatedComponent()).injectPinjam100Application(UnsafeCasts.<Pinjam100Application>unsafeCast(this));
    }
  }
}
