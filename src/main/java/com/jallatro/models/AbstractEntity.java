package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.World;

/**
 * 场景实体：复制一个模型，自己负责加入 World，可前后移动。
 */
public class AbstractEntity extends Object3D {

	public AbstractEntity(Object3D obj) {
		super(obj);
	}

	/** reuseMesh 为 true 时与原模型共用网格 */
	public AbstractEntity(Object3D obj, boolean reuseMesh) {
		super(obj, reuseMesh);
	}

	public void addToWorld(World world) {
		world.addObject(this);
	}

	public void moveForward() {
	}

	public void moveBackward() {
	}
}
