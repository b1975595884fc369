package com.LorvoVia.sdk.db.dao;

/**
 * 讨论组数据库的入口
 */
public class Auto_c_group_data {
	private static Auto_i_group_db instance = new Auto_c_group_db();

	public static Auto_i_group_db get_group_db() {
		return instance;
	}
}
