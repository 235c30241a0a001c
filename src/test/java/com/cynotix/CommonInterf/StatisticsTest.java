package com.cynotix.CommonInterf;

import static org.junit.Assert.assertEquals;

import com.cynotix.CommonInterf.KxenClassFactory.TargetStatistics;
import com.cynotix.CommonInterf.KxenClassFactory.VariableStatistics;

import org.junit.Test;

public class StatisticsTest {

	@Test
	public void writesInternalTexts() {
		assertEquals("Estimation\tA\t10.0\t1\t4.0",
				VariableStatistics.createNominalStats("Estimation", "A", 10, "1", 4).convertToInternalString());
		assertEquals("Estimation\tB\t6.0\t\t2.5",
				VariableStatistics.createContinuousStats("Estimation", "B", 6, 2.5f).convertToInternalString());
		assertEquals("Estimation\t1\t4.0\t3.0",
				TargetStatistics.createNominalStats("Estimation", "1", 4, 3).convetToInternalString());
		assertEquals("Estimation\t1\t4.0",
				TargetStatistics.createContinuousStats("Estimation", "1", 4).convetToInternalString());
	}
}
