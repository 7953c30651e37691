/*
 * Plays whole spins: bets are placed, play is pressed with a seeded wheel, and the checks follow
 * the table sliding aside, the ball rolling, the result shown and lit, the payout, and the table
 * coming back with its chips cleared. Further tests cover the timer running out, replaying the
 * last spin's stakes, the total kept across the menu and a restart, and the bar of past results.
 */
package com.example.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.roulette.game.Container;
import com.example.roulette.object.Ball;
import com.example.roulette.object.Chips;
import com.example.roulette.object.Wheel;

import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SpinTest extends GameTestBase {
	/** Seeds of the wheel: the ball stops on 9 (red), on 00, and on 0. */
	private static final long NINE = 37, DOUBLE_ZERO = 48, ZERO = 5;

	@Test
	public void aSpinPaysTheWinnersAndKeepsTheMoney() {
		Container table = openTable();
		// Puts 100 on 9 alone and 100 on BLACK; 9 is red, so only the first wins.
		bet(table, numberX(9), numberY(9));
		bet(table, 572.4f, 181.6f);
		spin(NINE);
		idle(1);
		// While the wheel shows, the table sits 819.2 to the right.
		assertEquals(819.2f, table.getX(), 0.01f);
		assertTrue(table.isBallRolling());
		// Touches on the table wait while the ball rolls.
		bet(table, numberX(7) - 819.2f, numberY(7));
		assertEquals(2, chips(table).size());
		Text result = waitForResult(table);
		assertEquals("9", result.getText().toString());
		assertSame(Color.RED, result.getColor());
		assertEquals(numberX(9), litCell(table).getX(), 0.01f);
		idleUntil(() -> table.getX() == 0);
		idle(3);
		// Three seconds after the table returns, the chips are cleared and the spin is settled.
		assertTrue(chips(table).isEmpty());
		// 9 pays 100 * 36 = 3600, so 50K - 200 + 3600 = 53.4K; WIN shows 3600 - 200 = 3.4K and BET
		// keeps the 200.
		assertEquals("TOTAL BET WIN $ 53.4K $ 200 $ 3.4K", score(table));
		// The new total is saved under the key a later start reads.
		assertEquals(53400, mRoulette.getPreferences(0).getLong("PREF_TOTAL_AMOUNT", 0));
		assertTrue(texts(table).get(0).startsWith("00 : 5"));
		assertTrue(litCells(table).isEmpty());
	}

	@Test
	public void theBallOn00PaysOnly00AndOn0ShowsNoColour() {
		Container table = openTable();
		// One chip goes at the y of the lit 00 cell, 414.78, the other at 324.33 on 0.
		bet(table, 120.15f, 414.78f);
		bet(table, 120.15f, 324.33f);
		spin(DOUBLE_ZERO);
		Text result = waitForResult(table);
		assertEquals("00", result.getText().toString());
		assertEquals(414.78f, litCell(table).getY(), 0.01f);
		Ball ball = (Ball) children(children(table, Wheel.class).get(0), Ball.class).get(0);
		// The ball rests at position 19, the one BetCalculation reads as 00, at 9.47 degrees per
		// position.
		assertEquals(19 * 9.47f, ball.getRotation(), 0.01f);
		idleUntil(() -> table.getX() == 0 && !table.isBallRolling());
		// Only the 00 chip pays: 3600 back on 200 staked, as in the spin on 9.
		assertEquals("TOTAL BET WIN $ 53.4K $ 200 $ 3.4K", score(table));
		spin(ZERO);
		result = waitForResult(table);
		assertEquals("0", result.getText().toString());
		assertNotSame(Color.RED, result.getColor());
	}

	@Test
	public void theTimerSpinsWhenItRunsOut() {
		Container table = openTable();
		// The timer starts at a minute: half a second before it ends it shows 01, and then it
		// spins by itself.
		idle(59.5);
		assertEquals("00 : 01", texts(table).get(0));
		idle(1);
		assertEquals("Spinning...", texts(table).get(0));
		idle(1);
		assertTrue(table.isBallRolling());
	}

	@Test
	public void replayStakesTheLastSpinsChipsAgainOnce() {
		// With 500, a stake of 100 on 7 and 200 on 8 leaves 200, and both lose on 9.
		startWithTotal(500);
		Container table = openTable();
		bet(table, numberX(7), numberY(7));
		chooseChip(table, "200");
		bet(table, numberX(8), numberY(8));
		spin(NINE);
		idleUntil(() -> table.getX() == 0 && !table.isBallRolling());
		idle(1);
		assertEquals("TOTAL BET LOSS $ 200 $ 300 $ 300", score(table));
		// Replay stakes the 100 on 7 again, leaving 100, then refuses the 200 on 8 and opens the
		// dialog.
		tap(REPLAY_X, BUTTON_Y);
		assertEquals(1, chips(table).size());
		assertEquals("TOTAL BET LOSS $ 100 $ 100 $ 0", score(table));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// A second replay stakes nothing.
		tap(REPLAY_X, BUTTON_Y);
		assertEquals("TOTAL BET LOSS $ 100 $ 100 $ 0", score(table));
		// The chip put back takes touches: a tap raises it, a drag moves it, a drag off refunds it.
		Chips chips = chips(table).get(0);
		tap(chips.getX(), chips.getY());
		assertEquals(1, chips(table).size());
		// The raise takes the last 100: total 0, bet 200.
		assertEquals("TOTAL BET LOSS $ 0 $ 200 $ 0", score(table));
		drag(chips.getX(), chips.getY(), numberX(11), numberY(11));
		assertEquals(1, chips(table).size());
		assertEquals(numberX(11), chips.getX(), 0.01f);
		assertEquals("TOTAL BET LOSS $ 0 $ 200 $ 0", score(table));
		drag(chips.getX(), chips.getY(), 512, 560);
		idle(0.5);
		assertTrue(chips(table).isEmpty());
		assertEquals("TOTAL BET LOSS $ 200 $ 0 $ 0", score(table));
	}

	@Test
	public void theMoneyLastsThroughTheMenuAndANewStart() {
		Container table = openTable();
		bet(table, 572.4f, 181.6f);
		spin(NINE);
		idle(2);
		// Home does nothing while the ball rolls, so the scene stays the table, 3.
		tap(HOME_X, BUTTON_Y);
		assertEquals(3, scene().getUserData());
		idleUntil(() -> table.getX() == 0 && !table.isBallRolling());
		tap(HOME_X, BUTTON_Y);
		// Once the spin is done, home goes to the menu, scene 1, which shows 49.9K after 100 was
		// lost on BLACK.
		assertEquals(1, scene().getUserData());
		assertEquals("$ 49.9K", texts(scene()).get(1));
		// The new table takes bets on numbers, though the last bet was on BLACK.
		Container newTable = openTable();
		bet(newTable, numberX(7), numberY(7));
		assertEquals("TOTAL BET WIN $ 49.8K $ 100 $ 0", score(newTable));
		// A fresh start reads the saved total.
		start();
		idle(2.5);
		assertEquals("$ 49.9K", texts(scene()).get(1));
	}

	@Test
	public void theResultBarKeepsTheLast25ThirtyApart() {
		Container table = openTable();
		// Twenty-seven results push out the first two, so only the last 25 stay.
		for(int i = 0; i < 27; i++) {
			table.setSelectedNumberText(9, 2);
		}
		// Text 0 is the timer, so the results are texts 1 to 25, the first at x 964 and each next
		// one 30 to the left.
		List<Text> results = children(table, Text.class).subList(1, 26);
		for(int i = 0; i < 25; i++) {
			assertEquals(964 - 30 * i, results.get(i).getX(), 0.01f);
		}
	}

	private Text waitForResult(Container pTable) {
		int count = children(pTable, Text.class).size();
		// The result is the text added after the count taken here, so it is the last child.
		idleUntil(() -> children(pTable, Text.class).size() > count);
		List<Text> texts = children(pTable, Text.class);
		return texts.get(texts.size() - 1);
	}

	/** The cell lit for the result: a sprite of a cell's size laid over the table. */
	private static List<Sprite> litCells(Container pTable) {
		List<Sprite> lit = new java.util.ArrayList<Sprite>();
		for(Sprite sprite : children(pTable, Sprite.class)) {
			// Comparing getClass() with Sprite.class leaves out every subclass of Sprite; 60.3 is
			// the width of a number cell, the step numberX uses.
			if(sprite.getClass() == Sprite.class && Math.abs(sprite.getWidth() - 60.3f) < 0.01f) {
				lit.add(sprite);
			}
		}
		return lit;
	}

	private static Sprite litCell(Container pTable) {
		List<Sprite> lit = litCells(pTable);
		assertEquals(1, lit.size());
		return lit.get(0);
	}
}
