/*
 * Holds the ratio exactly as a BigDecimal and prints it as a percent.
 */
package com.cynotix.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

// A ratio shown in percent: "0.125" is 12.5%
public class Percent {

	private BigDecimal mRatio;

	private Percent(BigDecimal iRatio) {
		mRatio = iRatio;
	}

	public static Percent valueOf(String iRatio) {
		return new Percent(new BigDecimal(iRatio));
	}

	/**
	 * For example, "0.33333" moves to 33.333 and rounds half up to 33.33, giving "33.33%"; "1.0"
	 * becomes 100.00, strips to 1E+2, and toPlainString writes "100%".
	 */
	public String toString() {
		return mRatio.movePointRight(2).setScale(2, RoundingMode.HALF_UP)
				.stripTrailingZeros().toPlainString() + "%";
	}
}
