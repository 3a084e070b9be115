/*
 * Renders the home banner row: a rotating image pager plus four shortcut buttons. setData switches
 * between a loading GIF, a network-error image and the pager according to the BannerGroupItem's
 * state. Each button click sends a new BannerChildItem carrying a type code from 1 to 4 to the
 * ItemEventListener. Pager page clicks report the stored data together with the page index, and a
 * click on the banner view itself reports the data alone. Clicks are dropped until a listener is
 * set through setItemListener or setListener.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.banner.ConvenientBanner;
import com.obvelor.qxl.common.widgets.banner.holder.CBViewHolderCreator;
import com.obvelor.qxl.common.widgets.banner.listener.OnItemClickListener;
import com.obvelor.qxl.home.homenews.items.BannerImageHolder;
import com.obvelor.qxl.home.homenews.items.NamedLink;
import com.obvelor.qxl.home.homenews.models.BannerChildItem;
import com.obvelor.qxl.home.homenews.models.BannerGroupItem;
import com.obvelor.qxl.home.homenews.models.BannerNewItem;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder<T> extends BaseViewHolderItem<T> implements
        View.OnClickListener, View.OnLongClickListener, OnItemClickListener {

    @Bind(R.id.select_university)
    ImageView selectUniversityBtn;

    @Bind(R.id.select_major)
    ImageView selectMajorBtn;

    @Bind(R.id.recommd)
    ImageView recommdBtn;

    @Bind(R.id.banner)
    ConvenientBanner banner;

    @Bind(R.id.loading)
    ImageView loadingImg;

    private T data;
    private ItemEventListener listener;
    List<NamedLink> bannerItems;
    View view;

    /**
     * The layout is inflated against parent for its layout params but not attached; attaching it
     * is left to the caller.
     */
    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_tag, parent, false);
        return new BannerViewHolder(view);
    }

    public BannerViewHolder(View view) {
        super(view);
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }

        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The height follows the screen width; for a 1080-pixel display, 1080 / 580 * 279 = 519.5,
        // which the cast truncates to 519.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = width;
        // keep the banner at a 580:279 aspect ratio
        layoutParams.height = (int) ((width * 1.0 / 580) * 279);
        banner.setLayoutParams(layoutParams);

        // A click on the banner view as a whole reports the data without a position, while the
        // item listener set below reports the page index.
        banner.setOnClickListener(this);

        // Turning starts at construction, before initBanner supplies any pages; 5000 is the
        // interval handed to the widget.
        banner.startTurning(5000);
        banner.setOnItemClickListener(this);
    }

    /**
     * If data is null or not a BannerGroupItem, it is still stored for the click callbacks but the
     * views are left as they were.
     */
    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        if (this.data != null && this.data instanceof BannerGroupItem) {
            int currentState = ((BannerGroupItem) this.data).getCurrentState();
            if (currentState == BannerGroupItem.NET_ERROR) {
                showNetError();
            } else if (currentState == BannerGroupItem.LOADING) {
                showLoading();
            } else if (currentState == BannerGroupItem.SUCCESS) {
                showBanners();
            }
        }
        return this;
    }

    /**
     * The loading GIF replaces the pager only while the group has no banners; if banners are
     * already present the views stay as they are, so earlier pages remain visible during a reload.
     */
    private void showLoading() {
        try {
            List<BannerNewItem> mBanners = ((BannerGroupItem) data).getBanners();
            if (mBanners == null || mBanners.size() == 0) {
                loadingImg.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                // The same resource serves as image, placeholder and error drawable, so the slot
                // shows it whatever the load outcome.
                Glide.with(loadingImg.getContext())
                        .load(Integer.valueOf(R.mipmap.image_loading))
                        .asGif()
                        .centerCrop()
                        .placeholder(R.mipmap.image_loading)
                        .error(R.mipmap.image_loading)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(loadingImg);
            }
        } catch (Exception e) {
        }

    }


    /**
     * Unlike showLoading, this hides the pager whether or not banners are already present.
     */
    private void showNetError() {
        loadingImg.setVisibility(View.VISIBLE);
        banner.setVisibility(View.GONE);
        Glide.with(loadingImg.getContext())
                .load(Integer.valueOf(R.mipmap.icon_none_connect_text))
                .asGif()
                .centerCrop()
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.icon_none_connect_text)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(loadingImg);
    }

    private void showBanners() {
        try {
            banner.setVisibility(View.VISIBLE);
            BannerGroupItem groupItem = (BannerGroupItem) data;
            if (groupItem != null) {
                List<BannerNewItem> mBanners = groupItem.getBanners();
                loadingImg.setVisibility(View.GONE);
                // Null entries are skipped, so the page count can be smaller than the banner list;
                // for example, three banners with one null give two pages.
                List<NamedLink> list = new ArrayList<>();
                for (int i = 0; i < mBanners.size(); i++) {
                    BannerNewItem bannerNewItem = mBanners.get(i);
                    if (bannerNewItem != null) {
                        list.add(new NamedLink(bannerNewItem.getAtturl(), bannerNewItem.getAname()));
                    }
                }
                if (list != null) {
                    initBanner(list);
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        if (listener != null)
            listener.onItemLongClick(data);

        return true;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(data);
    }


    /**
     * Sends a new BannerChildItem instead of the row data, so the listener tells the buttons apart
     * by type: 1 here, 2 for major, 3 for the character test and 4 for recommd.
     */
    @OnClick(R.id.select_university)
    public void selectUniversityClick(View v) {
        BannerChildItem bannerChildItem;
        if (v != null) {
            bannerChildItem = new BannerChildItem();
            bannerChildItem.setType(1);
            if (listener != null) {
                listener.onItemClick(bannerChildItem);
            }
        }
    }

    @OnClick(R.id.select_major)
    public void selectMajorClick(View v) {
        BannerChildItem bannerChildItem;
        if (v != null) {
            bannerChildItem = new BannerChildItem();
            bannerChildItem.setType(2);
            if (listener != null) {
                listener.onItemClick(bannerChildItem);
            }
        }
    }

    @OnClick(R.id.character_test)
    public void characterTestClick(View v) {
        BannerChildItem bannerChildItem;
        if (v != null) {
            bannerChildItem = new BannerChildItem();
            bannerChildItem.setType(3);
            if (listener != null) {
                listener.onItemClick(bannerChildItem);
            }
        }
    }

    @OnClick(R.id.recommd)
    public void recommdClick(View v) {
        BannerChildItem bannerChildItem;
        if (v != null) {
            bannerChildItem = new BannerChildItem();
            bannerChildItem.setType(4);
            if (listener != null) {
                listener.onItemClick(bannerChildItem);
            }
        }
    }

    /**
     * Has the same effect as setItemListener but does not return the holder for chaining.
     */
    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * A null list changes nothing. Otherwise the list is kept in bannerItems and handed to the
     * pager with one BannerImageHolder per page, and the two drawables become the page indicator.
     */
    public void initBanner(List<NamedLink> urlList) {
        if (urlList != null) {
            this.bannerItems = urlList;
            banner.setPages(new CBViewHolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder();
                }
            }, urlList).setPageIndicator(new int[]{R.drawable.indicator_dot_white, R.drawable.indicator_dot_grey});
        }
    }


    /**
     * The position is an index into the NamedLink list built in showBanners, not into the original
     * banner list when null entries were skipped.
     */
    @Override
    public void onItemClick(int position) {
        if (listener != null)
            listener.onItemClick(data, position);
    }

}
