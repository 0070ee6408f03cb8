/*
 * Opens one content item full screen: onCreate takes the ContentEntity passed in the intent and
 * puts its title on the toolbar and its text in the content view.
 */
package com.weldaria.ceramahofflineanwarzahid;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.weldaria.ceramahofflineanwarzahid.entity.ContentEntity;
import com.weldaria.ceramahofflineanwarzahid.util.Constant;

/** Shows one content item: its title in the toolbar and its text below. */
public class ViewContentActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_viewcontent);
        // The extra sits under KEY_CONTENT_TITLE but holds the whole entity; without it the value
        // is null and the next line throws.
        ContentEntity contentEntity = getIntent().getParcelableExtra(Constant.KEY_CONTENT_TITLE);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(contentEntity.getTitle());
        ((TextView) findViewById(R.id.content)).setText(contentEntity.getContent());
    }
}
