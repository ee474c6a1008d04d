/*
 * Watches the accelerometer and the magnetic field, keeps the latest reading of each, and
 * recomputes the device orientation from both on every event. When the magnitude of the roll angle
 * reaches 120 degrees, it asks MyWindowManager to create the small floating window.
 */
package com.cyvolio.niux.mobilegame.sdk.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.cyvolio.niux.mobilegame.sdk.ui.MyWindowManager;

/**
 * 重力感应监听器
 * 
 */
public class RotateSensorLister implements SensorEventListener {
	private Context context;

	// 重力感应器监听
	public RotateSensorLister(Context context) {
		this.context = context;
	}

	// 定义感应需要的变量
	float[] accelerometerValues = new float[3];
	/**
	 * Both arrays start as zeros, so until each sensor has reported once, the orientation uses a
	 * zero vector for the missing one.
	 */
	float[] magineticValues = new float[3];

	// 传感器值发生变化，触发该事件
	@Override
	public void onSensorChanged(SensorEvent event) {
		// 判断当前是加速传感器还是地磁场传感器
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// 拷贝加速传感器采集值
			accelerometerValues = event.values.clone();
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			// 拷贝地磁场传感器采集值
			magineticValues = event.values.clone();
		}
		float[] R = new float[9];
		float[] values = new float[3];
		// 旋转矩阵
		SensorManager.getRotationMatrix(R, null, accelerometerValues,
				magineticValues);
		// 获取方向
		SensorManager.getOrientation(R, values);
		// 获取z轴方向角度的绝对值
		double z = Math.abs(Math.toDegrees(values[2]));

		
		// For example, a roll of -2.2 rad is about -126 degrees, whose absolute value 126 passes,
		// so the window is requested again on each event while the device stays tilted.
		if (z >= 120.0) {
			//创建悬浮窗口
			MyWindowManager.createSmallWindow(context);
		}
	}

	/**
	 * 传感器精度发生变化，触发该事件
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
