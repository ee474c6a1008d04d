package com.cyvolio.common.androidutil;

import android.content.pm.ApplicationInfo;

/** Stand-in for the in-house common library: one installed package. */
public class AppPackageInfo {
	public String packageName;
	public String displayName;
	public String installer;
	public ApplicationInfo appInfo;
	public int versionCode;
	public String version;
	public long firstInstalled;
	public long lastUpdated;
	public int uid;
	public String dataDir;
	public int targetsdk;
	public boolean systemAPP;
	public boolean updateSystemAPP;
	public int flags;
}
