/*
 * Robolectric tests check four things about TransitApplication: the host starts it from the
 * manifest, its static accessors return the running instance and that instance's application
 * context, preferences written through its static helpers read back, and the preference file name
 * is a fixed value.
 */
package com.landetia.bus.munitracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitApplicationTest
{
	/**
	 * The cast relies on the manifest naming TransitApplication, which the first test checks on
	 * its own.
	 */
	private final TransitApplication mApp = (TransitApplication) RuntimeEnvironment.getApplication();

	@Test
	public void hostStartsTheAppFromTheManifest()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof TransitApplication);
	}

	@Test
	public void sharedInstanceIsTheRunningApp()
	{
		assertSame(mApp, TransitApplication.getApplication());
		assertSame(mApp.getApplicationContext(), TransitApplication.getContext());
	}

	@Test
	public void sharedInstanceIsTheHostsAppBeforeItsOnCreate() throws Exception
	{
		Context base = mApp.getBaseContext();
		// Instrumentation.newApplication attaches the base context but does not call onCreate, so
		// these asserts pass only if the shared instance is recorded at attach time.
		TransitApplication starting = (TransitApplication) Instrumentation.newApplication(TransitApplication.class, base);
		assertSame(starting, TransitApplication.getApplication());
		assertSame(starting.getApplicationContext(), TransitApplication.getContext());
	}

	@Test
	public void prefsAreStoredAndReadBack()
	{
		Context context = TransitApplication.getContext();
		TransitApplication.putPref(TransitApplication.AREA, "Downtown", context);
		TransitApplication.putPref("route", "38", context);
		assertEquals("Downtown", TransitApplication.getPref(TransitApplication.AREA, context));
		assertEquals("38", TransitApplication.getPref("route", context));
		// A key never written reads back as null, not an empty string.
		assertNull(TransitApplication.getPref("stop", context));
	}

	@Test
	public void terminateRunsAfterTheStart()
	{
		// There are no assertions here; the test passes as long as onTerminate does not throw
		// after the start-up.
		mApp.onTerminate();
	}

	@Test
	public void preferenceFileNameIsBuiltFromTheAgency()
	{
		assertEquals("sf-muniPrefile", TransitApplication.getPreferenceFileName());
	}
}
