/*
 * Inflates each file of the app's layout folder inside a real activity. Each file is found on disk
 * from the working directory and matched to its R.layout field by reflection. Before inflating,
 * missingClasses parses the layout XML, following includes, to find dotted view tags that cannot
 * be loaded; such layouts are only logged. Failures are collected across the whole loop and
 * reported in one assertion, so a single run lists every broken layout.
 */
package com.telririo.future;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telririo.community.mvp.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every layout of the app's res/layout inflates in a screen of the app. A layout that names a view
 * class which is not on the class path yet is skipped; any other failure fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Inflated in a screen of the app (an empty BaseActivity): some views need their activity.
        Context context = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is resolved from user.dir, so the test expects to run from the directory that
        // holds 001_com. From anywhere else dir.list() is null and the assertion below fails.
        File dir = new File(System.getProperty("user.dir"), "001_com/src/main/res/layout");
        String[] files = dir.list();
        assertTrue("no layouts in " + dir, files != null && files.length > 0);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : new TreeSet<>(java.util.Arrays.asList(files))) {
            // The name runs up to the first dot, so a_b.xml gives a_b.
            String name = file.substring(0, file.indexOf('.'));
            int id = R.layout.class.getField(name).getInt(null);
            Set<String> missing = new TreeSet<>();
            boolean merge = missingClasses(context, id, missing);
            if (!missing.isEmpty()) {
                System.out.println("skipped " + name + ": not on the class path " + missing);
                continue;
            }
            try {
                FrameLayout parent = new FrameLayout(context);
                // A merge root can only be inflated into a parent with attachToRoot true. Other
                // roots are not attached, and the FrameLayout only supplies their layout params.
                View view = inflater.inflate(id, parent, merge);
                // With merge, inflate returns the parent, so an empty parent means nothing was
                // inflated.
                if (view == null || (merge && parent.getChildCount() == 0)) {
                    failures.add(name + ": nothing inflated");
                } else {
                    inflated++;
                }
            } catch (Throwable e) {
                Throwable cause = e;
                // Walks to the innermost cause. The self check stops on an exception that names
                // itself as its cause.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        System.out.println("inflated " + inflated + " layouts");
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Collects the view classes (also of included layouts) that are not on the class path; true when the root is merge. */
    private static boolean missingClasses(Context context, int layoutId, Set<String> missing) throws Exception {
        boolean merge = false;
        boolean first = true;
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // Only the first start tag decides merge. The recursive calls for includes ignore
                // their result.
                if (first) {
                    merge = "merge".equals(tag);
                    first = false;
                }
                if ("include".equals(tag)) {
                    // 0 comes back when the layout attribute is absent or is not a resource
                    // reference.
                    int included = parser.getAttributeResourceValue(null, "layout", 0);
                    if (included != 0) {
                        missingClasses(context, included, missing);
                    }
                } else if (tag.indexOf('.') > 0) {
                    try {
                        // Passing false loads the class without running its static initializers.
                        // Catching NoClassDefFoundError also covers classes whose own dependencies
                        // cannot load.
                        Class.forName(tag, false, LayoutsInflateTest.class.getClassLoader());
                    } catch (ClassNotFoundException | NoClassDefFoundError e) {
                        missing.add(tag);
                    }
                }
            }
        }
        return merge;
    }
}
