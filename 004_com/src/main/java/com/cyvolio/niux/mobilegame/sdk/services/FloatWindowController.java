/*
 * Shows and hides the SDK's floating window for a logged-in player and ties a rotation sensor
 * listener to the window's lifetime. showFloatWindow may first prompt for the overlay permission,
 * then creates the small window and registers the listener. destroyFloatWindow removes the windows
 * and unregisters the listener. The single instance keeps the SensorManager and listener between
 * these calls.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.listener.RotateSensorLister;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.MyWindowManager;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.util.DialogUtils;
import com.cyvolio.niux.mobilegame.sdk.util.device.DeviceChecker;
import com.cyvolio.niux.mobilegame.sdk.util.device.PermissionChecker;

public class FloatWindowController 
{
	private static FloatWindowController INSTANCE = new FloatWindowController();
	private SensorManager sensorManager;
	private SensorEventListener sensorListener;
	
	public static FloatWindowController getInstance() 
	{
		return INSTANCE;
	}
	
	public void showFloatWindow(final Context context) 
	{
		Log.d("FloatWindowService","FloatWindowService createFloat");
		if(NiuxMobileGame.getInstance().isLogin()==false){
			return ;
		}
		
		// The window and the sensors get the application context, while the dialog keeps the
		// caller's context to show in.
		final Context appContext = context.getApplicationContext() ;
		
		// The prompt shows at most once a day, since both buttons mark the day. It does not block,
		// so the window below is created whether or not the user has answered.
		if(DeviceChecker.isRestrictedDevice() && !PermissionChecker.hasFloatPermission(context) && !AppUtils.isMiuiSettingDlgShownToday(context)) {
			DialogUtils.confirm(context, null, "检测到您的机型尚未开启悬浮窗权限，请前往设置。依次点击:"
					+ "前往设置->权限管理->显示悬浮窗->允许", "稍后再说", "前往设置", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AppUtils.markMiuiSettingDlgShownToday(context);
							dialog.dismiss();
						}
					}, new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AppUtils.markMiuiSettingDlgShownToday(context);
							dialog.dismiss();
							
							String packageName = context.getPackageName();
							// Opens this app's system details page, where the overlay permission
							// can be granted; if it cannot be started, the failure is only logged.
							Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
							try {
								context.startActivity(intent);
							} catch(Exception e) {
								Log.e("FloatWindowService", "无法进入应用设置选项");
							}
						}
					}).show();
		}
		
		MyWindowManager.createSmallWindow(appContext);
		
		registerSensors(appContext);
	}

	public void destroyFloatWindow(Context context)
	{
		Log.d("FloatWindowService","FloatWindowService destoryFloat");
		try 
		{
			MyWindowManager.removeSmallWindow(context);
			MyWindowManager.removeLauncher(context);
			// sensorManager stays null until registerSensors runs, so a destroy before any show
			// skips the unregister.
			if(sensorManager!=null){
				sensorManager.unregisterListener(sensorListener);
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void registerSensors(Context context) {
		sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// One listener is registered for both sensors at game-rate delivery, so it receives
		// magnetic and accelerometer events alike.
		sensorListener = new RotateSensorLister(context);
		sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
		sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
	}
	
}
