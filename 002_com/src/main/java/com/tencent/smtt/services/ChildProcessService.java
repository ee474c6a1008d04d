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

  public IBinder onBind(Intent paramIntent)
  {
    if (this.remoteService == null)
    {
      try
      {
        String str1 = paramIntent.getStringExtra("com.tencent.smtt.multiprocess.INSTALLATION_DIRECTORY");
        String str2 = paramIntent.getStringExtra("com.tencent.smtt.multiprocess.ENTRY_DEX_FILE");
        String str3 = paramIntent.getStringExtra("com.tencent.smtt.multiprocess.ENTRY_CLASS_NAME");
        if ((TextUtils.isEmpty(str1)) || (TextUtils.isEmpty(str2)) || (TextUtils.isEmpty(str3)))
        {
          reportError(paramIntent, new IllegalArgumentException("installationDirectory: " + str1 + ", " + "dexFile: " + str2 + ", " + "className: " + str3));
          return null;
        }
        File localFile = new File(str1, str2);
        String str4 = localFile.getAbsolutePath();
        if (!localFile.exists())
        {
          reportError(paramIntent, new FileNotFoundException(str4));
          return null;
        }
        SystemClock.elapsedRealtime();
        // Load the service implementation from the installed dex file
        this.remoteService = ((IX5ChildProcessService)new DexClassLoader(str4, str1, str1, ChildProcessService.class.getClassLoader()).loadClass(str3).newInstance());
      }
      catch (Throwable localThrowable)
      {
        reportError(paramIntent, localThrowable);
        return null;
      }

      this.remoteService.onCreate(this, paramIntent);
    }

    return this.remoteService.onBind(this, paramIntent);
  }

  @SuppressLint({"NewApi"})
  private void reportError(Intent paramIntent, Throwable paramThrowable)
  {
    StringWriter localStringWriter = new StringWriter();
    paramThrowable.printStackTrace(new PrintWriter(localStringWriter));
    String str = localStringWriter.toString();
    Bundle localBundle = paramIntent.getExtras();
    if (localBundle == null)
      return;

    IBinder localIBinder = localBundle.getBinder("com.tencent.smtt.multiprocess.ERROR_CALLBACK");
    if (localIBinder == null)
      return;

    // Send the stack trace to the error callback, then fail
    Parcel localParcel = null;
    try
    {
      localParcel = Parcel.obtain();
      localParcel.writeString(str);
      localIBinder.transact(1, localParcel, null, 0);
    }
    catch (RemoteException localRemoteException)
    {
      localRemoteException.printStackTrace();
    }
    finally
    {
      if (localParcel != null)
        localParcel.recycle();
    }
    throw new RuntimeException(paramThrowable);
  }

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
