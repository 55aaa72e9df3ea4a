/*
 * Shows an exit screen with yes and no cards, a grid of promoted apps and a native ad. The grid
 * uses WelcomeActivity's shared static list when it holds entries, and otherwise the stored list
 * that WelcomeActivity.GetData returns. Tapping a cell opens that entry's link when a network is
 * available. Yes closes the whole task and sends a close broadcast, no returns to WelcomeActivity,
 * and back does nothing.
 */
package cad.naturedualphotoframe.Splash;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cad.naturedualphotoframe.R;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;

public class Exit_Activity extends Activity

{
	CardView btnyes, btnno;
	GridView lv;
	TextView textView;
	lv_Adapter adapter1;
	private Typeface tf;
	private GridView gv;
	/**
	 * Kept in a field so onAdLoaded can render it and onDestroy can release it.
	 */
	private NativeAd nativeAd;


	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.exit_layout);
		btnyes = (CardView) findViewById(R.id.btnyes);
		btnno = (CardView) findViewById(R.id.btnno);
		gv=(GridView)findViewById(R.id.list_exit);

		// The ad loads asynchronously, so its view is added only later, in onAdLoaded.
		AddNativeFbCode();


		// Any exception while building the list is swallowed, which leaves the grid with no
		// adapter and empty.
		try{
			if (WelcomeActivity.dataAppGrids.size()>=1)
			{
				adapter1 = new lv_Adapter(Exit_Activity.this, WelcomeActivity.dataAppGrids);
				gv.setAdapter(adapter1);
				// The adapter keeps a reference to this same list, so shuffling after setAdapter
				// still reorders the cells before the grid first draws. For example, three entries
				// may appear in any of their six orders each time the screen opens.
				Collections.shuffle(WelcomeActivity.dataAppGrids);
			}
			else if (WelcomeActivity.GetData(getApplicationContext(), WelcomeActivity.STORE_GRIDLIST) !=null && WelcomeActivity.GetData(getApplicationContext(), WelcomeActivity.STORE_GRIDLIST).size()> 0)
			{
				// Reached only when the static list is empty; the stored list is fetched again
				// here rather than reused from the check above.
				adapter1 = new lv_Adapter(Exit_Activity.this, WelcomeActivity.GetData(getApplicationContext(), WelcomeActivity.STORE_GRIDLIST));
				gv.setAdapter(adapter1);
			}
		}catch(Exception ex){  }


		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Offline taps only show a toast. Online, the position indexes the adapter's own
				// list, so the link matches the tapped cell even after the shuffle, and any
				// failure to start the view intent is ignored.
				if (isOnline()){
					try {
						// Read from the list the grid actually shows
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(adapter1.DataList.get(position).getApp_Link())));
					}
					catch (Exception ex){

					}
				}else
					Toast.makeText(Exit_Activity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();

			}

		});

		btnyes.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View v) {

				try {
					// finishAffinity closes this activity and those below it in the task, and the
					// broadcast lets any receiver registered for ACTION_CLOSE finish too.
					finishAffinity();
					sendBroadcast(new Intent("ACTION_CLOSE"));
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		btnno.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {

					Intent main = new Intent(Exit_Activity.this,WelcomeActivity.class);
					// CLEAR_TOP brings an existing WelcomeActivity forward and removes the
					// activities above it, instead of stacking a new copy.
					main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(main);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});


	}

	private void AddNativeFbCode(){

		nativeAd = new NativeAd(this, Cons.fb_Native2);
		nativeAd.setAdListener(new AdListener() {
			// Load errors are ignored, so the ad container stays empty when no ad arrives.
			@Override
			public void onError(Ad ad, AdError adError) { }

			@Override
			public void onAdLoaded(Ad ad) {

				View adView = NativeAdView.render(Exit_Activity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
				LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_fb2);
				nativeAdContainer.addView(adView);
			}

			@Override
			public void onAdClicked(Ad ad) { }

			@Override
			public void onLoggingImpression(Ad ad) { }
		});
		nativeAd.loadAd();

	}

	/**
	 * Binds each DataAppList entry to a cell showing its name and an image that Glide loads from
	 * the image link. getItem and getItemId both return the position itself, so callers read
	 * entries through DataList.
	 */
	public class lv_Adapter extends BaseAdapter {
		LayoutInflater inflater;
		Context myContext;
		ArrayList<DataAppList> DataList;
		public lv_Adapter (Context context,ArrayList<DataAppList> DataApplist) {
			this.myContext = context;
			this.DataList= DataApplist;
			inflater = LayoutInflater.from(context);
		}
		public int getCount() {
			return DataList.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		private class ViewHolder {
			ImageView imgAppIcon;
			TextView txtAppName;
		}

		public View getView(final int position, View view, ViewGroup parent) {
			ViewHolder holder;
			// A recycled view carries its holder in its tag, while a new view is inflated and
			// tagged here.
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.splash_adview_listitem, null);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			holder.imgAppIcon = (ImageView)view.findViewById(R.id.appicon);

			holder.txtAppName = (TextView)view.findViewById(R.id.appname);

			holder.txtAppName.setText(DataList.get(position).getApp_Name());

			Glide.with(myContext).load(DataList.get(position).getApp_ImageLink()).into(holder.imgAppIcon);

			return view;
		}

	}

	/**
	 * Returns true only when an active network exists and is connected or connecting; any
	 * exception, including a null manager, yields false.
	 */
	public boolean isOnline() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Back is swallowed, so the user must choose yes or no.
	 */
	@Override
    public void onBackPressed() {}

	@Override
    protected void onDestroy() 
    {
        // Releases the ad's resources.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }




}
