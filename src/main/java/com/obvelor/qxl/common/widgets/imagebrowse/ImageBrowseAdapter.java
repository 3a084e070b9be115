/*
 * Supplies one zoomable page per image item to a ViewPager. instantiateItem inflates a page, shows
 * an animated loading GIF, and starts a Glide load of the item's URL into a PhotoView; the GIF is
 * hidden once the load succeeds or fails. It also wires taps back to the owning activity, either
 * through the OnPhotoOnClickListener or by finishing the activity directly. The page view itself
 * is the key object that the pager hands back to isViewFromObject and destroyItem.
 */
package com.obvelor.qxl.common.widgets.imagebrowse;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageBrowseAdapter extends PagerAdapter {
    List<ImageItem> imgs;
    Activity mContext;
    OnPhotoOnClickListener listener;

    public ImageBrowseAdapter(Activity mContext, List<ImageItem> imgs, OnPhotoOnClickListener listener) {
        this.mContext = mContext;
        this.imgs = imgs;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    /**
     * instantiateItem returns the inflated page view as its key, so identity comparison is enough
     * to match a view to its page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the same view that instantiateItem added. Glide loads already started for it are not
     * cancelled here.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        ((ViewPager) viewGroup).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageItem item = imgs.get(i);
        // Inflated with a null parent so the view is not attached yet; addView below attaches it
        // to the pager.
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_widget_imagebrowse_img, null);
        PhotoView photo_iv = (PhotoView) view.findViewById(R.id.img_plan);
        RelativeLayout img_rl = (RelativeLayout) view.findViewById(R.id.img_rl);
        final ImageView loadingView = (ImageView) view.findViewById(R.id.loading_view);
        // The loading GIF is cached from source on disk and fitted centrally; dontAnimate skips
        // Glide's crossfade on it.
        Glide.with(mContext)
                .load(R.mipmap.image_loading).asGif().fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(loadingView);
        Glide.with(mContext)
                .load(ImageLoader.toImageUrl(item.getImgUrl()))
                .error(R.mipmap.img_default)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks only hide the loading GIF and return false. That lets Glide
                    // go on to set either the loaded image or the img_default error drawable into
                    // photo_iv.
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean b, boolean b2) {
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(photo_iv);
        ((ViewPager) viewGroup).addView(view);

        // A tap on the drawn photo goes to the activity's callback. The callback is null-checked
        // because the adapter may be built without one.
        photo_iv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v2) {
                if( listener != null ){
                    listener.onPhotoClick();
                }
            }
        });

        // Taps that PhotoView does not report as photo taps reach this listener. It finishes the
        // owning activity directly, bypassing the callback.
        photo_iv.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

            @Override
            public void onViewTap(View view, float v, float v2) {
                mContext.finish();
            }
        });

        // Clicks on the surrounding layout use the same callback as photo taps.
        img_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( listener != null ){
                    listener.onPhotoClick();
                }
            }
        });
        return view;
    }

    public interface OnPhotoOnClickListener {
        void onPhotoClick();
    }
}
