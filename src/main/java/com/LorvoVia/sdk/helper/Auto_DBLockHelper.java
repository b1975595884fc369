/*
 * Process-wide singleton around one reentrant read-write lock that serializes database access:
 * many readers at once, or one writer alone.
 */
package com.LorvoVia.sdk.helper;

import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Auto_DBLockHelper {

	private static final String TAG = Auto_DBLockHelper.class.getSimpleName();
	private static Auto_DBLockHelper instance;
	
	private ReadWriteLock dbLock;

	private Auto_DBLockHelper() {
		this.dbLock = new ReentrantReadWriteLock();
	}
	
	public static synchronized Auto_DBLockHelper getInstance() {
		if (instance==null)
			instance = new Auto_DBLockHelper();
		return instance;
	}
	
	public void lockRead() {
		AUTODEBUG.v(TAG, "lockRead");
		dbLock.readLock().lock();
	}
	
	public void lockWrite() {
		AUTODEBUG.v(TAG, "lockWrite");
		dbLock.writeLock().lock();
	}
	
	/**
	 * After release, the next getInstance builds a new lock. References to the old instance must
	 * not be used, as its lock field is null.
	 */
	public void release() {
		if (dbLock != null) {
			dbLock = null;
			instance = null;
		}
	}
	
	public void unLockRead() {
		AUTODEBUG.v(TAG, "unLockRead");
		dbLock.readLock().unlock();
	}
	
	public void unLockWrite() {
		AUTODEBUG.v(TAG, "unLockWrite");
		dbLock.writeLock().unlock();
	}

}
