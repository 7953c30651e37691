package com.example.roulette;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.Container;

import org.junit.Test;

/**
 * Starts Roulette in its host here, Robolectric, and tells what the screen holds as a player goes
 * from the splash to the table: mvn -q test -Dtest=StartRoulette
 */
public class StartRoulette extends GameTestBase {

	@Test
	public void startRoulette() {
		start();
		System.out.println("Splash (scene " + scene().getUserData() + ")");
		idle(2.5);
		System.out.println("Menu (scene " + scene().getUserData() + "): " + texts(scene()));
		Container table = openTable();
		idle(1);
		System.out.println("Table (scene " + scene().getUserData() + "): " + children(table, BaseCell.class).size()
				+ " cells, timer " + texts(table).get(0) + ", score box: " + score(table));
	}
}
