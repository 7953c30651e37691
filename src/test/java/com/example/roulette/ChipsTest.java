/*
 * Drives chip handling on the table through touches: choosing a value on the task bar, dropping a
 * chip so it snaps to the cells under it, raising a placed chip by tapping it, moving it, dragging
 * it off, and clearing them all. Each check reads the score box, which shows the total left, the
 * amount staked and the result, so every stake and refund shows up there. The table starts at $
 * 50K unless startWithTotal sets another total.
 */
package com.example.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.Container;
import com.example.roulette.game.PopUp;
import com.example.roulette.object.Chips;

import java.util.Arrays;
import java.util.HashSet;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ChipsTest extends GameTestBase {
	private static final float DELTA = 0.01f;

	@Test
	public void aChosenValueIsStakedAndValuesAboveTheTotalAreDisabled() {
		Container table = openTable();
		assertFalse(((Entity) taskBarChip(table, "5K").getParent()).isVisible());
		chooseChip(table, "500");
		// Tile 1 marks the chosen value and tile 0 one that can be chosen; tile 2, checked below,
		// marks one above the total.
		assertEquals(1, taskBarChip(table, "500").getCurrentTileIndex());
		assertEquals(0, taskBarChip(table, "100").getCurrentTileIndex());
		// Staking 500 of 50K leaves 49.5K, and the disabled check on 100K below is made against
		// that amount.
		bet(table, numberX(7), numberY(7));
		assertEquals("TOTAL BET WIN $ 49.5K $ 500 $ 0", score(table));
		// The left arrow slides the next row of four in: 5K, 10K, 50K, 100K.
		tap(332.8f, TASK_BAR_Y);
		idle(0.5);
		assertEquals(-294.4f, ((Entity) taskBarChip(table, "5K").getParent()).getX(), DELTA);
		assertEquals(2, taskBarChip(table, "100K").getCurrentTileIndex());
		// Choosing a disabled value is ignored, so the price stays 500.
		chooseChip(table, "100K");
		assertEquals("500", table.chipsPrice);
		chooseChip(table, "10K");
		assertEquals("10K", table.chipsPrice);
		// The right arrow slides it back.
		tap(691.2f, TASK_BAR_Y);
		idle(0.5);
		assertEquals(0, ((Entity) taskBarChip(table, "5K").getParent()).getX(), DELTA);
	}

	@Test
	public void aBetSnapsToTheCellsUnderTheChip() {
		Container table = openTable();
		// Dropped at x 300, 1.05 left of 7's centre, the chip snaps to numberX(7) = 180.45 + 60.3
		// * 2 = 301.05.
		assertBet(table, 300, 309.25f, 301.05f, 309.25f, "7");
		assertTrue(texts(children(table, PopUp.class).get(0)).contains("$ 100"));
		// Between 20 (x 542.25) and 23 (x 602.55) the chip lies on their line at 572.4, so it
		// keeps its place and takes both numbers.
		assertBet(table, 572.4f, 369.55f, 572.4f, 369.55f, "20", "23");
		// At x 693 and y 399.7 four cells meet, 26 and 29 at y 369.55, 27 and 30 at y 429.85, so
		// the chip takes a corner.
		assertBet(table, 693, 399.7f, 693, 399.7f, "26", "27", "29", "30");
		// On the left edge of 1, between 1 and 2, the chip also reaches the zero, so it takes
		// three numbers and keeps its x.
		Chips trio = bet(table, 150.3f, 339.4f);
		assertEquals(new HashSet<String>(Arrays.asList("0", "1", "2")), labels(trio));
		assertEquals(150.3f, trio.getX(), DELTA);
		assertBet(table, 843.75f, 264.1f, 843.75f, 264.1f, "34-36");
		assertBet(table, 391.5f, 264.1f, 391.5f, 264.1f, "10-15");
		// A named cell pulls the chip to its own point: dropped at 280, 230, the chip lands at
		// 270.9, 226.6 on 1-12.
		assertBet(table, 280, 230, 270.9f, 226.6f, "1-12");
		assertBet(table, 900, 420, 904.05f, 429.85f, "3RD");
		assertBet(table, 451.8f, 181.6f, 451.8f, 181.6f, "RED");
		assertBet(table, 693, 181.6f, 693, 181.6f, "ODD");
		assertBet(table, 210.6f, 181.6f, 210.6f, 181.6f, "1-18");
		// Eleven chips of 100 make 1.1K staked, leaving 48.9K.
		assertEquals("TOTAL BET WIN $ 48.9K $ 1.1K $ 0", score(table));
	}

	@Test
	public void aPlacedChipIsRaisedMovedAndTakenOff() {
		Container table = openTable();
		Chips chips = bet(table, numberX(7), numberY(7));
		// Tapping a placed chip adds one more of the chosen price, 100, to it.
		tap(chips.getX(), chips.getY());
		assertEquals(200, chips.getChipsAmount());
		assertEquals("TOTAL BET WIN $ 49.8K $ 200 $ 0", score(table));
		drag(chips.getX(), chips.getY(), numberX(8), numberY(8));
		assertEquals(new HashSet<String>(Arrays.asList("8")), labels(chips));
		// Moving a chip changes its cells but not its stake.
		assertEquals("TOTAL BET WIN $ 49.8K $ 200 $ 0", score(table));
		// Dropped off the table, the chip goes, and its 200 comes back after the half second
		// idled.
		drag(chips.getX(), chips.getY(), 512, 560);
		idle(0.5);
		assertTrue(chips(table).isEmpty());
		assertEquals("TOTAL BET WIN $ 50K $ 0 $ 0", score(table));
	}

	@Test
	public void aStakeAboveTheTotalIsRefused() {
		Container table = openTable();
		// Slides to the row holding 50K, then stakes all of the total with it.
		tap(332.8f, TASK_BAR_Y);
		idle(0.5);
		chooseChip(table, "50K");
		bet(table, numberX(7), numberY(7));
		// This second 50K is refused: only the first chip stays and a dialog opens.
		bet(table, numberX(8), numberY(8));
		idle(0.5);
		assertEquals(1, chips(table).size());
		assertEquals("TOTAL BET WIN $ 0 $ 50K $ 0", score(table));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aRaiseIsCheckedAgainstTheChipsOwnPrice() {
		startWithTotal(1600);
		Container table = openTable();
		// With 1600, a 100 chip and a 1K chip leave 500.
		Chips hundred = bet(table, numberX(8), numberY(8));
		chooseChip(table, "1K");
		Chips thousand = bet(table, numberX(7), numberY(7));
		assertEquals("TOTAL BET WIN $ 500 $ 1.1K $ 0", score(table));
		// The 100 chip rises by its own 100 although 1K is the price chosen.
		tap(hundred.getX(), hundred.getY());
		assertEquals(200, hundred.getChipsAmount());
		chooseChip(table, "100");
		// Raising the 1K chip would need another 1K with only 400 left, so it stays at 1000 and
		// the dialog opens, even though 100 is chosen.
		tap(thousand.getX(), thousand.getY());
		assertEquals(1000, thousand.getChipsAmount());
		assertEquals("TOTAL BET WIN $ 400 $ 1.2K $ 0", score(table));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void clearTakesEveryChipOffAndGivesTheBetBack() {
		Container table = openTable();
		bet(table, numberX(7), numberY(7));
		bet(table, 451.8f, 181.6f);
		// Clear gives back both stakes of 100.
		tap(CLEAR_X, BUTTON_Y);
		assertTrue(chips(table).isEmpty());
		assertEquals("TOTAL BET WIN $ 50K $ 0 $ 0", score(table));
		// The chips taken off stay off: a new bet on the last one's cell stakes a new chip.
		Chips chips = bet(table, 451.8f, 181.6f);
		assertEquals(1, chips(table).size());
		assertEquals(100, chips.getChipsAmount());
		assertEquals("TOTAL BET WIN $ 49.9K $ 100 $ 0", score(table));
	}

	/**
	 * Bets at a point, then checks the cells taken, the snapped position and a stake of one 100
	 * chip, the price chosen when the table opens.
	 */
	private void assertBet(Container pTable, float pX, float pY, float pSnapX, float pSnapY, String... pLabels) {
		Chips chips = bet(pTable, pX, pY);
		assertEquals(new HashSet<String>(Arrays.asList(pLabels)), labels(chips));
		assertEquals(pSnapX, chips.getX(), DELTA);
		assertEquals(pSnapY, chips.getY(), DELTA);
		assertEquals(100, chips.getChipsAmount());
	}

	/**
	 * Reads the cell labels as strings, so a chip's cells compare as a set in any order.
	 */
	private static HashSet<String> labels(Chips pChips) {
		HashSet<String> labels = new HashSet<String>();
		for(BaseCell cell : pChips.getSelectedCellList()) {
			labels.add(cell.getUserData().toString());
		}
		return labels;
	}
}
