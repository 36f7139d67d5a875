/*
 * Hosts a Cocos2d-x GL view and offers static int-returning methods that game code calls to log
 * analytics events, open links and drive an offers wall, banner, spot ads and points. Each static
 * method reaches the live activity through _instance, which onCreate sets. The ad display methods
 * post a message whose what code selects a case in _handler, so view work runs on the UI thread.
 * onCreate starts the update check, the ad managers and a hidden banner, onStart and onStop
 * bracket an analytics session, and onDestroy releases the ad managers.
 */
package org.cocos2dx.LittleBattle;

import a.b.c.AdManager;
import a.b.c.os.OffersAdSize;
import a.b.c.os.OffersBanner;
import a.b.c.os.OffersManager;
import a.b.c.os.PointsManager;
import a.b.c.st.SpotManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class client extends Cocos2dxActivity
{	
	public static client _instance;
	/**
	 * This handler is bound to the looper of the thread that builds the activity, the UI thread.
	 * It maps codes 0 to 3 to the offers wall, showing the banner, hiding it and spot ads, and
	 * ignores any other code.
	 */
	public Handler _handler = new Handler()
	{
		 @Override
		    public void handleMessage(Message msg) 
		    {
			 	switch (msg.what) 
			 	{
			 	case SHOW_OFFERS_WALL_YOUMI:				 		
			 		if(OffersManager.getInstance(_instance) != null)
			 			OffersManager.getInstance(_instance).showOffersWall();
			 		break;
			 	case SHOW_OFFERS_BANNER_YOUMI:
			 		_banner.setVisibility(View.VISIBLE);
			 		break;
			 	case HIDE_OFFERS_BANNER_YOUMI:
			 		_banner.setVisibility(View.GONE);
			 		break;
			 	case SHOW_SPOT_ADS_YOUMI:
			 		if(SpotManager.getInstance(_instance) != null)
			 			SpotManager.getInstance(_instance).showSpotAds(_instance);
			 		break;
			 	default:
			 		break;
			 	}
		    }
	};
    static {
        // Loads the native library once, when the class is initialized, before any activity
        // instance exists.
        System.loadLibrary("game");
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Asks for an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
    	// buffer.
    	glSurfaceView.setEGLConfigChooser(5,6,5,0,16,8);
		return glSurfaceView;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {    	        
        // Set first so the static bridge methods and the handler can reach this activity.
        _instance = this;
        super.onCreate(savedInstanceState);
        FlurryAgent.setCaptureUncaughtExceptions(true);
        XiaomiUpdateAgent.update(this);
        AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false); 
        OffersManager.getInstance(this).onAppLaunch();
        AdManager.getInstance(this).setUserDataCollect(true);
        SpotManager.getInstance(this).loadSpotAds();
        _layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
        _layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        _banner = new OffersBanner(_instance, OffersAdSize.SIZE_320x32);   
        // The banner starts hidden and appears only when code 1 arrives through
        // showOffersBanner_Youmi.
        _banner.setVisibility(View.GONE);
        addContentView(_banner, _layoutParams);

    }
    
    @Override
    protected void onStart() {
       super.onStart();
       // Pairs with onEndSession in onStop, so each visible period is one session.
       FlurryAgent.onStartSession(getApplicationContext(), "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onStop() {
       super.onStop();
       FlurryAgent.onEndSession(this);
    }
    
	@Override
	protected void onPause() {
		super.onPause();    									
	}
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// 解除广播任务。
        SpotManager.getInstance(this).unregisterSceenReceiver();        // 回收积分广告占用的资源
        OffersManager.getInstance(this).onAppExit();        	
    }
    
    private static final int SHOW_OFFERS_WALL_YOUMI = 0;
    private static final int SHOW_OFFERS_BANNER_YOUMI = 1;
    private static final int HIDE_OFFERS_BANNER_YOUMI = 2;
    private static final int SHOW_SPOT_ADS_YOUMI = 3;
    
    FrameLayout.LayoutParams _layoutParams;
    public static OffersBanner _banner;
    
    public static int server_version = 0;	
    
    public static int setServerVersion(int version)
    {
    	server_version = version;
    	return 0;
    }
    public static int logEvent(String eventName, String paramName, String paramValue) {

    	Map<String,String> flurry_map = new HashMap<String, String> ();
    	flurry_map.put(paramName, paramValue);
    	FlurryAgent.logEvent(eventName, flurry_map);
    	return 0;
    }
    
    public static int openURL(String url)
    {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Tries the stock browser first, then any handler.
        it.setClassName("com.android.browser",
        	"com.android.browser.BrowserActivity");
        try {
			getContext().startActivity(it);
        } catch (ActivityNotFoundException e) {
        	// Clearing the component makes the intent implicit, so the system picks any activity
        	// that can view the URI.
        	getContext().startActivity(it.setComponent(null));
        }
    	return 0;
    }
    
    public static int showOffersWall_Youmi(int interrupt)
    {
    	Message m = _instance._handler.obtainMessage();
        m.what = SHOW_OFFERS_WALL_YOUMI;
        m.sendToTarget();
    	return 0;
    }
    
    // Returns the current points and spends all of them.
    public static int queryPoints_Youmi(int interrupt)  
    { 
		// Yields 0 when no points manager is available, and then nothing is spent.
		int ret =  PointsManager.getInstance(_instance) == null ? 0 : PointsManager.getInstance(_instance).queryPoints(); 
		
		// Spending exactly the queried amount empties the balance; a query of 40 spends 40 and
		// returns 40.
		if ( ret != 0 )
			PointsManager.getInstance(_instance).spendPoints(ret);
		
		return ret;
    }
    
    public static int showOffersBanner_Youmi(int visible)
    {
        Message msg = _instance._handler.obtainMessage();
        // Any nonzero value shows the banner and 0 hides it; 1 posts code 1 and 0 posts code 2.
        if(visible != 0)
        {
        	msg.what = SHOW_OFFERS_BANNER_YOUMI;
        }
        else
        {
        	msg.what = HIDE_OFFERS_BANNER_YOUMI;
        }              
        msg.sendToTarget();
    	return 0;
    }
    
    public static int showSotAds_Youmi(int interrupt)
    {
    	Message m = _instance._handler.obtainMessage();
        m.what = SHOW_SPOT_ADS_YOUMI;
        m.sendToTarget();
    	return 0;
    }
}
