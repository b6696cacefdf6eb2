/*
 * Robolectric test of Banner's looping pager. It supplies three image paths and a recording loader
 * and click listener. It then checks the order in which pages are loaded, the page count, the
 * start page and the image index each click reports.
 */
package com.youth.banner;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The banner pages endlessly: the two end copies stand for the last and the first image, and a click names the image. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void clicksNameTheImageAcrossTheEndCopies() {
        List<Object> loaded = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        Banner banner = new Banner(RuntimeEnvironment.getApplication());
        banner.setImages(Arrays.asList("a", "b", "c"))
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loaded.add(path);
                    }
                })
                .setOnBannerListener(clicked::add)
                .start();
        // With three images a, b, c the five pages load c, a, b, c, a: page 0 copies the last
        // image and page 4 copies the first.
        assertEquals(Arrays.asList("c", "a", "b", "c", "a"), loaded);
        ViewPager pager = banner.findViewById(R.id.bannerViewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        // Page 1 holds a, so its click gives index 0. Page 0 is the copy of c, so its click
        // reports c's index, 2.
        assertEquals(Arrays.asList(0, 2), clicked);
    }
}
