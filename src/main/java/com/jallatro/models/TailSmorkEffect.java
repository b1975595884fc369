/*
 * Tail smoke emitter for a car model. It is an invisible dummy object attached to the car and owns
 * a pool of particles, which it releases one at a time into an emitted list. initTailSmorkEffect
 * must run before any other method because it creates both lists. startSmork and missTailSmork
 * switch the smoke flag and set every particle's life and visibility together. update is then
 * called repeatedly to move, grow and fade the emitted particles, and to reset each one once it
 * has faded out.
 */
package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.World;

import java.util.Iterator;
import java.util.LinkedList;

public class TailSmorkEffect extends Object3D {
	/**
	 * Pool of particles not yet emitted; update takes one from the front per call.
	 */
	private LinkedList activeParticles = null; // 待发射的粒子
	/**
	 * Emitted particles that update moves and fades; one is handed back to the pool whenever the
	 * pool runs empty.
	 */
	private LinkedList fadingParticles = null; // 已发射的粒子
	private int particleCount = 13;// 粒子个数
	private String particleName = "particle_normalsmoke";// 粒子名称
	private boolean smokeActive = false;// 是否喷射烟雾
	private float zOffset = 0.45f;// 粒子在z轴上的偏移
	private float sizeGrowth = 0.01f;// 粒子大小的增长
	private float particleSize = 2.0f;// 粒子的大小
	private int fadeStep = 1;// 粒子每次透明度变化的值
	/**
	 * A dummy object has no geometry, so this emitter only supplies a translation for the
	 * particles to follow.
	 */
	public TailSmorkEffect() {
		super(Object3D.createDummyObj());
	}

	/**
	 * 初始化
	 * 
	 * @param world
	 * @param size
	 * @param count
	 */
	public void initTailSmorkEffect(World world, float size, int count, Object3D carObject) {
		this.activeParticles = new LinkedList();// 待发射的粒子的容器
		this.fadingParticles = new LinkedList();// 已发射的粒子的容器
		this.particleCount = count;// 得到该粒子的个数
		// Makes this emitter a child of the car, and each particle added below becomes a child of
		// this emitter.
		carObject.addChild(this);
		// count must be at least 1: with zero particles both lists stay empty, and update's
		// removeFirst on the emitted list throws.
		for (int i = 0; i < this.particleCount; i++) {
			Particle p = new Particle();
			p.setParticle(this.particleName);// 设置粒子名称
			this.particleSize = size;
			addChild(p);
			p.initParticle(1, this.particleSize, this.getTranslation());
			// Particles start dead and queued; startSmork brings them to life.
			p.setIsLiving(false);
			this.activeParticles.add(p);
			world.addObject(p);// 将其加入到世界中
		}
	}

	/**
	 * 停止喷烟并隐藏所有粒子
	 */
	public void missTailSmork() {
		this.smokeActive = false;// 烟标志为假
		for (Iterator<Particle> i = this.activeParticles.iterator(); i.hasNext();) {
			Particle p = i.next();
			p.setIsLiving(false);
			p.setVisibility(false);
		}
		for (Iterator<Particle> i = this.fadingParticles.iterator(); i.hasNext();) {
			Particle p = i.next();
			p.setIsLiving(false);
			p.setVisibility(false);
		}
	}

	/**
	 * 从当前的世界中移除
	 * 
	 * @param world
	 *            当前世界
	 */
	public void removeTailSmorkFromWorld(World world) {
		if (this.activeParticles.size() > 0) {
			for (Iterator<Object3D> i = this.activeParticles.iterator(); i.hasNext();) {
				Object3D o = i.next();
				world.removeObject(o);
			}
		}
		if (this.fadingParticles.size() > 0) {
			for (Iterator<Object3D> i = this.fadingParticles.iterator(); i.hasNext();) {
				Object3D o = i.next();
				world.removeObject(o);
			}
		}
	}

	/**
	 * 开始喷烟
	 */
	public void startSmork() {
		this.smokeActive = true;// 烟标志为真
		if (this.activeParticles.size() > 0) {
			for (Iterator<Particle> i = this.activeParticles.iterator(); i.hasNext();) {
				Particle p = i.next();
				p.setIsLiving(true);
				p.setVisibility(true);
			}
		}
		if (this.fadingParticles.size() > 0) {
			for (Iterator<Particle> i = this.fadingParticles.iterator(); i.hasNext();) {
				Particle p = i.next();
				p.setIsLiving(true);
				p.setVisibility(true);
			}
		}
	}

	/**
	 * 粒子对象动作，形成喷射烟雾效果
	 */
	public void update() {
		if (this.smokeActive) {// 当处于喷烟状态时
			Particle particle = null;// 临时的粒子对象
			if (this.activeParticles.size() != 0) {
				// One particle is released per call while the pool lasts, so with 13 particles all
				// of them are out after 13 calls.
				particle = (Particle) this.activeParticles.removeFirst();
			}
			if (particle != null)
				this.fadingParticles.add(particle);// 已发射的粒子
			double randFloat = 0.0D, randFloat2 = 0.0D, randFloat3 = 0.0D;
			for (Iterator<Particle> i = this.fadingParticles.iterator(); i.hasNext();) {
				Particle p = i.next();
				if (p.getIsLiving()) {
					randFloat = Math.random();//获取随机数
					randFloat2 = Math.random();
					randFloat3 = Math.random();
					// Jitter around the emitter: x shifts by [-0.4, 0.4), y by [-0.17, 0.03) and z
					// by zOffset plus [-0.15, 0.15), so with 0.45 that is [0.30, 0.60).
					p.move(//使粒子对象移动
							(float) (this.getTranslation().x + (randFloat * 0.8D - 0.4D)),
							(float) (this.getTranslation().y - 0.1f + (randFloat2 * 0.2D - 0.07D)),
							(this.getTranslation().z + this.zOffset + (float) (randFloat3 * 0.3D - 0.15D)));
					p.setSize(p.getSize() + this.sizeGrowth);// 得到当前该粒子的大小+线性增长率
					p.setScale(p.getSize());// 缩放
					// With fadeStep 1, each call lowers transparency by one, and once it reaches
					// zero or below the particle is re-initialised at the emitter with the stored
					// size.
					p.settTransparency(p.gettTransparency() - this.fadeStep);// 设置不透明度
					//判断透明度是否小于等于0，是则初始化该粒子
					if (p.gettTransparency() <= 0) {
						p.initParticle(this.particleCount, this.particleSize,this.getTranslation());
					}
				}
			}
			// When the pool is empty, the oldest emitted particle returns to it and is released
			// again on the next call, which keeps the cycle running indefinitely.
			if (this.activeParticles.size() == 0) {
					Particle p = (Particle) this.fadingParticles.removeFirst();
					this.activeParticles.add(p);
			}
		}
	}
}
