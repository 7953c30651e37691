/*
 * Converts between chip labels such as "500", "5K" or "1M" and amounts, and formats amounts for
 * display. The string method builds a label for a stack of taps, the long method gives its numeric
 * value, and the base method gives a single chip's value. All three methods compare labels by
 * exact string match.
 */
package com.example.roulette.manager;

import com.example.roulette.common.Constants;

import java.text.DecimalFormat;

public class GameManager {
	
	/*
	 * This will return the string chips price from the chips name.
	 */
	public static String getChipsStringPrice(int tapCount, String chipsPrice){	
	
		if(chipsPrice.equals("100")){
			return String.valueOf(tapCount * 100);
		}else if(chipsPrice.equals("200")){	
			return String.valueOf(tapCount * 200);
		}else if(chipsPrice.equals("500")){	
			return String.valueOf(tapCount * 500);
		}else if(chipsPrice.equals("1K")){	
			// For "1K" the tap count itself is the number in thousands, so 4 taps give "4K".
			return String.valueOf(tapCount * 1) + "K";
		}else if(chipsPrice.equals("5K")){	
			return  String.valueOf(tapCount * 5) + "K";
		}else if(chipsPrice.equals("10K")){	
			return  String.valueOf(tapCount * 10) + "K";	
		}else if(chipsPrice.equals("50K")){	
			return  String.valueOf(tapCount * 50) + "K";
		}else if(chipsPrice.equals("100K")){	
			return  String.valueOf(tapCount * 100) + "K";
		}else if(chipsPrice.equals("500K")){	
			return  String.valueOf(tapCount * 500) + "K";
		}else if(chipsPrice.equals("1M")){	
			return  String.valueOf(tapCount * 1) + "M";
		}else if(chipsPrice.equals("5M")){	
			return  String.valueOf(tapCount * 5) + "M";
		}else if(chipsPrice.equals("10M")){	
			return  String.valueOf(tapCount * 10) + "M";
		}else if(chipsPrice.equals("50M")){	
			return  String.valueOf(tapCount * 50) + "M";
		}else if(chipsPrice.equals("100M")){	
			return  String.valueOf(tapCount * 100) + "M";
		}else if(chipsPrice.equals("500M")){	
			return  String.valueOf(tapCount * 500) + "M";
		}else if(chipsPrice.equals("1B")){	
			return  String.valueOf(tapCount * 1) + "B";
		}
		return null;
	}
	
	/* This will return the long chips price from the chips name.  */
	public static long getChipsLongPrice(int tapCount, String chipsPrice){
		
		// The tap product is int arithmetic and only becomes long at the multiplier. For example,
		// 3 taps of "5M" give 15 * Constants.M = 15000000. An unknown chip name returns 0.
		if(chipsPrice.equals("100")){
			return (tapCount * 100);
		}else if(chipsPrice.equals("200")){	
			return (tapCount * 200);
		}else if(chipsPrice.equals("500")){	
			return (tapCount * 500);
		}else if(chipsPrice.equals("1K")){	
			return (tapCount * 1) * Constants.K;
		}else if(chipsPrice.equals("5K")){	
			return  (tapCount * 5) * Constants.K;
		}else if(chipsPrice.equals("10K")){	
			return  (tapCount * 10) * Constants.K;	
		}else if(chipsPrice.equals("50K")){	
			return  (tapCount * 50) * Constants.K;
		}else if(chipsPrice.equals("100K")){	
			return  (tapCount * 100)*Constants.K;
		}else if(chipsPrice.equals("500K")){	
			return  (tapCount * 500)*Constants.K;
		}else if(chipsPrice.equals("1M")){	
			return  (tapCount * 1)*Constants.M;
		}else if(chipsPrice.equals("5M")){	
			return  (tapCount * 5)*Constants.M;
		}else if(chipsPrice.equals("10M")){	
			return  (tapCount * 10)*Constants.M;
		}else if(chipsPrice.equals("50M")){	
			return  (tapCount * 50)*Constants.M;
		}else if(chipsPrice.equals("100M")){	
			return  (tapCount * 100)*Constants.M;
		}else if(chipsPrice.equals("500M")){	
			return  (tapCount * 500)*Constants.M;
		}else if(chipsPrice.equals("1B")){	
			return (tapCount * 1)*Constants.B;
		}
		return 0L;
	}
	
	/* This will return the base price from the chips name.  */
	public static long getChipsBasePrice(String chipsPrice){
		if(chipsPrice.equals("1B")){
			return Constants.B;
		}else if(chipsPrice.equals("1M")){	
			return Constants.M;
		}else if(chipsPrice.equals("5M")){	
			return  (5000000L);
		}else if(chipsPrice.equals("10M")){	
			return  (10000000L);
		}else if(chipsPrice.equals("50M")){	
			return  (50000000L);
		}else if(chipsPrice.equals("100M")){	
			return  (100000000L);
		}else if(chipsPrice.equals("500M")){	
			return  (500000000L);
		}else if(chipsPrice.equals("1K")){	
			return Constants.K;
		}else if(chipsPrice.equals("5K")){	
			return  (5000L);
		}else if(chipsPrice.equals("10K")){	
			return  (10000L);
		}else if(chipsPrice.equals("50K")){	
			return  (50000L);
		}else if(chipsPrice.equals("100K")){	
			return  (100000L);
		}else if(chipsPrice.equals("500K")){	
			return  (500000L);	
		}
		return Long.parseLong(chipsPrice);
	}
	
	
	/* This will return the string amount from given amount */
	public static String getStringAmount(double amount){
		// The "#.#" pattern keeps at most one fractional digit and drops a trailing zero. For
		// example, 1234 becomes 1.234 and prints as "1.2K", while 2000000 prints as "2M".
		DecimalFormat decimalFormat = new DecimalFormat("#.#");
		// The comparisons are strict, so exactly 1000 gives "$ 1000", while 1500 gives "$ 1.5K" and
		// 50000 gives "$ 50K".
		if(amount > Constants.B){
			return "$ "+decimalFormat.format(amount/Constants.B) + "B";
		}else if(amount > Constants.M){
			return "$ "+decimalFormat.format(amount/Constants.M)+ "M";
		}else if(amount > Constants.K){
			return "$ "+decimalFormat.format(amount/Constants.K) + "K";
		}
		return "$ "+decimalFormat.format(amount);
	}
}
