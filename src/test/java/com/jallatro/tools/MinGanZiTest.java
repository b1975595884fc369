package com.jallatro.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The sensitive-word filter that a new nickname passes before it is sent. */
public class MinGanZiTest {

	@Test
	public void wordsBecomeStarsOfTheSameLength() {
		assertEquals("车神**", MinGanZi.getMinGan("车神GM"));
		assertEquals("**王者", MinGanZi.getMinGan("客服王者"));
		assertEquals("a****b", MinGanZi.getMinGan("aFuCkb")); // any case
	}

	@Test
	public void overlappingWordsAreAllCovered() {
		assertEquals("***车", MinGanZi.getMinGan("他妈的车")); // 他妈 and 妈的
		assertEquals("*****日", MinGanZi.getMinGan("草泥马傻逼日")); // 日 alone is no word
	}

	@Test
	public void cleanNamesStayAsTheyAre() {
		assertEquals("车手123", MinGanZi.getMinGan("车手123"));
		assertEquals("", MinGanZi.getMinGan(""));
	}
}
