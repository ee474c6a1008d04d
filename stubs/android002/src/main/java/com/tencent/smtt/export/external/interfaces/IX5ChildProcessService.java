package com.tencent.smtt.export.external.interfaces;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the X5 web engine's child-process interface, which the engine's installed dex implements. */
public interface IX5ChildProcessService {
	void onCreate(Service service, Intent intent);

	void onDestroy(Service service);

	IBinder onBind(Service service, Intent intent);
}
