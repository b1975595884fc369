package com.nortetra.manager.game;

import com.nortetra.pojo.props.GameProps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 道具配置
 */
public class PropsManager {
	private static PropsManager instance = new PropsManager();

	private List props = new ArrayList();
	private Map propsMap = new HashMap();

	public static PropsManager getInstance() {
		return instance;
	}

	public void initialize(List list) {
		props.clear();
		propsMap.clear();
		props.addAll(list);
		for (Object prop : props) {
			propsMap.put(((GameProps) prop).getId(), prop);
		}
	}

	public GameProps getPropsById(int id) {
		return (GameProps) propsMap.get(id);
	}

	public List getPropsList() {
		return props;
	}

	public GameProps randomProps() {
		return (GameProps) props.get(new Random().nextInt(props.size()));
	}
}
