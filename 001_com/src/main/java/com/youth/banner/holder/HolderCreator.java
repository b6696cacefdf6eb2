package com.youth.banner.holder;

/**
 * Makes a ViewHolder for each BannerView page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
