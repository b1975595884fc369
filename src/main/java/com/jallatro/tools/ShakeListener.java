/*
 * Turns accelerometer readings into a shake callback. It registers itself on construction, samples
 * at most once per 100 ms, and counts samples where the summed axes changed sharply. It calls
 * onShake once six or more have built up, no more than once per second. pause unregisters it and
 * resume registers it again.
 */
package com.jallatro.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeListener implements SensorEventListener {

	private SensorManager sensorManager;
	private Context context;
	private float lastX = -1;
	private float lastY = -1;
	private float lastZ = -1;
	private long lastUpdateTime;
	private OnShakeListener onShakeListener;
	private int shakeCount = 0;
	private long lastShakeTime;
	private long lastMoveTime;

	public interface OnShakeListener {
		void onShake();
	}

	public ShakeListener(Context context) {
		this.context = context;
		resume();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long currentTime = System.currentTimeMillis();
			// A gap of more than 500 ms since the last strong move starts the count over.
			if ((currentTime - lastMoveTime) > 500) {
				shakeCount = 0;
			}
			if ((currentTime - lastUpdateTime) > 100) {
				long diffTime = (currentTime - lastUpdateTime);
				// Compares the sum of the three axes with the previous sum, not each axis on its
				// own. Example: the sum changes by 4 over 110 ms, giving 4 / 110 * 10000 ≈ 364,
				// which is above 350, so it counts.
				float speed = Math.abs(event.values[SensorManager.DATA_X]
						+ event.values[SensorManager.DATA_Y]
						+ event.values[SensorManager.DATA_Z] - lastX - lastY
						- lastZ)
						/ diffTime * 10000;
				// 短时间内多次剧烈晃动才算一次摇晃
				if (speed > 350) {
					shakeCount++;
					if (shakeCount >= 6
							&& (currentTime - lastShakeTime) > 1000) {
						lastShakeTime = currentTime;
						shakeCount = 0;
						if (onShakeListener != null) {
							onShakeListener.onShake();
						}
					}
					lastMoveTime = currentTime;
				}
				lastUpdateTime = currentTime;
				lastX = event.values[SensorManager.DATA_X];
				lastY = event.values[SensorManager.DATA_Y];
				lastZ = event.values[SensorManager.DATA_Z];
			}
		}
	}

	public void pause() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
			sensorManager = null;
		}
	}

	/**
	 * Throws UnsupportedOperationException if there is no sensor service or registration fails.
	 * The constructor calls this, so construction throws too.
	 */
	public void resume() {
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager == null) {
			throw new UnsupportedOperationException("Sensors not supported");
		}
		boolean supported = sensorManager
				.registerListener(this, sensorManager
						.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
						SensorManager.SENSOR_DELAY_UI);
		if (!supported) {
			sensorManager.unregisterListener(this);
			throw new UnsupportedOperationException("Accelerometer not supported");
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

}
