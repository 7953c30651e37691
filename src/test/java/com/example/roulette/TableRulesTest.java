/*
 * Checks the table's rules: BetCalculation's payout on bets of many sizes settled at once, and a
 * chip on a named cell taking that cell alone and lighting its numbers until the chip moves off.
 */
package com.example.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.BetCalculation;
import com.example.roulette.game.Container;
import com.example.roulette.object.Chips;

import java.util.ArrayList;

import org.junit.Test;

public class TableRulesTest extends GameTestBase {

	@Test
	public void aWinnerReturns36TimesItsStakeOverTheNumbersItCovers() {
		Container table = openTable();
		float[][] bets = {
				{210.6f, 309.25f}, // split 1 4: 18 times
				{210.6f, 339.4f}, // corner 1 2 4 5: 9 times
				{150.3f, 339.4f}, // 0 1 2: 12 times
				{180.45f, 264.1f}, // street 1-3: 12 times
				{210.6f, 264.1f}, // six-line 1-6: 6 times
				{270.9f, 226.6f}, // dozen 1-12: 3 times
				{210.6f, 181.6f}, // 1-18: 2 times
				{451.8f, 181.6f}, // RED: 2 times
				{572.4f, 181.6f}}; // BLACK: lost
		for(float[] bet : bets) {
			bet(table, bet[0], bet[1]);
		}
		ArrayList<Chips> chips = chips(table);
		// Position 18 is not the 00 position, 19, so the pocket is 1, and every chip but the one
		// on BLACK covers it.
		BetCalculation.calculateEarningAmount(1, 18, chips);
		// Each winner of 100 adds 100 * 36 over its count of numbers, 6400 in all; the BLACK
		// chip's 100 is the only loss.
		assertEquals(100 * (18 + 9 + 12 + 12 + 6 + 3 + 2 + 2), BetCalculation.winTotalAmount, 0.001);
		assertEquals(100, BetCalculation.lossTotalAmount, 0.001);
		for(int i = 0; i < 8; i++) {
			assertTrue(chips.get(i).isEarnMoney());
		}
		assertFalse(chips.get(8).isEarnMoney());
	}

	@Test
	public void aNamedCellIsTheBetAloneWhileTheChipLiesOnIt() {
		Container table = openTable();
		// On the street 7-9, 5 px below 7: within a number's margin, yet the street alone.
		Chips chips = bet(table, numberX(7), 274.1f);
		// numberY(7) - 30.15 = 279.1 is 7's lower edge, and 274.1 lies within NormalCell's margin
		// of 10 from it, yet isParentSelected keeps the number out.
		assertEquals(1, chips.getSelectedCellList().size());
		assertEquals("7-9", chips.getSelectedCellList().get(0).getUserData());
		for(String number : new String[] {"7", "8", "9"}) {
			assertTrue(cell(table, number).isVisible());
		}
		// Moving to 10 darkens the street's numbers and clears the flag, leaving 10 as the one lit
		// cell.
		drag(chips.getX(), chips.getY(), numberX(10), numberY(10));
		assertEquals("10", chips.getSelectedCellList().get(0).getUserData());
		assertFalse(Container.isParentSelected);
		for(String label : new String[] {"7-9", "7", "8", "9"}) {
			assertFalse(cell(table, label).isVisible());
		}
		ArrayList<BaseCell> lit = new ArrayList<BaseCell>();
		for(BaseCell cell : children(table, BaseCell.class)) {
			if(cell.isVisible()) {
				lit.add(cell);
			}
		}
		assertEquals(1, lit.size());
	}
}
