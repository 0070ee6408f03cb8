/*
 * Shows the content entries of one category in a RecyclerView mixed with ads, and opens the chosen
 * entry in ViewContentActivity. The category and the full content list come in through the intent.
 * onCreate filters the list through setRecyclerViewContent, which also picks a banner, a single
 * native ad, or native ads inserted every seventh row, and then picks one of two adapters by the
 * same item count. Item clicks go through actionItemClicked, which shows a loaded interstitial
 * first and runs the stored navigation when it closes, or runs it at once otherwise. Native ads in
 * the list are loaded one after another through a listener chain.
 */
package com.weldaria.ceramahofflineanwarzahid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.weldaria.ceramahofflineanwarzahid.adapter.ListContentAdapter;
import com.weldaria.ceramahofflineanwarzahid.adapter.RecyclerViewAdapterVer1;
import com.weldaria.ceramahofflineanwarzahid.adapter.RecyclerViewAdapterVer2;
import com.weldaria.ceramahofflineanwarzahid.entity.ContentEntity;
import com.weldaria.ceramahofflineanwarzahid.util.Constant;
import com.weldaria.ceramahofflineanwarzahid.util.FilterAction;

import java.util.ArrayList;
import java.util.List;

public class SubListContentActivity extends ActionBarActivity implements FilterAction, View.OnClickListener{
    /**
     * Holds both ContentEntity rows and NativeExpressAdView slots; list indices match adapter
     * positions, which onClick relies on.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<Object>();
    private RecyclerView mRecyclerView;
    /**
     * Icons handed out in turn to matching entries, cycled through by resIdPosition.
     */
    private int[] resContentIcon = new int[]{
            R.drawable.arrow1,
            R.drawable.arrow2,
            R.drawable.arrow3,
            R.drawable.arrow4};
    private int resIdPosition = 0;
    private ArrayList<ContentEntity> filteredSubContent;
    private String titleCategory;
    private AdView adBanner;
    private NativeExpressAdView adNative;
    private ListContentAdapter listContentAdapter;
    private ArrayList<ContentEntity> listAllContent;
    private LinearLayout linearAds;
    private Toolbar toolbar;
    private InterstitialAd mInterstitialAd;
    /**
     * Navigation waiting on the interstitial; set in actionItemClicked and run in onAdClosed.
     */
    private ActionClickItem actionClickItem;
    private ContentEntity selectedSubContent;
    private int modeFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sublistcontent);
        listAllContent = getIntent().getParcelableArrayListExtra(Constant.KEY_LIST_ALLCONTENT);
        // The category title serves as both the toolbar title and the filter key in
        // setRecyclerViewContent.
        titleCategory = getIntent().getStringExtra(Constant.KEY_TITLE_CATEGORY);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(titleCategory);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        linearAds = (LinearLayout) findViewById(R.id.ad_linear);
        adBanner = (AdView) findViewById(R.id.adView);
        adNative  = (NativeExpressAdView) findViewById(R.id.adNative);

        // Must run after the ad views are looked up and before the adapter choice, since it fills
        // filteredSubContent and uses adBanner, adNative and linearAds.
        setRecyclerViewContent();

        // Same size test as in setRecyclerViewContent, so the first adapter is used exactly when
        // native ad slots were inserted into the items.
        if (filteredSubContent.size() >  Constant.MAX_ITEM_SHOW_LISTNATIVE) {
            mRecyclerView.setAdapter(new RecyclerViewAdapterVer1(this, mRecyclerViewItems, this));
        } else {
            mRecyclerView.setAdapter(new RecyclerViewAdapterVer2(this, mRecyclerViewItems, this));
        }
        generateInterstitialAd();
    }
    private void generateInterstitialAd () {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                // Runs the click that triggered the ad, then requests a fresh interstitial for the
                // next click.
                actionClickItem.runClick();
                generateInterstitialAd();
            }
        });
        AdRequest adRequestIn = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestIn);
    }

    public void actionItemClicked(ActionClickItem actionClickItem){
        this.actionClickItem = actionClickItem;
        // A loaded ad is shown and the stored action waits for onAdClosed; nothing else runs the
        // action in that case.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // No ad ready: navigate immediately and request a new interstitial for a later click.
            actionClickItem.runClick();
            generateInterstitialAd();
        }
    }
    public void onClick(final View view) {
        actionItemClicked(new ActionClickItem() {
            @Override
            public void runClick() {
                // The layout position is used directly as an index into mRecyclerViewItems, so it
                // counts ad slots too.
                int itemPosition = mRecyclerView.getChildLayoutPosition(view);
                selectedSubContent = (ContentEntity) mRecyclerViewItems.get(itemPosition);
                Intent i = new Intent(SubListContentActivity.this, ViewContentActivity.class);
                i.putExtra(Constant.KEY_CONTENT_TITLE, selectedSubContent);
                // The full list is forwarded so the next screen gets the same data this one
                // received.
                i.putParcelableArrayListExtra(Constant.KEY_LIST_ALLCONTENT, listAllContent);
                startActivity(i);
            }
        });

    }

    @Override
    public void doFilter(int modeFilter) {
        this.modeFilter = modeFilter;
    }

    @Override
    public void setCurrentListContent(ArrayList<ContentEntity> currentListContent) {

    }
    public void setRecyclerViewContent(){
        filteredSubContent = new ArrayList<ContentEntity>();
        for (int i = 0; i < listAllContent.size(); i++) {
            ContentEntity contentEntity = listAllContent.get(i);
            // Only entries whose category equals the title from the intent are kept; the entity
            // objects of listAllContent themselves get the icon set.
            if (contentEntity.getCategory().equals(titleCategory)) {
                // Cycle example: six matching entries get arrow1, arrow2, arrow3, arrow4, arrow1,
                // arrow2.
                if (resIdPosition > 3) resIdPosition = 0;
                contentEntity.setResIcon(resContentIcon[resIdPosition]);
                filteredSubContent.add(contentEntity);
                resIdPosition++;
                mRecyclerViewItems.add(contentEntity);
            }
        }

        // Type 1 uses only the banner; any other value hides the banner and uses native ads.
        if(Constant.ADS_TYPE == 1){
            adBanner.loadAd(new AdRequest.Builder().build());
            adNative.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.GONE);
            if (filteredSubContent.size() >  Constant.MAX_ITEM_SHOW_LISTNATIVE) {
                // Each insert grows the list, so the bound moves too: with 10 entries an ad goes
                // in at 0 (size 11), another at 7 (size 12), and the loop stops at 14. Each
                // content row shifts down one place per ad before it.
                for (int i = 0; i <= mRecyclerViewItems.size(); i += 7) {
                    final NativeExpressAdView adView = new NativeExpressAdView(this);
                    mRecyclerViewItems.add(i, adView);
                }

                // Load the first Native Express ad in the items list.
                setUpAndLoadNativeExpressAds();
                // The inline ads replace the separate ad container, so it is hidden.
                linearAds.setVisibility(View.GONE);
            } else {
                // Short lists get one native ad in the fixed layout slot instead of inline ads.
                adNative.loadAd(new AdRequest.Builder().build());
            }


        }
    }
    private void setUpAndLoadNativeExpressAds() {
        // Posted so it runs after layout, when the card view has a measured width to size the ads
        // from.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Set the ad size and ad unit ID for each Native Express ad in the items list.
                final float scale = getResources().getDisplayMetrics().density;
                for (int i = 0; i <= mRecyclerViewItems.size(); i += 7) {
                    final NativeExpressAdView adView =
                            (NativeExpressAdView) mRecyclerViewItems.get(i);
                    int ADMARGIN = 0;
                    final CardView cardView = (CardView) findViewById(R.id.ad_card_view);
                    final int adWidth = cardView.getWidth() - cardView.getPaddingLeft()
                            - cardView.getPaddingRight() - ADMARGIN;
                    // Pixels to dp: a 1080 px card with 16 px padding each side at density 3 gives
                    // (1080 - 32) / 3 = 349 dp wide, 80 dp tall.
                    AdSize adSize = new AdSize((int) (adWidth / scale), 80);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(getString(R.string.admob_native_mainmenu));
                }

                // Load the first Native Express ad in the items list.
                loadNativeExpressAd(0);
            }
        });
    }

    private void loadNativeExpressAd(final int index) {

        // Ends the chain once index + 7 passes the last ad slot.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        // Relies on setRecyclerViewContent having put an ad at every seventh index starting at 0.
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;

        // Set an AdListener on the NativeExpressAdView to wait for the previous Native Express ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous Native Express ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadNativeExpressAd(index + 7);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous Native Express ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to"
                        + " load the next Native Express ad in the items list.");
                loadNativeExpressAd(index + 7);
            }
        });

        // Load the Native Express ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate is handled like the back key, closing this screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
