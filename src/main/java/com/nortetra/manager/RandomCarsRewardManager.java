/*
 * Holds the lottery card reward table, indexed three ways, and runs one card draw.
 * initCardRewardList must load the table before lotteryCard, which either builds a fixed free hand
 * by index or calls drawRewards to pick random cards from per-type pools, with the type-4 pool
 * chosen by spending and owned cars. placeRewardAt then moves the first type "0" card to the
 * chosen slot and grants only that card through addReward, which writes to the current User and
 * the database singletons.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.RandomCardReward;
import com.nortetra.pojo.User;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;
import com.nortetra.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomCarsRewardManager
{
  /**
   * Full reward table in load order, rebuilt by initCardRewardList.
   */
  private List rewards = new ArrayList();

  /**
   * Card type string to the list of rewards of that type, in load order; these are the pools
   * drawRewards picks from.
   */
  private Map rewardsByCardType = new HashMap();

  /**
   * Reward index to reward, used by the free hand to fetch fixed cards.
   */
  private Map rewardsByIndex = new HashMap();

  private static RandomCarsRewardManager instance = null;

  /**
   * Returns null when no reward was loaded with this index.
   */
  private RandomCardReward getCardReward(int index)
  {
    if (this.rewardsByIndex.containsKey(Integer.valueOf(index))) {
      return (RandomCardReward)this.rewardsByIndex.get(Integer.valueOf(index));
    }
    return null;
  }

  /**
   * Builds a random hand: one card of type "0", four of "1", three of "2", one of "3", then one
   * from a type-4 pool, so ten cards when every pool is non-empty. Each pick uses nextInt(size),
   * which throws on an empty pool, so every type used here must be present in the loaded table.
   * Also bumps the success-lottery counter and stores a lottery charge type.
   */
  private List drawRewards()
  {
    int i = 0; int j = UserDB.getInstance().getSuccessLottery();
    // The counter is incremented before any card is drawn.
    UserDB.getInstance().updateSuccessLottery(j + 1);

    List randCardReward = new ArrayList();
    List rewardList;
    // Runs once; a null entry ends the loop without adding a card.
    for (i = 0; i <= 0; i++) {
      rewardList = getRewardsByType("0");
      int randIndex = new Random().nextInt(rewardList.size());
      if (rewardList.get(randIndex) == null) {
        break;
      }
      randCardReward.add((RandomCardReward)rewardList.get(randIndex));
    }
    for (i = 0; i < 4; i++) {
      rewardList = getRewardsByType("1");
      int randIndex = new Random().nextInt(rewardList.size());
      if (rewardList.get(randIndex) == null) {
        break;
      }
      randCardReward.add((RandomCardReward)rewardList.get(randIndex));
    }
    for (i = 0; i < 3; i++) {
      rewardList = getRewardsByType("2");
      int randIndex = new Random().nextInt(rewardList.size());
      if (rewardList.get(randIndex) == null) {
        break;
      }
      randCardReward.add((RandomCardReward)rewardList.get(randIndex));
    }
    for (i = 0; i <= 0; i++) {
      rewardList = getRewardsByType("3");
      int randIndex = new Random().nextInt(rewardList.size());
      if (rewardList.get(randIndex) == null) {
        break;
      }
      randCardReward.add((RandomCardReward)rewardList.get(randIndex));
    }
    // j is reused for the money total from the log; below 1000 the hand ends with a 4A card,
    // otherwise the owned cars choose the pool.
    j = LogDB.getInstance().getCountMoney();

    int k = 0;
    // k becomes 1 if any car with id 6 to 10 is owned.
    for (i = 6; i <= 10; i++) {
      if (UserCarManager.getInstance().getUserCar(i) != null) {
        k = 1;
        break;
      }
    }
    if (j < 1000) {
      if ((k == 0) && (UserCarManager.getInstance().getUserCar(2) != null) && (UserCarManager.getInstance().getUserCar(3) != null) && (UserCarManager.getInstance().getUserCar(4) != null) && (UserCarManager.getInstance().getUserCar(5) != null))
      {
        k = 0;
      }
      rewardList = getRewardsByType("4A");
      RandomCardReward reward = (RandomCardReward)rewardList.get(new Random().nextInt(rewardList.size()));
      if (reward != null) {
        randCardReward.add(reward);
      }
      // A counter value from 1 to 4 sets charge type 29, anything else sets 19; for example 3
      // gives 29 and 5 gives 19.
      int m = UserDB.getInstance().getSuccessLottery();
      int n = 0;
      if ((m > 0) && (m <= 4))
        n = 29;
      else {
        n = 19;
      }
      UserDB.getInstance().updatelotteryChargeType(n);
    } else {
      if (j >= 1000) {
        // With no car 6 to 10 owned, the last card comes from 4B.
        if (k == 0) {
          for (i = 0; i <= 0; i++) {
            rewardList = getRewardsByType("4B");
            int randIndex = new Random().nextInt(rewardList.size());
            if (rewardList.get(randIndex) != null) {
              randCardReward.add((RandomCardReward)rewardList.get(randIndex));
              UserDB.getInstance().updatelotteryChargeType(29);
              return randCardReward;
            }
          }
        }
        // Owning car 6 or 7 but none of 8, 9 or 10 draws from 4C; for example cars 2 and 7 give
        // 4C.
        if ((k != 0) && ((UserCarManager.getInstance().getUserCar(6) != null) || (UserCarManager.getInstance().getUserCar(7) != null)) && (UserCarManager.getInstance().getUserCar(8) == null) && (UserCarManager.getInstance().getUserCar(9) == null) && (UserCarManager.getInstance().getUserCar(10) == null))
        {
          for (i = 0; i <= 0; i++) {
            rewardList = getRewardsByType("4C");
            int randIndex = new Random().nextInt(rewardList.size());
            if (rewardList.get(randIndex) != null) {
              randCardReward.add((RandomCardReward)rewardList.get(randIndex));
              UserDB.getInstance().updatelotteryChargeType(29);
              return randCardReward;
            }
          }
        }
        // Owning car 8 or 9 without car 10 draws from 4D.
        if (((UserCarManager.getInstance().getUserCar(8) != null) || (UserCarManager.getInstance().getUserCar(9) != null)) && (UserCarManager.getInstance().getUserCar(10) == null))
        {
          for (i = 0; i <= 0; i++) {
            rewardList = getRewardsByType("4D");
            int randIndex = new Random().nextInt(rewardList.size());
            if (rewardList.get(randIndex) != null) {
              randCardReward.add((RandomCardReward)rewardList.get(randIndex));
              UserDB.getInstance().updatelotteryChargeType(29);
              return randCardReward;
            }
          }
        }
        // Owning car 10 draws from 4E. Each branch returns right after adding its card, so at most
        // one type-4 card is added.
        if (UserCarManager.getInstance().getUserCar(10) != null) {
          for (i = 0; i <= 0; i++) {
            rewardList = getRewardsByType("4E");
            int randIndex = new Random().nextInt(rewardList.size());
            if (rewardList.get(randIndex) != null) {
              randCardReward.add((RandomCardReward)rewardList.get(randIndex));
              UserDB.getInstance().updatelotteryChargeType(29);
              return randCardReward;
            }
          }
        }
      }
      // Reached only if no type-4 card was added, and still records charge type 29.
      UserDB.getInstance().updatelotteryChargeType(29);
    }
    return randCardReward;
  }

  /**
   * A missing type gives a new empty list, not null.
   */
  private List getRewardsByType(String cardType)
  {
    if (this.rewardsByCardType.containsKey(cardType)) {
      return (List)this.rewardsByCardType.get(cardType);
    }
    return new ArrayList();
  }

  /**
   * Finds the first card whose type is "0" (position 0 if none), removes it and reinserts it at
   * destIndex, then grants that one card. Example: [A, B(type 0), C] with destIndex 2 becomes [A,
   * C, B] and B is granted. destIndex must lie between 0 and size minus one.
   */
  private void placeRewardAt(List rewards, int destIndex)
  {
    int rewardIndex = 0;
    for (int i = 0; i < rewards.size(); i++) {
      RandomCardReward reward = (RandomCardReward)rewards.get(i);
      if (reward.getCardType().equals("0")) {
        rewardIndex = i;
        break;
      }
    }

    rewards.add(destIndex, rewards.remove(rewardIndex));
    List addRewards = new ArrayList();
    addRewards.add((RandomCardReward)rewards.get(destIndex));
    for (RandomCardReward card : (List<RandomCardReward>)addRewards)
      System.out.println("--&&&&&&&*******加的奖励----" + card.toString());
    addReward(addRewards);
  }

  public static RandomCarsRewardManager getInstance() {
    if (instance == null) {
      instance = new RandomCarsRewardManager();
    }
    return instance;
  }

  /**
   * Grants each reward by its id: 3 gold and 4 diamonds go to both the in-memory User and UserDB,
   * 5 unlocks the car given by value through CarDB, 6 adds components to both, 9 adds props of
   * typeId, 8 adds tickets in UserDB only. Case 8 falls into the empty case 7, and any other id
   * grants nothing.
   */
  public void addReward(List list) {
    User user = GameClient.getInstance().getUser();
    for (int i = 0; i < list.size(); i++) {
      RandomCardReward reward = (RandomCardReward)list.get(i);
      switch (reward.getId()) {
      case 3:
        user.addGold(reward.getValue());
        UserDB.getInstance().addGold(reward.getValue());
        break;
      case 4:
        user.addDiamond(reward.getValue());
        UserDB.getInstance().addDiamond(reward.getValue());
        break;
      case 5:
        int carId = reward.getValue();
        CarDB.getInstance().getFreeCar(carId);
        break;
      case 6:
        user.addComponent(Integer.valueOf(reward.getValue()));
        UserDB.getInstance().addComponent(Integer.valueOf(reward.getValue()));
        break;
      case 9:
        PropsDB.getInstance().addProps(reward.getTypeId(), reward.getValue());
        break;
      case 8:
        UserDB.getInstance().addTickets(reward.getValue());
      case 7:
      }
    }
  }

  /**
   * Sums each card's addValue and rounds through MathExtend.getDoubleRoundNum with 2 as the scale;
   * an empty list passes 0.0 through the same rounding.
   */
  public double getRandomAddValue(List rewards)
  {
    double addValue = 0.0D;
    for (int i = 0; i < rewards.size(); i++) {
      RandomCardReward reward = (RandomCardReward)rewards.get(i);
      addValue += reward.getAddValue();
    }
    return MathExtend.getDoubleRoundNum(addValue, 2);
  }

  /**
   * Clears and rebuilds all three views from the given list. Cards sharing an index leave only the
   * last one in the index map, while the type lists keep every card.
   */
  public void initCardRewardList(List rewards) {
    this.rewards.clear();
    this.rewardsByCardType.clear();
    this.rewardsByIndex.clear();

    this.rewards.addAll(rewards);
    for (int i = 0; i < this.rewards.size(); i++) {
      RandomCardReward reward = (RandomCardReward)this.rewards.get(i);

      String cardType = reward.getCardType();
      List cardList = (List)this.rewardsByCardType.get(cardType);
      if (cardList == null) {
        cardList = new ArrayList();
        this.rewardsByCardType.put(cardType, cardList);
      }
      cardList.add(reward);

      int index = reward.getIndex();
      this.rewardsByIndex.put(index, reward);
    }
  }

  /**
   * Lottery type 0 selects a fixed hand of ten cards fetched by index, so each listed index must
   * exist in the table; any other type draws randomly. cardIndex is the slot the granted type "0"
   * card is moved to.
   */
  public List lotteryCard(int cardIndex)
  {
    int lotteryType = UserDB.getInstance().getLotteryType();
    boolean isFree = lotteryType == 0;
    List rewards = new ArrayList();
    if (isFree) {
      rewards.add(getCardReward(2));
      rewards.add(getCardReward(3));
      rewards.add(getCardReward(9));
      rewards.add(getCardReward(20));
      rewards.add(getCardReward(4));
      rewards.add(getCardReward(15));
      rewards.add(getCardReward(21));
      rewards.add(getCardReward(22));
      rewards.add(getCardReward(18));
      rewards.add(getCardReward(9));
    }
    else {
      rewards = drawRewards();
    }
    // The returned list holds the moved card, so the caller finds the granted card at cardIndex.
    placeRewardAt(rewards, cardIndex);
    return rewards;
  }
}
