/*
 * Checks GameManager's formatting of amounts and its parsing of chip names: 1000 still shows in
 * full while 1500 becomes 1.5K, and a count times a chip price gives 3 * 5M = 15M, or the text 15K
 * for 3 * 5K.
 */
package com.example.roulette;

import static org.junit.Assert.assertEquals;

import com.example.roulette.manager.GameManager;

import org.junit.Test;

public class GameManagerTest {

	@Test
	public void amountsShowWithTheirSuffixAndChipNamesGiveTheirPrices() {
		assertEquals("$ 1000", GameManager.getStringAmount(1000));
		assertEquals("$ 1.5K", GameManager.getStringAmount(1500));
		assertEquals("$ 2.5M", GameManager.getStringAmount(2500000));
		assertEquals("$ 1.2B", GameManager.getStringAmount(1200000000));
		assertEquals(200, GameManager.getChipsBasePrice("200"));
		assertEquals(1000000000L, GameManager.getChipsBasePrice("1B"));
		assertEquals(15000000L, GameManager.getChipsLongPrice(3, "5M"));
		assertEquals("15K", GameManager.getChipsStringPrice(3, "5K"));
	}
}
