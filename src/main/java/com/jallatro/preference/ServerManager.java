package com.jallatro.preference;

import com.nortetra.pojo.box.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统服务器对用户获取的数据管理类
 */
public class ServerManager {
	
	private static ServerManager instance;
	
	public static ServerManager getInstance(){
		if(instance == null){
			instance = new ServerManager();
		}
		return instance;
	}
	
	private List giftList = new ArrayList();
	// 存储Gift
	private List allGiftList = new ArrayList();
	
	private int gallantNum;
	private int speedNum;
	
	public List getAllGiftList() {
		return allGiftList;
	}
	
	public int getGallantNum() {
		return gallantNum;
	}
	
	public List getGiftList() {
		return giftList;
	}
	
	public int getSpeedNum() {
		return speedNum;
	}

	/**
	 * Copies the first size gifts from giftList, then merges runs of adjacent gifts with the same
	 * id into one by summing values. For example, ids 3,3,5 with values 1,2,4 give ids 3,5 with
	 * values 3,4. Only neighbours merge, and size must not exceed giftList's size.
	 */
	public void setAllGiftList(int size){
		allGiftList.clear();
		if (size != 0) 
		{
			for (int i = 0; i < size; i++) 
			{
				allGiftList.add(((Gift) getGiftList().get(i)).cloneMe());
			}
			int num = size;
			// 合并相邻的同 id 礼物
			for (int m = 0; m < num; m++) 
			{
				if (m + 1 < num) {
					if (((Gift) allGiftList.get(m)).getId() == ((Gift) allGiftList.get(m + 1)).getId()) 
					{
						((Gift) allGiftList.get(m)).setValue(((Gift) allGiftList.get(m)).getValue() + ((Gift) allGiftList.get(m + 1)).getValue());
						allGiftList.remove(m + 1);
						// Stepping back keeps m on the merged gift so a third equal neighbour is
						// also absorbed.
						m--;
						num--;
					}
				}
			}
		}
	}
	
	public void setGallantNum(int gallantNum) {
		this.gallantNum = gallantNum;
	}
	
	public void setGiftList(List giftList) {
		// This clears the old list object unless it is the one passed in, which callers holding it
		// will see, and then the field keeps the caller's list itself.
		if (this.giftList != giftList) {
			this.giftList.clear();
		}
		this.giftList = giftList;
	}

	public void setSpeedNum(int speedNum) {
		this.speedNum = speedNum;
	}
	
}
