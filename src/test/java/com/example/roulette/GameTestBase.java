package com.example.roulette;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.roulette.cell.BaseCell;
import com.example.roulette.game.Container;
import com.example.roulette.object.Chips;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.util.math.MathUtils;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game as a player does and drives it through touches on its content view, given in
 * scene coordinates (1024 x 600, y up). The main looper's clock drives the engine's frames.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected static final float TASK_BAR_Y = 64, BUTTON_Y = 38.4f;
	protected static final float PLAY_X = 985.6f, CLEAR_X = 908.8f, REPLAY_X = 832, HOME_X = 38.4f;

	protected Roulette mRoulette;

	protected void start() {
		mRoulette = Robolectric.buildActivity(Roulette.class).setup().get();
	}

	/** A later start of the game, after the total was saved as given. */
	protected void startWithTotal(long pTotal) {
		RuntimeEnvironment.getApplication().getSharedPreferences("Roulette", Context.MODE_PRIVATE).edit()
				.putBoolean("PREF_FIRST_RUN", false).putLong("PREF_TOTAL_AMOUNT", pTotal).commit();
		start();
	}

	/** From the start: the splash, the menu, then the menu's play button. */
	protected Container openTable() {
		if(mRoulette == null) {
			start();
		}
		idle(2.5);
		tap(824, 70);
		return (Container) scene().getChildByIndex(0);
	}

	protected void idle(double pSeconds) {
		ShadowLooper.idleMainLooper((long) (pSeconds * 1000), TimeUnit.MILLISECONDS);
	}

	protected void idleUntil(BooleanSupplier pCondition) {
		for(int i = 0; i < 300 && !pCondition.getAsBoolean(); i++) {
			idle(0.1);
		}
	}

	/** Presses play with the random numbers of the wheel seeded. */
	protected void spin(long pSeed) {
		MathUtils.RANDOM.setSeed(pSeed);
		tap(PLAY_X, BUTTON_Y);
	}

	protected Scene scene() {
		return mRoulette.getEngine().getScene();
	}

	protected void touch(int pAction, float pX, float pY) {
		View view = mRoulette.findViewById(android.R.id.content);
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), pAction,
				pX * view.getWidth() / 1024f, (600 - pY) * view.getHeight() / 600f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		idle(0.1);
		touch(MotionEvent.ACTION_UP, pX, pY);
		idle(0.1);
	}

	/** Touches down, moves to the end point in ten steps a frame or two apart, and lets go there. */
	protected void drag(float pFromX, float pFromY, float pToX, float pToY) {
		touch(MotionEvent.ACTION_DOWN, pFromX, pFromY);
		idle(0.1);
		for(int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, pFromX + (pToX - pFromX) * i / 10, pFromY + (pToY - pFromY) * i / 10);
			idle(0.03);
		}
		idle(0.1);
		touch(MotionEvent.ACTION_UP, pToX, pToY);
		idle(0.2);
	}

	/** Touches the table and lets go at the same place. */
	protected Chips bet(Container pTable, float pX, float pY) {
		drag(pX, pY, pX, pY);
		ArrayList<Chips> chips = chips(pTable);
		return chips.get(chips.size() - 1);
	}

	/** The centre of a number's cell, in scene coordinates (cells.xml is top-left based). */
	protected static float numberX(int pNumber) {
		return 180.45f + 60.3f * ((pNumber - 1) / 3);
	}

	protected static float numberY(int pNumber) {
		return 309.25f + 60.3f * ((pNumber - 1) % 3);
	}

	/** The texts under an entity, depth first. */
	protected static ArrayList<String> texts(IEntity pEntity) {
		ArrayList<String> texts = new ArrayList<String>();
		if(pEntity instanceof Text) {
			texts.add(((Text) pEntity).getText().toString());
		}
		Entity entity = (Entity) pEntity;
		for(int i = 0; i < entity.getChildCount(); i++) {
			texts.addAll(texts(entity.getChildByIndex(i)));
		}
		return texts;
	}

	/** TOTAL, BET and the result, with their amounts, as the score box shows them. */
	protected static String score(Container pTable) {
		return String.join(" ", texts(pTable.mScoreBox));
	}

	protected static <T> ArrayList<T> children(Entity pEntity, Class<T> pType) {
		ArrayList<T> children = new ArrayList<T>();
		for(int i = 0; i < pEntity.getChildCount(); i++) {
			if(pType.isInstance(pEntity.getChildByIndex(i))) {
				children.add(pType.cast(pEntity.getChildByIndex(i)));
			}
		}
		return children;
	}

	protected static BaseCell cell(Container pTable, String pLabel) {
		for(BaseCell cell : children(pTable, BaseCell.class)) {
			if(cell.getUserData().equals(pLabel)) {
				return cell;
			}
		}
		throw new AssertionError("No cell " + pLabel);
	}

	protected static ArrayList<Chips> chips(Container pTable) {
		return children(pTable, Chips.class);
	}

	/** The chip of the task bar that carries the price given. */
	protected static AnimatedSprite taskBarChip(Container pTable, String pPrice) {
		for(Entity row : children(pTable, Entity.class)) {
			for(AnimatedSprite chip : children(row, AnimatedSprite.class)) {
				if(pPrice.equals(chip.getUserData())) {
					return chip;
				}
			}
		}
		throw new AssertionError("No chip " + pPrice);
	}

	protected void chooseChip(Container pTable, String pPrice) {
		AnimatedSprite chip = taskBarChip(pTable, pPrice);
		tap(((Entity) chip.getParent()).getX() + chip.getX(), TASK_BAR_Y);
	}
}
