/*
 * Drives the category list screen under Robolectric and checks what it shows and where its clicks
 * lead. Each test builds an intent with every entity plus a category name, starts the screen, and
 * runs the main looper so queued work finishes before any check. The tests cover filtering and
 * order, icon cycling, the two ad settings, the up arrow, and the hand-off of a clicked row to
 * ViewContentActivity.
 */
package com.weldaria.ceramahofflineanwarzahid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaria.ceramahofflineanwarzahid.entity.ContentEntity;
import com.weldaria.ceramahofflineanwarzahid.util.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SubListContentActivityTest {
    private RecyclerView mList;

    @After
    public void restoreAdsType() {
        // ADS_TYPE is a mutable static, so a test that sets it to 1 would otherwise leave the
        // banner setting for later tests.
        Constant.ADS_TYPE = 2;
    }

    /** Starts the screen as the app does, on "Fiqh" rows with "Akidah" rows between them. */
    private SubListContentActivity start(int fiqhRows) {
        // Two entities per round, Akidah then Fiqh i, so fiqhRows of 3 gives 6 entities of which
        // only the 3 Fiqh ones should show.
        ArrayList<ContentEntity> all = new ArrayList<ContentEntity>();
        for (int i = 0; i < fiqhRows; i++) {
            all.add(new ContentEntity("Akidah", "Akidah", "text"));
            all.add(new ContentEntity("Fiqh " + i, "Fiqh", "Fiqh text " + i));
        }
        Intent intent = new Intent()
                .putParcelableArrayListExtra(Constant.KEY_LIST_ALLCONTENT, all)
                .putExtra(Constant.KEY_TITLE_CATEGORY, "Fiqh");
        SubListContentActivity activity =
                Robolectric.buildActivity(SubListContentActivity.class, intent).setup().get();
        // Runs posted work such as list layout, so rows exist as child views before the asserts.
        ShadowLooper.idleMainLooper();
        mList = (RecyclerView) activity.findViewById(R.id.recycler_view);
        return activity;
    }

    @Test
    public void listsOnlyTheCategoryInOrderWithCycledIcons() {
        SubListContentActivity activity = start(5);
        assertEquals("Fiqh", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(5, mList.getAdapter().getItemCount());
        // Icons repeat every four rows, so row 4 wraps back to arrow1.
        int[] icons = {R.drawable.arrow1, R.drawable.arrow2, R.drawable.arrow3, R.drawable.arrow4, R.drawable.arrow1};
        for (int i = 0; i < 5; i++) {
            View row = mList.getChildAt(i);
            assertEquals("Fiqh " + i, ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // With the default ADS_TYPE of 2 the native area shows and the banner hides; 5 rows is not
        // more than MAX_ITEM_SHOW_LISTNATIVE, so no ad rows enter the list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adNative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void upArrowFinishes() {
        SubListContentActivity activity = start(1);
        // android.R.id.home is the menu id of the up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeSettingPutsAdRowsEverySeventhItem() {
        SubListContentActivity activity = start(10);
        RecyclerView.Adapter adapter = mList.getAdapter();
        // 10 rows exceed MAX_ITEM_SHOW_LISTNATIVE, so two ad rows join them: 10 plus 2 gives 12.
        assertEquals(12, adapter.getItemCount());
        // Position 0 is an ad, so its type is the ad type; of the rest only position 7 shares it,
        // putting Fiqh 0 to 5 at positions 1 to 6 and Fiqh 6 to 9 at 8 to 11.
        int adType = adapter.getItemViewType(0);
        for (int i = 1; i < 12; i++) {
            assertEquals(i == 7, adapter.getItemViewType(i) == adType);
        }
        assertEquals(R.id.ad_card_view, mList.getChildAt(0).getId());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_linear).getVisibility());
    }

    @Test
    public void bannerSettingShowsBannerAndNoAdRows() {
        Constant.ADS_TYPE = 1;
        SubListContentActivity activity = start(10);
        // With the banner setting the list holds only the 10 rows.
        assertEquals(10, mList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adNative).getVisibility());
    }

    @Test
    public void clickOpensTheRowsContent() {
        SubListContentActivity activity = start(10);
        // Position 8 follows the second ad, so it holds the seventh row, "Fiqh 6".
        mList.scrollToPosition(8);
        // Lets the scroll lay out position 8 so its view holder exists.
        ShadowLooper.idleMainLooper();
        mList.findViewHolderForAdapterPosition(8).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewContentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Fiqh 6", ((ContentEntity) started.getParcelableExtra(Constant.KEY_CONTENT_TITLE)).getTitle());
        // The next screen receives all 20 entities, not only the Fiqh ones.
        assertEquals(20, started.getParcelableArrayListExtra(Constant.KEY_LIST_ALLCONTENT).size());

        // Starting ViewContentActivity from the captured intent checks that the parcel round trip
        // keeps title and text.
        ViewContentActivity content =
                Robolectric.buildActivity(ViewContentActivity.class, started).setup().get();
        assertEquals("Fiqh 6", ((Toolbar) content.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Fiqh text 6", ((TextView) content.findViewById(R.id.content)).getText().toString());
    }
}
