/*
 * Adapter for the campus grid. Every position uses one view type and one cell layout, bound to a
 * 100x100 thumbnail of that image's path loaded through ImageLoader. Taps go from each
 * ViewHolderItem to the OnItemClickListener2 given at creation, as the adapter position. The
 * adapter keeps the list reference it is given, so setImages, removeItem and insertItem change
 * what it shows and then notify the RecyclerView.
 */
package com.obvelor.qxl.home.universities.campus.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;

import java.util.List;

public class CampusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private int displayMode = 1;
	private List<CollegeImage> images;
	private OnItemClickListener2 listener;

	public CampusAdapter(Context context, List<CollegeImage> images,OnItemClickListener2 listener) {
		super();
		this.context = context;
		this.images = images;
		this.listener = listener;
	}

	public void setImages(List<CollegeImage> images) {
		this.images = images;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener2 listener) {
		this.listener = listener;

	}

	public int getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	@Override
	public int getItemViewType(int position) {

		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.home_university_campus_item, parent, false);
		// The listener is copied into each holder when it is created, so a later
		// setOnItemClickListener only reaches holders created afterwards.
		ViewHolderItem holder = new ViewHolderItem(view, listener);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		ViewHolderItem h = (ViewHolderItem) holder;

		// Loads a 100x100 thumbnail URL of the image path, caches it on disk, center-crops it, and
		// shows img_default while loading and on error.
		ImageLoader.getInstance(context)
				.load(ImageLoader
						.toThumbnailUrl(images.get(position).getImage_path(),100, 100))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.mipmap.img_default)
				.centerCrop()
				.error(R.mipmap.img_default)
				.into(h.imageView);

	}

	@Override
	public int getItemCount() {

		// images must be non-null here, because the constructor and setImages store it as given.
		return images.size();
	}

	public void removeItem(int position) {
		// position must be in 0..size-1; insertItem below accepts 0..size, following List.add.
		images.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * 添加单个数据,局部更新
	 */
	public void insertItem(CollegeImage image, int position) {
		images.add(position, image);
		notifyItemInserted(position);
	}

	static class ViewHolderItem extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		@Bind(R.id.img)
		ImageView imageView;
		OnItemClickListener2 listener;

		public ViewHolderItem(View itemView, OnItemClickListener2 listener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			this.listener = listener;
			// The whole cell is the click target, not only the image.
			itemView.setOnClickListener(this);
		}

		/**
		 * This constructor leaves listener null, so clicks are ignored until setListener is
		 * called.
		 */
		public ViewHolderItem(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void setListener(OnItemClickListener2 listener) {
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				int position = getAdapterPosition();
				// NO_POSITION is returned while the item is being removed or before layout, so
				// such a tap is dropped rather than reported as an invalid index.
				if (position == RecyclerView.NO_POSITION) {
					return;
				}
				listener.onItemClick(position);
			}
		}
	}

	/**
	 * 条目点击回调
	 */
	public interface OnItemClickListener2 {
		void onItemClick(int position);
	}
}
