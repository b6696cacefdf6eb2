/*
 * A full-screen dialog fragment that pages through a list of image URLs, one `PicView` per page.
 * The static factories put the preview URLs, optional original URLs, optional per-image
 * software-layer flags and the start index into the arguments. The lifecycle methods then run in
 * order: the style is set, the layout is inflated, the pager and counter views are found, and the
 * adapter is built from those arguments. A page-change callback keeps the one-based "n/total"
 * counter in step with the pager until the view is destroyed.
 */
package com.telririo.commonlibrary.view.pic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.MetaDataBean;
import com.telririo.commonlibrary.utils.CommonUtil;

import java.util.ArrayList;


/**
 * 查看图片大图的弹窗
 */

public class PicSeekerDialog extends DialogFragment {

	/**
	 * Assigned in `onViewCreated` and used from `onActivityCreated` onward.
	 */
	private TextView indexText;
	private ViewPager2 viewPager;
	private RecyclerView.Adapter adapter;

	/**
	 * The keys written here are the ones `onActivityCreated` reads back; index is the position of
	 * the first page shown.
	 */
	public static PicSeekerDialog newInstance(ArrayList<String> imgUrls, int index) {

		PicSeekerDialog f = new PicSeekerDialog();

		Bundle args = new Bundle();
		args.putStringArrayList("imgUrls", imgUrls);
		args.putInt("index", index);
		f.setArguments(args);

		return f;
	}

	/**
	 * Original URLs line up by position with the preview URLs, and positions past the end of the
	 * shorter list have no original.
	 */
	public static PicSeekerDialog newInstanceWithOriginals(ArrayList<String> imageUrls,
			ArrayList<String> originalUrls, int index) {

		PicSeekerDialog f = new PicSeekerDialog();

		Bundle args = new Bundle();
		args.putStringArrayList("imgUrls", imageUrls);
		args.putStringArrayList("originalUrls", originalUrls);
		args.putInt("index", index);
		f.setArguments(args);

		return f;
	}

	public static PicSeekerDialog newInstanceWithGpuFlags(ArrayList<String> imageUrls,
			ArrayList<String> originalUrls, ArrayList<MetaDataBean> metaDataBeans, int index) {

		// Stays null when no metadata is given; "closeGPU" is then stored as null and the adapter
		// skips setting a layer type.
		boolean[] isCloseGPU = null;
		if (metaDataBeans != null) {
			int textureSize = CommonUtil.getMaxTextureSize();

			int count = 0;
			isCloseGPU = new boolean[metaDataBeans.size()];
			for (MetaDataBean metaData : metaDataBeans) {
				// For example, with a texture limit of 4096, a 3000×5000 image is flagged and is
				// drawn on a software layer.
				if (metaData.width > textureSize || metaData.height > textureSize) {
					isCloseGPU[count] = true;
				} else {
					isCloseGPU[count] = false;
				}
				count++;
			}
		}

		PicSeekerDialog f = new PicSeekerDialog();

		Bundle args = new Bundle();
		args.putStringArrayList("imgUrls", imageUrls);
		args.putStringArrayList("originalUrls", originalUrls);
		args.putBooleanArray("closeGPU", isCloseGPU);
		args.putInt("index", index);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// `imgUrls` must be non-null because both the item count and the counter text call
		// `size()` on it.
		Bundle args = getArguments();
		int index = args.getInt("index");
		ArrayList<String> imgUrls = args.getStringArrayList("imgUrls");
		ArrayList<String> originalUrls = args.getStringArrayList("originalUrls");
		boolean[] isCloseGPU = args.getBooleanArray("closeGPU");

		adapter = new RecyclerView.Adapter<PicViewHolder>() {

			@Override
			public PicViewHolder onCreateViewHolder(ViewGroup parent,
					int viewType) {

				// Each holder gets a new `PicView`, which sets its own match-parent layout params.
				PicView picView = new PicView(getContext());
				return new PicViewHolder(picView);
			}

			private void dismissDialog() {
				dismissAllowingStateLoss();
			}

			@Override
			public void onBindViewHolder(PicViewHolder holder,
					int position) {
				String originUrl = null;
				// Each list is checked against the position separately, so shorter original or
				// flag lists leave those pages with no original and the default layer type.
				if (originalUrls != null && originalUrls.size() > position) {
					originUrl = originalUrls.get(position);
				}

				if (imgUrls != null && imgUrls.size() > position) {
					holder.picView.setUrls(imgUrls.get(position), originUrl);
				}

				if (isCloseGPU != null && isCloseGPU.length > position) {
					holder.picView.setUseSoftwareLayer(isCloseGPU[position]);
				}
				// Called after `setUrls` because `showImage` returns early when no preview URL is
				// set.
				holder.picView.showImage();

				// 点击图片后关闭当前界面
				holder.picView.setOnClickListener(this::dismissDialog);
			}

			@Override
			public int getItemCount() {
				return imgUrls.size();
			}
		};

		viewPager.setAdapter(adapter);
		// Jumps without a smooth scroll. The callback is registered only afterwards, which is why
		// the counter is set by hand: index 2 of 5 images shows "3/5".
		viewPager.setCurrentItem(index, false);
		indexText.setText(index + 1 + "/" + imgUrls.size());
		viewPager.registerOnPageChangeCallback(pageChangeListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//设置Fullscreen主题
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.dialog_pic_seeker, container, false);
	}

	@Override
	public void onDestroyView() {

		// Unregistered before the view goes away so the callback no longer touches `indexText`.
		viewPager.unregisterOnPageChangeCallback(pageChangeListener);
		pageChangeListener = null;
		super.onDestroyView();
	}

	@Override
	public void onStart() {

		super.onStart();
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.BottomDialog);
		// Enables hardware acceleration for this dialog's window.
		window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		indexText = view.findViewById(R.id.tv_index);
		viewPager = view.findViewById(R.id.viewpager);
	}

	@Override
	public void show(FragmentManager manager, String tag) {

		// `getActivity()` is null until the fragment is attached, so this branch is taken on a
		// first show; in that case any exception from showing is printed instead of thrown.
		Context context = getActivity();
		if (!(context instanceof Activity)) {
			try {
				super.show(manager, tag);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		Activity activity = (Activity) context;
		// Showing is skipped while the host activity is finishing.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		super.show(manager, tag);
	}

	public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageSelected(int position) {

			super.onPageSelected(position);
			// The position is zero-based, so the counter adds one.
			indexText.setText(position + 1 + "/" + adapter.getItemCount());
		}
	};

	/**
	 * Keeps a typed reference to the page view so binding does not need a cast.
	 */
	static class PicViewHolder extends RecyclerView.ViewHolder {
		final PicView picView;

		PicViewHolder(PicView picView) {
			super(picView);
			this.picView = picView;
		}
	}
}
