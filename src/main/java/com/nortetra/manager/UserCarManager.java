/*
 * Keeps the player's owned cars as an ordered list plus a carId map, both filled by addUserCar or
 * initUserCar. The current car is the one with status 1, falling back to the first in the list;
 * changeUseCar moves that flag, and lookups by id serve the evolution check and the strongest-car
 * query.
 */
package com.nortetra.manager;

import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 用户车辆管理类
 */
public class UserCarManager
{
  private List cars = new ArrayList();

  private Map carMap = new HashMap();

  private static UserCarManager instance = null;

  public static UserCarManager getInstance()
  {
    if (instance == null) {
      instance = new UserCarManager();
    }
    return instance;
  }

  /**
   * 判断是否可以进化
   * @param carId 车辆ID
   * @return 是否可以进化
   */
  public boolean EvolutionCar(int carId) {
    // True only when the car is owned, its id is below 10, all its levels are at max and the next
    // id is not owned; car 4 maxed with no car 5 gives true.
    boolean evolution = false;
    UserCar userCar = getUserCar(carId);
    if ((userCar != null) && (carId < 10)) {
      boolean isAllMax = userCar.isAllMaxLv();
      UserCar newUserCar = getUserCar(carId + 1);
      if ((isAllMax) && (newUserCar == null)) {
        evolution = true;
      }
    }
    return evolution;
  }

  /**
   * The first car added to an empty map becomes current. A repeated carId replaces the map entry
   * but adds a second list entry.
   */
  public void addUserCar(UserCar userCar) {
    userCar.init();
    if (this.carMap.isEmpty()) {
      userCar.setCarStatus(1);
    }
    this.carMap.put(Integer.valueOf(userCar.getCarId()), userCar);
    this.cars.add(userCar);
  }

  /**
   * Nothing changes if carId is already current. Otherwise the old current car, possibly the first
   * car by fallback, loses status 1; an unowned carId leaves no car flagged.
   */
  public void changeUseCar(int carId) {
    UserCar userCar = getCurUserCar();
    if ((userCar == null) || (userCar.getCarId() != carId)) {
      if (userCar != null) {
        userCar.setCarStatus(0);
      }
      UserCar curUserCar = getUserCar(carId);
      if (curUserCar != null)
        curUserCar.setCarStatus(1);
    }
  }

  public void clear()
  {
    this.carMap.clear();
    this.cars.clear();
  }

  /**
   * Returns 0 when the car is absent, the same as for the first car.
   */
  public int getCarIndex(int carId)
  {
    int count = 0;
    for (int i = 0; i < this.cars.size(); i++) {
      if (((UserCar)this.cars.get(i)).getCarId() == carId) {
        count = i;
        break;
      }
    }
    return count;
  }

  /**
   * Joins ids in list order with colons and drops the trailing one: ids 1 and 3 give "1:3"; no
   * cars give an empty string.
   */
  public String getCarListToString()
  {
    StringBuilder strBuilder = new StringBuilder();
    for (int i = 0; i < this.cars.size(); i++) {
      strBuilder.append(((UserCar)this.cars.get(i)).getCarId() + ":");
    }
    String str = strBuilder.toString();
    if (Utils.isNotEmpty(str)) {
      str = str.substring(0, str.length() - 1);
    }
    return str;
  }

  public UserCar getCurUserCar() {
    UserCar userCar = null;
    Iterator iter = this.cars.iterator();
    while (iter.hasNext()) {
      UserCar uc = (UserCar)iter.next();
      if (uc.getCarStatus() == 1) {
        userCar = uc;
        break;
      }
    }
    if ((userCar == null) && (this.cars.size() > 0)) {
      userCar = (UserCar)this.cars.get(0);
    }
    return userCar;
  }

  /**
   * Skips cars CarManager does not know, keeps the highest total competitive force with the first
   * winning ties, and falls back to car 0, which may be null.
   */
  public UserCar getMaxForeCar() {
    UserCar userCar = null;
    for (UserCar car : (List<UserCar>)this.cars)
    {
      if (CarManager.getInstance().getCarById(car.getCarId()) == null)
        continue;
      if (userCar == null) {
        userCar = car;
      }
      else if (userCar.getTotalCompetitiveForce() < car.getTotalCompetitiveForce())
      {
        userCar = car;
      }

    }

    if (userCar == null) {
      userCar = getUserCar(0);
    }
    return userCar;
  }

  public UserCar getUserCar(int carId) {
    if (this.carMap.containsKey(Integer.valueOf(carId))) {
      return (UserCar)this.carMap.get(Integer.valueOf(carId)); }
    return null;
  }

  public List getUserCarList()
  {
    return this.cars;
  }

  /**
   * Replaces the list but only adds or overwrites map entries, so ids from an earlier load stay
   * unless clear ran first; it neither calls init nor sets a status.
   */
  public void initUserCar(List userCarList) {
    this.cars.clear();
    this.cars.addAll(userCarList);
    for (UserCar userCar : (List<UserCar>)userCarList) {
      this.carMap.put(Integer.valueOf(userCar.getCarId()), userCar);
    }
  }
}
