/*
 * Binds BoardResult items into ResultViewHolder rows. Each row shows its title, opens its link
 * through a ShareClickListener when tapped, and loads its image URL with Glide. Binding must run
 * on the main thread and needs the context to be set. A transformation is picked from the
 * ImageView's scale type unless the request already has one, and the target mode follows the
 * request's transcode class.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bitmap.CenterCropTransform;
import bitmap.CenterInsideTransform;
import bitmap.FitCenterTransform;
import bitmap.ScaleStrategy;

import checks.Checks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import imageload.LoadOptions;

import in.pribetra.boardresults.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import target.ImageTarget;

public final class ResultAdapter extends ItemAdapter {
    /**
     * Must be set before binding; getItemCount and every click listener read from this same list
     * by position.
     */
    public ArrayList items;
    /**
     * Used both for Glide requests and for starting activities from click listeners; a null value
     * makes binding fail at the non-null check.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder viewHolder, int index) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        BoardResult item = (BoardResult) this.items.get(index);

        TextView titleView = holder.titleView;
        titleView.setText(item.title);
        ConstraintLayout container = holder.container;
        // The listener captures the bind-time index, so it reads whichever item sits at that
        // position when clicked.
        View.OnClickListener listener = new ShareClickListener(this, index);
        container.setOnClickListener(listener);
        Context context = this.context;
        Checks.requireNonNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Loads the item's image into the holder's image view
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(item.imageUrl);
        // Checked after the request is built but before the view is touched; binding on a
        // background thread throws instead of loading.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        } else {
            ImageView imageView = holder.imageView;
            Checks.checkNotNull(imageView);
            LoadOptions options = request;
            // When that option flag is already set, or the view has no scale type, the request is
            // used unchanged.
            if (!LoadOptions.isSet(request.flags, 2048) && imageView.getScaleType() != null) {
                // Picks a transformation matching the view's scale type
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        // Cloning leaves the original request's options untouched, so only this
                        // load gets the transformation.
                        options = request.clone().withTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                        break;
                    case CENTER_INSIDE:
                        options = request.clone().withTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                        options.scaleOnly = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().withTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransform());
                        options.scaleOnly = true;
                        break;
                    // FIT_XY reuses the center-inside transformation rather than one that
                    // stretches.
                    case FIT_XY:
                        options = request.clone().withTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                        options.scaleOnly = true;
                        break;
                    default:
                        options = request;
                        break;
                }
            }

            Class transcodeClass = request.transcodeClass;
            ImageTarget target;
            // A Bitmap transcode class and any Drawable subtype each get their own target mode;
            // any other class is rejected before loading.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new ImageTarget(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }

                target = new ImageTarget(imageView, 1);
            }

            // The request loads with the chosen options, which are either the request itself or
            // the transformed clone.
            request.into(target, options);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, which leaves attaching the row to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
        ResultViewHolder holder = new ResultViewHolder(view);
        // The three views are looked up once here and cached on the holder, so binding never
        // searches the layout.
        holder.container = view.findViewById(R.id.container);
        holder.titleView = view.findViewById(R.id.titleView);
        holder.imageView = view.findViewById(R.id.imageView);
        return holder;
    }
}
