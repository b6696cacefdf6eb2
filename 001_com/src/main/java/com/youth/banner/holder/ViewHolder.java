package com.youth.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one BannerView page.
 */
public interface ViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
