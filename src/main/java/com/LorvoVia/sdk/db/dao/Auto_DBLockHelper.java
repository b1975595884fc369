/*
 * Wraps one ReentrantReadWriteLock in a lazily created singleton, so that database callers share
 * read access and take exclusive write access. Each lock call must be paired with the matching
 * unlock on the same thread.
 */
package com.LorvoVia.sdk.db.dao;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 管理数据库读写锁
 */
public class Auto_DBLockHelper {
	
	private static final String TAG = "DBLockHelper";
	
	private static Auto_DBLockHelper instance;
	private ReadWriteLock dbLock = new ReentrantReadWriteLock();
	
	private Auto_DBLockHelper() {
		
	}
	
	public static synchronized Auto_DBLockHelper getInstance() {
		if (instance == null) {
			instance = new Auto_DBLockHelper();
		}
		return instance;
	}
	
	public void lockRead(){
		dbLock.readLock().lock();
	}
	public void lockWrite(){
		dbLock.writeLock().lock();
	}
	
	public void release() {
		// 释放读写锁及单例
		if (dbLock != null) {
			// Clearing both fields makes the next getInstance call build a new helper with a fresh
			// lock.
			dbLock = null;
			instance = null;
		}
	}
	
	public void unLockRead(){
		dbLock.readLock().unlock();
	}
	public void unLockWrite(){
		dbLock.writeLock().unlock();
	}
	
   
}
