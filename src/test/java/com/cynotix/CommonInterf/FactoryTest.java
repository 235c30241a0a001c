/*
 * Exercises the ways a class factory is opened: the JNI and CORBA bindings, lookup by class name
 * with or without a KxenContext, and the authenticated server. It also checks the failure cases,
 * class listing, simulation, and profit-curve statistics. RecordingContext lets a test see what is
 * reported to the user.
 */
package com.cynotix.CommonInterf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cynotix.CommonInterf.KxenClassFactory.ClassInformation;
import com.cynotix.CommonInterf.KxenClassFactory.TargetStatistics;
import com.cynotix.CommonInterf.KxenClassFactory.VariableStatistics;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FactoryTest {

	// A user's context, that keeps the messages it is told
	static class RecordingContext implements KxenContext {
		/**
		 * Only userMessage fills this list; the other callbacks decline or answer nothing.
		 */
		List<String> mMessages = new ArrayList<String>();

		public void userMessage(String iText, String iTag, int iWriteMode) { mMessages.add(iText); }
		public boolean userConfirm(String iMessage, String iTitle) { return false; }
		public String userAskOne(String iMessage, String iTitle, boolean iSecret) { return null; }
		public boolean stopCallBack(String iData) { return false; }
	}

	@Test
	public void opensTheEngine() throws Exception {
		// Arguments come in "-name value" pairs, and the name without its dash becomes the
		// configuration key.
		KxenClassFactory lFactory = KxenClassFactory.getJNIFactory(new String[] {"-cfgfile", "kxen.cfg"});
		assertEquals("kxen.cfg", lFactory.getConfiguration("cfgfile"));

		// The two-string form sets cfgstore from the first string and cfgfile from the second.
		lFactory = KxenClassFactory.getJNIFactory("/etc/kxen", "engine.cfg");
		assertEquals("/etc/kxen", lFactory.getConfiguration("cfgstore"));
		assertEquals("engine.cfg", lFactory.getConfiguration("cfgfile"));

		RecordingContext lContext = new RecordingContext();
		lFactory = KxenClassFactory.getJNIFactory(new String[] {"-language", "fr"}, lContext);
		assertEquals("fr", lFactory.getConfiguration("language"));
		// Opening with a context reports the arguments, joined by spaces, to that context exactly
		// once.
		assertEquals(Arrays.asList("Engine started with -language fr"), lContext.mMessages);
	}

	@Test
	public void opensTheRemoteEngine() throws Exception {
		assertEquals("fr", KxenClassFactory.getCORBAFactory(new String[] {"-language", "fr"}).getConfiguration("language"));

		RecordingContext lContext = new RecordingContext();
		KxenClassFactory lFactory = KxenClassFactory.getFactoryByClassName(KxenClassFactory.KX_CORBA_FACTORY_CLASSNAME,
				new String[] {"-language", "de"}, lContext);
		assertEquals("de", lFactory.getConfiguration("language"));
		// Opening through the CORBA class name with a context sends no message, unlike the JNI
		// open above.
		assertEquals(0, lContext.mMessages.size());
	}

	@Test
	public void opensAnAuthenticatedServer() throws Exception {
		String[] lArguments = {"-user", "ann", "-realm", "sales"};
		// getInfo answers with the value that follows "-realm" in the server's arguments.
		assertEquals("sales", KxenAuthenticatedServer.getAuthenticatedServer(lArguments).getInfo("realm"));
		try {
			KxenAuthenticatedServer.getAuthenticatedServerByClassName("com.cynotix.NoInterf.KxenAuthenticatedServer", lArguments);
			fail("no such server");
		} catch (KxenClassFactory.DynamicMethodException lException) {
			// A class that cannot be loaded shows up as a DynamicMethodException wrapping the
			// ClassNotFoundException.
			assertEquals(ClassNotFoundException.class, lException.getCause().getClass());
		}
	}

	@Test
	public void failsToOpenTheEngine() throws Exception {
		try {
			KxenClassFactory.getFactoryByClassName("com.cynotix.NoInterf.KxenClassFactory", new String[0]);
			fail("no such binding");
		} catch (KxenClassFactory.DynamicMethodException lException) {
			assertEquals(ClassNotFoundException.class, lException.getCause().getClass());
		}
		try {
			// An option with no value is expected as an InvocationTargetException that carries the
			// engine's message.
			KxenClassFactory.getJNIFactory(new String[] {"-cfgfile"});
			fail("an option without a value");
		} catch (InvocationTargetException lException) {
			assertEquals("No value for -cfgfile", lException.getMessage());
		}
	}

	@Test
	public void listsClasses() throws Exception {
		KxenClassFactory lFactory = KxenClassFactory.getJNIFactory(new String[0]);
		lFactory.createModel("Kxen.SmartSegmenter");
		lFactory.createModel("Kxen.RobustRegression");
		lFactory.createModel("Other.Model");
		List<String> lNames = new ArrayList<String>();
		// Only names starting with "Kxen." are listed, in sorted order, so Other.Model is left out
		// and RobustRegression comes before SmartSegmenter.
		for (ClassInformation lInfo : lFactory.getClassInfos("Kxen.")) {
			lNames.add(lInfo.getName());
		}
		assertEquals(Arrays.asList("Kxen.RobustRegression", "Kxen.SmartSegmenter"), lNames);
	}

	@Test
	public void simulates() throws Exception {
		KxenClassFactory lFactory = KxenClassFactory.getJNIFactory(new String[0]);
		// The empty middle field must come back as an empty field, not be dropped or merged.
		String[] lInputs = {"42", "", "paris"};
		assertArrayEquals(lInputs, lFactory.runSimulationModel("Kxen.RobustRegression", lInputs, new String[] {"score"}));
		KxenModel lModel = lFactory.createModel("Kxen.RobustRegression");
		assertArrayEquals(lInputs, lModel.runLineSimulation(lInputs, new String[] {"score"}));
	}

	@Test
	public void handsStatisticsToTheEngine() throws Exception {
		KxenClassFactory lFactory = KxenClassFactory.getJNIFactory(new String[0]);
		VariableStatistics[] lVariables = {
				VariableStatistics.createNominalStats("Estimation", "A", 10, "1", 4),
				VariableStatistics.createContinuousStats("Estimation", "B", 6, 2.5f)};
		TargetStatistics[] lTargets = {
				TargetStatistics.createNominalStats("Estimation", "1", 4, 3),
				TargetStatistics.createContinuousStats("Estimation", "0", 2)};
		ProfitCurveStatistics lStatistics = lFactory.computeProfitCurveStatistics(lVariables, lTargets,
				"Kxen.RobustRegression", 1, KxenProtocol.KxenCurveTag.Kxen_detected, false, "");

		DataTable lIndicators = lStatistics.getIndicators();
		int lText = lIndicators.getColumnIndex("Text");
		// Each statistic becomes one tab-separated line with its counts written as floats; a
		// continuous variable leaves its category cell empty, so B's line has two adjacent tabs.
		assertEquals("Estimation\tA\t10.0\t1\t4.0\nEstimation\tB\t6.0\t\t2.5",
				lIndicators.getValue(lIndicators.getRowIndex("VariableStatistics"), lText));
		assertEquals("Estimation\t1\t4.0\t3.0\nEstimation\t0\t2.0",
				lIndicators.getValue(lIndicators.getRowIndex("TargetStatistics"), lText));
		// The curve's only dataset is the one the statistics named.
		assertArrayEquals(new String[] {"Estimation"}, lStatistics.getProfitCurve().getDatasetNames());
	}
}
