/*
 * Keeps the player's chip total in the activity's private SharedPreferences. On the first
 * construction, where the first-run flag is still missing, the constructor seeds the total and
 * clears the flag. Every write reuses one editor and commits at once.
 */
package com.example.roulette.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.roulette.Roulette;

public class DataManager {
	
	private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
	private static final String PREF_TOTAL_AMOUNT = "PREF_TOTAL_AMOUNT";
	
	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;
	
	public DataManager(Roulette roulette) {
		this.gamePreferences = roulette.getPreferences(Context.MODE_PRIVATE);
		this.prefEditor = gamePreferences.edit();
		// The flag defaults to true when absent, so a fresh install gets the starting amount once,
		// and later runs keep the saved total.
		if(isFirstRun()){
			setInitialLevelDetail();
			setFirstRun(false);
		}
	}
	
	private void setFirstRun(boolean isFirstRun){
		this.prefEditor.putBoolean(PREF_FIRST_RUN, isFirstRun);
		// commit writes synchronously, so the flag is stored before the constructor returns.
		this.prefEditor.commit();
	}
	
	private boolean isFirstRun(){
		return this.gamePreferences.getBoolean(PREF_FIRST_RUN, true);
	}
	
	private void setInitialLevelDetail(){
		this.prefEditor.putLong(PREF_TOTAL_AMOUNT, 50000);	// Initially give $50,000 to the player
		this.prefEditor.commit();
	}
	
	public void setTotalAmount(long totalAmount){
		this.prefEditor.putLong(PREF_TOTAL_AMOUNT, totalAmount);
		this.prefEditor.commit();
	}
	
	public long getTotalAmount(){
		// Returns 0 only when the key is absent, which the constructor's first-run seeding
		// prevents.
		return this.gamePreferences.getLong(PREF_TOTAL_AMOUNT, 0);
	}
}
