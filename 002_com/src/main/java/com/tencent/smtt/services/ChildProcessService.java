/*
 * A bound service that hosts an IX5ChildProcessService implementation loaded at bind time. onBind
 * reads the installation directory, dex file name and entry class from intent extras. It loads and
 * instantiates that class with a DexClassLoader, calls its onCreate with the intent, then returns
 * the binder from its onBind. Later binds reuse the same instance until onDestroy releases it.
 * Failures go through reportError, which can send a stack trace to a caller-supplied binder and
 * then throw.
 */
package com.tencent.smtt.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.IX5ChildProcessService;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ChildProcessService extends Service
{
  private IX5ChildProcessService remoteService;

  @Override
  public void onCreate()
  {
    // On a newly created service this field is still null, since only onBind assigns it, so the
    // delegate's onCreate normally runs from onBind instead.
    if (this.remoteService != null)
      this.remoteService.onCreate(this, null);
  }

  public void onDestroy()
  {
    if (this.remoteService != null)
    {
      this.remoteService.onDestroy(this);
      this.remoteService = null;
    }
  }

  public IBinder onBind(Intent intent)
  {
    if (this.remoteService == null)
    {
      try
      {
        String installationDirectory = intent.getStringExtra("com.tencent.smtt.multiprocess.INSTALLATION_DIRECTORY");
        String dexFileName = intent.getStringExtra("com.tencent.smtt.multiprocess.ENTRY_DEX_FILE");
        String className = intent.getStringExtra("com.tencent.smtt.multiprocess.ENTRY_CLASS_NAME");
        if ((TextUtils.isEmpty(installationDirectory)) || (TextUtils.isEmpty(dexFileName)) || (TextUtils.isEmpty(className)))
        {
          // reportError throws when the intent carries an error callback; that RuntimeException is
          // caught by the Throwable handler below and reported again, wrapped once more. Without a
          // callback it returns and null is returned here.
          reportError(intent, new IllegalArgumentException("installationDirectory: " + installationDirectory + ", " + "dexFile: " + dexFileName + ", " + "className: " + className));
          return null;
        }
        File dexFile = new File(installationDirectory, dexFileName);
        String dexPath = dexFile.getAbsolutePath();
        if (!dexFile.exists())
        {
          reportError(intent, new FileNotFoundException(dexPath));
          return null;
        }
        SystemClock.elapsedRealtime();
        // Load the service implementation from the installed dex file
        this.remoteService = ((IX5ChildProcessService)new DexClassLoader(dexPath, installationDirectory, installationDirectory, ChildProcessService.class.getClassLoader()).loadClass(className).newInstance());
      }
      catch (Throwable t)
      {
        // Any failure from the class lookup, the instantiation or the cast to
        // IX5ChildProcessService ends here, leaving remoteService null so a later bind tries
        // again.
        reportError(intent, t);
        return null;
      }

      // The delegate receives the binding intent here, unlike the null that onCreate passes.
      this.remoteService.onCreate(this, intent);
    }

    return this.remoteService.onBind(this, intent);
  }

  @SuppressLint({"NewApi"})
  private void reportError(Intent intent, Throwable error)
  {
    StringWriter stackTraceWriter = new StringWriter();
    error.printStackTrace(new PrintWriter(stackTraceWriter));
    String stackTrace = stackTraceWriter.toString();
    Bundle extras = intent.getExtras();
    // Without extras or an error callback binder, nothing is sent and no exception is thrown, so
    // the caller's null return stands.
    if (extras == null)
      return;

    IBinder errorCallback = extras.getBinder("com.tencent.smtt.multiprocess.ERROR_CALLBACK");
    if (errorCallback == null)
      return;

    // Send the stack trace to the error callback, then fail
    Parcel data = null;
    try
    {
      data = Parcel.obtain();
      data.writeString(stackTrace);
      // Transaction code 1 carries the stack trace string as its only payload, with no reply
      // parcel and flags 0.
      errorCallback.transact(1, data, null, 0);
    }
    catch (RemoteException e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (data != null)
        data.recycle();
    }
    // Reached whether or not the transact succeeded, since a RemoteException is only printed.
    throw new RuntimeException(error);
  }

  /**
   * Adds no behaviour; it and its numbered subclasses, like the Sandboxed family below, are
   * distinct Service classes that all run the logic above.
   */
  public static class Privileged extends ChildProcessService
  {
  }

  public static final class Privileged0 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged1 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged2 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged3 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged4 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged5 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged6 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged7 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged8 extends ChildProcessService.Privileged
  {
  }

  public static final class Privileged9 extends ChildProcessService.Privileged
  {
  }

  public static class Sandboxed extends ChildProcessService
  {
  }

  public static final class Sandboxed0 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed1 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed2 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed3 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed4 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed5 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed6 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed7 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed8 extends ChildProcessService.Sandboxed
  {
  }

  public static final class Sandboxed9 extends ChildProcessService.Sandboxed
  {
  }
}
