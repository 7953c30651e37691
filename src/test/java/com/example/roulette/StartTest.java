/*
 * Checks the start of the game: the splash giving way to the menu with the total, play opening the
 * table with its 73 cells, sixteen chip prices, four buttons and a running timer, and the back key
 * stepping from the table to the menu and then out.
 */
package com.example.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.Container;

import java.util.Arrays;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void theSplashShowsThenTheMenuWithTheMoney() {
		start();
		// The splash, scene 0, lasts between 1.9 and 2.1 seconds; after that the menu, scene 1,
		// shows.
		idle(1.9);
		assertEquals(0, scene().getUserData());
		idle(0.2);
		assertEquals(1, scene().getUserData());
		assertEquals(Arrays.asList("TOTAL MONEY", "$ 50K"), texts(scene()));
	}

	@Test
	public void playOpensTheTable() {
		Container table = openTable();
		assertEquals(3, scene().getUserData());
		assertEquals(73, children(table, BaseCell.class).size());
		assertEquals("TOTAL BET WIN $ 50K $ 0 $ 0", score(table));
		assertEquals(Arrays.asList("100", "200", "500", "1K", "5K", "10K", "50K", "100K", "500K", "1M", "5M", "10M", "50M", "100M", "500M", "1B"),
				texts(table).subList(1, 17));
		// Play, clear, replay and home.
		assertEquals(4, children(table, AnimatedSprite.class).size());
		idle(1);
		assertEquals("00 : 59", texts(table).get(0));
	}

	@Test
	public void theBackKeyLeavesTheTableThenTheGame() {
		start();
		// Back on the splash leaves the game running.
		pressBack();
		assertEquals(0, scene().getUserData());
		assertFalse(mRoulette.isFinishing());
		openTable();
		pressBack();
		assertEquals(1, scene().getUserData());
		assertFalse(mRoulette.isFinishing());
		// From the menu, back ends the activity.
		pressBack();
		assertTrue(mRoulette.isFinishing());
	}

	private void pressBack() {
		mRoulette.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
	}
}
