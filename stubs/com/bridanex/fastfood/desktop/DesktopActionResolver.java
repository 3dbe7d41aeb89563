/*
 * Stand-in for the ad service (AdMob on a phone), which the desktop does not have. It shows no
 * ad, reports each call in the log and answers false to reklama().
 */
package com.bridanex.fastfood.desktop;

import com.badlogic.gdx.Gdx;
import com.bridanex.fastfood.ActionResolver;

public class DesktopActionResolver implements ActionResolver {

	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", "showAds(" + show + ")");
	}

	@Override
	public void loadinterstitialAds() {
		Gdx.app.log("Ads", "loadinterstitialAds()");
	}

	@Override
	public void interstitialAds() {
		Gdx.app.log("Ads", "interstitialAds()");
	}

	@Override
	public boolean reklama() {
		Gdx.app.log("Ads", "reklama()");
		return false;
	}

}
