/*
 * Shows and removes a floating small window for a logged-in user, and listens to the magnetic
 * field and accelerometer sensors while the window is shown. createFloat adds the window and
 * registers the sensor listener using the application context. destoryFloat removes the windows
 * and unregisters that same listener, so the two methods share the sensorManager and listener
 * fields.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.listener.RotateSensorLister;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.MyWindowManager;

public class FloatWindowService {
	
	private static final String TAG="FloatWindowService";
	
	/**
	 * Created eagerly when the class loads; all callers share this one instance and therefore the
	 * sensor fields below.
	 */
	private static FloatWindowService instance = new FloatWindowService();

	public static FloatWindowService getInstance() {
		return instance;
	}

	/**
	 * 创建悬浮框
	 */
	public void createFloat(Context context) {
		
		Log.d(TAG,"FloatWindowService createFloat");
		// Without a logged-in user, no window is created and no sensors are registered.
		if(!NiuxMobileGame.getInstance().isLogin()){
			return;
		}
		// The application context keeps the window and the sensor registration from being tied to
		// the calling Activity.
		Context contextApplication = context.getApplicationContext();
		MyWindowManager.createSmallWindow(contextApplication);
		
		
		startTurnSensor(contextApplication);
		
	}

	/**
	 * 销毁悬浮窗
	 */
	public void destoryFloat(Context context) {
		Log.d(TAG,"FloatWindowService destoryFloat");
		
		// Failures while removing views or sensors are printed and swallowed, so callers see no
		// exception from this block.
		try {
			MyWindowManager.removeSmallWindow(context);
			MyWindowManager.removeLauncher(context);
			if(sensorManager!=null)
				sensorManager.unregisterListener(listener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	
	 /**
	  * Null until createFloat passes the login check; destoryFloat checks sensorManager for null
	  * before unregistering.
	  */
	 private SensorManager sensorManager;
	 private SensorEventListener listener;
	 
	 private void startTurnSensor(Context context){

         //实例化传感器管理者
         sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
         //磁场传感器
         Sensor sensorOrientation = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
         //加速度传感器
         Sensor sensorAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
         // One listener instance is registered for both sensors, so the single unregisterListener
         // call in destoryFloat removes it from both.
         listener = new RotateSensorLister(context);
         //给磁场传感器注册监听器
         sensorManager.registerListener(listener, sensorOrientation, SensorManager.SENSOR_DELAY_GAME);
         //给加速度传感器注册监听器
         sensorManager.registerListener(listener, sensorAccelerometer, SensorManager.SENSOR_DELAY_GAME);  
         
     }

}
