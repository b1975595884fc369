package com.nortetra.manager.game;

import com.nortetra.pojo.car.Car;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛车配置，列表按车ID排列（下标即车ID）
 */
public class CarManager {
	private static CarManager instance = new CarManager();

	private List cars = new ArrayList();
	private Map carMap = new HashMap();

	public static CarManager getInstance() {
		return instance;
	}

	public void initialize(List list) {
		cars.clear();
		carMap.clear();
		cars.addAll(list);
		for (Object car : cars) {
			carMap.put(((Car) car).getCarId(), car);
		}
	}

	public Car getCarById(int carId) {
		return (Car) carMap.get(carId);
	}

	public List getCarList() {
		return cars;
	}

	public void clear() {
		cars.clear();
		carMap.clear();
	}
}
