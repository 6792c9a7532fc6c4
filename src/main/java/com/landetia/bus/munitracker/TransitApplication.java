package com.landetia.bus.munitracker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * This class is used to save the current selected preferences and make them 
 * accessible for the other classes
 * 
 */
public class TransitApplication extends Application
{


	public static final String AREA = "area";		
	private static TransitApplication app = null;	
	private SharedPreferences mSettings;
	private final PreferenceListener mPreferenceListener = new PreferenceListener();
	private String adUnitId;
	
	
	private boolean isPurchased;


	public TransitApplication()
	{
		app = this;
	}

	/**
	 * Creates the shared instance on the first call only; not synchronized.
	 */
	public static TransitApplication getApplication()
	{
		if (app == null)
		{
			app = new TransitApplication();
		}
		return app;
	}


	/**
	 * Reads app without a null check, so the host must have created the app before this is called.
	 */
	public static Context getContext()
	{
		return app.getApplicationContext();
	}



	@Override
	public void onCreate()
	{
		super.onCreate();
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		mSettings.registerOnSharedPreferenceChangeListener(mPreferenceListener);
	}

	@Override
	public void onTerminate()
	{
		super.onTerminate();		
		mSettings.unregisterOnSharedPreferenceChangeListener(mPreferenceListener);
	}



	/**
	 * Writes to the default preference file with commit(), which blocks until written; its boolean
	 * result is ignored.
	 */
	public static void putPref(String key, String value, Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns null when the key was never stored, so callers must handle a missing value.
	 */
	public static String getPref(String key, Context context)
	{

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString(key, null);

	}

	private class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener
	{

        public PreferenceListener()
        {
        }


        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        }
	}
	
	/**
	 * Use this method for setting the ad unit id
	 * @param adUnitId
	 */
	public  void setAdunitId(String adUnitId)
	{
		this.adUnitId = adUnitId;		
	}

	public String getAdunitId() {
		return adUnitId;
	}	

	public boolean isPurchased() {
		return isPurchased;
	}

	public void setPurchased(boolean isPurchased) {
		this.isPurchased = isPurchased;
	}
	
	public static String getAmazonAdunitId()
	{
		return "YOUR_AMAZON_AD_UNIT_ID";
	}
	
	
	
	public static String getAgency()
	{
		return"sf-muni";
	}
	
	/**
	 * Return the name of the preference file
	 * @return
	 */
	public static String getPreferenceFileName()
	{
		// Built from the agency, so "sf-muni" gives "sf-muniPrefile"; changing getAgency also
		// changes this file name.
		return getAgency() + "Prefile";
	}

	

}
