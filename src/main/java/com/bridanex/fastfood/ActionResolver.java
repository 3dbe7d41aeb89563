package com.bridanex.fastfood;

/**
 * The platform's ad service, handed in by the launcher.
 */
public interface ActionResolver {

	public void showAds(boolean show);

	public void loadinterstitialAds();

	/**
	 * The flow tests expect this to have been called once by the time a day has started.
	 */
	public void interstitialAds();

	public boolean reklama();

}
