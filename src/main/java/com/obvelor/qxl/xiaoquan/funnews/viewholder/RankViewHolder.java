/*
 * Recycler row for one ranking entry: a position, a score, the member's avatar and nickname, and
 * an education line joined from profile fields. setData does all the rendering. It ignores data
 * that is not a Rank, overwrites the Rank's index with the adapter position, then colors the top
 * three rows and shows a cap image for them. A click on the row passes the stored data to the item
 * listener.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.models.type.SexType;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.xiaoquan.funnews.models.Member;
import com.obvelor.qxl.xiaoquan.funnews.models.Rank;

public class RankViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {

    @Bind(R.id.rank)
    TextView rankView;

    @Bind(R.id.head)
    CircleImageView headView;

    @Bind(R.id.nic_name)
    TextView nicNameView;

    @Bind(R.id.edu)
    TextView eduView;

    @Bind(R.id.count)
    TextView countView;

    @Bind(R.id.rank_cap)
    ImageView rankCapView;


    private T data;
    private ItemEventListener listener;


    public RankViewHolder(View view) {
        super(view);

        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }
        view.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {

        // The popularity-item layout must contain all six ids bound above.
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_popularity_item, parent, false);
        return new RankViewHolder<>(view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {

        // data is stored before the type check, so onClick reports even non-Rank data.
        this.data = data;
        if (this.data != null) {
            boolean isUser = this.data instanceof Rank;
            if (!isUser) {
                return this;
            }

            try {


                Rank item = (Rank) this.data;
                // The shown rank comes from the adapter position, not from the model, and is
                // written back into the Rank; the row at position 2 shows "2" and gets the
                // second-place cap.
                item.setRankIndex(getAdapterPosition());


                // Hiding the cap first keeps a recycled row that showed a medal from keeping it
                // when rebound at rank 4 or later.
                rankCapView.setVisibility(View.GONE);
                // Ranks 1, 2 and 3 get green text and their own cap image; every other index gets
                // light black text and no cap.
                if (item.getRankIndex() == 1) {

                    rankView.setTextColor(rankView.getResources().getColor(R.color.colorGreen));
                    rankCapView.setVisibility(View.VISIBLE);
                    rankCapView.setImageResource(R.mipmap.rank_first);

                } else if (item.getRankIndex() == 2) {

                    rankView.setTextColor(rankView.getResources().getColor(R.color.colorGreen));
                    rankCapView.setVisibility(View.VISIBLE);
                    rankCapView.setImageResource(R.mipmap.rank_second);

                } else if (item.getRankIndex() == 3) {

                    rankView.setTextColor(rankView.getResources().getColor(R.color.colorGreen));
                    rankCapView.setVisibility(View.VISIBLE);
                    rankCapView.setImageResource(R.mipmap.rank_third);
                } else {
                    // The color is set explicitly here too, because a recycled row may still carry
                    // the green from a top-three binding.
                    rankView.setTextColor(rankView.getResources().getColor(R.color.colorLightBlack));
                }

                // Prefixing "" turns both numbers into strings before they reach setText.
                rankView.setText("" + item.getRankIndex());
                countView.setText("" + item.getScore());

                Member entity = item.getMember();
                // A null member skips the rest, so avatar, nickname and education text keep
                // whatever the recycled row last showed.
                if (entity != null) {

                    // Region, college, branch, major and grade are joined in that order. A "."
                    // goes before a part only when the builder already has text, so empty fields
                    // add no separators. Branch, major and grade each add a trailing space; region
                    // "R", college "C", major "M" and grade "G" give "R.C.M .G ".
                    StringBuilder eduBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(entity.getRegion()))
                        eduBuilder.append(entity.getRegion());
                    if (!TextUtils.isEmpty(entity.getCollege())) {
                        if (!TextUtils.isEmpty(eduBuilder.toString()))
                            eduBuilder.append(".");
                        eduBuilder.append(entity.getCollege());
                    }
                    if (!TextUtils.isEmpty(entity.getBranch())) {
                        if (!TextUtils.isEmpty(eduBuilder.toString()))
                            eduBuilder.append(".");

                        // Branch is compared as a string with the numeric codes of ART and SCIENT;
                        // a match shows that enum's state label, and any other value is shown as
                        // it is.
                        if (entity.getBranch().equals("" + BranchType.ART.getStateInt())) {
                            eduBuilder.append(BranchType.ART.getState() + " ");
                        } else if (entity.getBranch().equals("" + BranchType.SCIENT.getStateInt())) {
                            eduBuilder.append(BranchType.SCIENT.getState() + " ");
                        } else {
                            eduBuilder.append(entity.getBranch() + " ");
                        }
                    }
                    if (!TextUtils.isEmpty(entity.getMajor())) {
                        if (!TextUtils.isEmpty(eduBuilder.toString()))
                            eduBuilder.append(".");
                        eduBuilder.append(entity.getMajor() + " ");

                    }
                    if (!TextUtils.isEmpty(entity.getGrade())) {
                        if (!TextUtils.isEmpty(eduBuilder.toString()))
                            eduBuilder.append(".");
                        eduBuilder.append(entity.getGrade() + " ");
                    }
                    eduView.setText(eduBuilder.toString());
                    //   昵称
                    String nic = entity.getNickname() == null ? "" : entity.getNickname();
                    String color = SexType.MALE_COLOR;
                    // Only the female code switches to FEMALE_COLOR; every other sex value,
                    // including unknown ones, keeps the male color.
                    if (entity.getSex() == SexType.FEMAIL.getSexTypeInt())
                        color = SexType.FEMALE_COLOR;
                    // nic is never null here, since a null nickname became an empty string. It is
                    // cut by truncateBytes with the arguments 0, 20 and UTF-8, then rendered as
                    // HTML in the chosen color.
                    TopicSpanUtils.setHtmlText(nicNameView, true, TopicSpanUtils.truncateBytes(nic, 0, 20, "Utf-8"), color);

                    // The default user icon serves as both placeholder and error image, so an
                    // empty or failing face URL still shows an icon. dontAnimate shows the loaded
                    // image without a transition, and DiskCacheStrategy.ALL keeps it in the disk
                    // cache.
                    ImageLoader.getInstance(headView.getContext()).load(entity.getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop()
                            .placeholder(R.mipmap.unlogin_icon_default_user).error(R.mipmap.unlogin_icon_default_user).into(headView);

                }
            } catch (Exception e) {
            }
        }

        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener mListener) {

        this.listener = mListener;

        return this;
    }

    @Override
    public void onClick(View v) {

        // The raw data is passed whatever its type, including null when setData has not been
        // called.
        if (listener != null)
            listener.onItemClick(data);
    }

}
