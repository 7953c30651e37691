package com.example.roulette.game;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.cell.ParentCell;
import com.example.roulette.object.Chips;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Settles the chips on the table for the pocket where the ball stopped. A chip wins when one of its
 * cells covers the pocket: a number cell by its own label, a named cell by the numbers of its list.
 * A winner returns its amount times 36 over the count of numbers its cells cover together, stake
 * included: 35 to 1 on one number, 17 to 1 on two, down to 1 to 1 on eighteen.
 */
public class BetCalculation {
	/** Wheel.WHEEL_NUMBER holds 00 as 0, at this position. */
	private static final int DOUBLE_ZERO_POSITION = 19;

	/** What the winners return, and the losers' stakes, of the last call. */
	public static double winTotalAmount, lossTotalAmount;

	public static void calculateEarningAmount(int pSelectedNumber, int pWheelPosition, ArrayList<Chips> pChipsList) {
		String pocket = (pWheelPosition == DOUBLE_ZERO_POSITION) ? "00" : String.valueOf(pSelectedNumber);
		winTotalAmount = 0;
		lossTotalAmount = 0;
		for(Chips mChips : pChipsList) {
			HashSet<Object> coveredNumbers = new HashSet<Object>();
			for(BaseCell mBaseCell : mChips.getSelectedCellList()) {
				if(mBaseCell instanceof ParentCell) {
					for(BaseCell mNumberCell : ((ParentCell) mBaseCell).getNumberCellList()) {
						coveredNumbers.add(mNumberCell.getUserData());
					}
				} else {
					coveredNumbers.add(mBaseCell.getUserData());
				}
			}
			mChips.setEarnMoney(coveredNumbers.contains(pocket));
			if(mChips.isEarnMoney()) {
				winTotalAmount += mChips.getChipsAmount() * 36.0 / coveredNumbers.size();
			} else {
				lossTotalAmount += mChips.getChipsAmount();
			}
		}
	}
}
