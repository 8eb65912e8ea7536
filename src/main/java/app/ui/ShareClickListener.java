/*
 * Opens the tapped result's link in a custom tab with a back-arrow close icon, and falls back to a
 * plain view intent if that launch throws.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import browser.TabIntentBuilder;

import in.pribetra.boardresults.R;

import tabs.TabIntent;

public final class ShareClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    /**
     * Index into the adapter's items, fixed when the row was bound.
     */
    public final int position;

    public ShareClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ResultAdapter adapter = this.adapter;
        Context context = adapter.context;
        String link = ((BoardResult) adapter.items.get(position)).link;
        TabIntentBuilder intentBuilder = new TabIntentBuilder();
        Bitmap closeButtonIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_baseline_arrow_back_ios_24);
        // This extra key is the custom tabs close-button icon key, so the tab shows the decoded
        // drawable instead of its default close button.
        intentBuilder.intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", closeButtonIcon);
        TabIntent tabIntent = intentBuilder.build();
        try {
            Uri uri = Uri.parse(link);
            tabIntent.intent.setData(uri);
            Intent intent = tabIntent.intent;
            Bundle options = tabIntent.options;
            context.startActivity(intent, options);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
