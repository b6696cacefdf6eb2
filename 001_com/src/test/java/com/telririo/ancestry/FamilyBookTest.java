/*
 * Checks the family-book card on the ancestry overview against the test server. It waits for the
 * two book pages, then claims and cancels the first book. After each tap it checks the status text
 * and button label and the server's is_claim flag, then taps share and expects a ShareDialog
 * fragment. The claim and cancel taps go through Jobs.tap, which idles a second first, so the
 * second tap on the same button isn't dropped as too close.
 */
package com.telririo.ancestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telririo.Jobs;
import com.telririo.commonlibrary.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Server;

/** The overview's family card shows the user's family books; the first is claimed, given up and shared as an image. */
@RunWith(RobolectricTestRunner.class)
public class FamilyBookTest {

    @Test
    public void claimsCancelsAndSharesTheFamilyBook() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(Jobs.action("ancestry.AncestryActivity"));
        // The search for view_pager is limited to the my_family_view subtree.
        ViewPager books = (ViewPager) Jobs.find(activity.findViewById(R.id.my_family_view), R.id.view_pager);
        // The first fragment's view exists only once the pager has created it, so the wait covers
        // both the adapter count and that view.
        Jobs.await(() -> books.getAdapter() != null && books.getAdapter().getCount() == 2
                && ((FragmentPagerAdapter) books.getAdapter()).getItem(0).getView() != null);
        Fragment first = ((FragmentPagerAdapter) books.getAdapter()).getItem(0);
        View book = first.getView();
        TextView status = book.findViewById(R.id.tv_status);
        TextView claim = book.findViewById(R.id.tv_claim);
        // Before any tap the book shows as unclaimed.
        assertEquals(activity.getString(R.string.my_family_real), status.getText().toString());

        Jobs.tap(claim);
        Jobs.await(() -> status.getText().toString().equals(activity.getString(R.string.claimed)));
        assertEquals(activity.getString(R.string.claimed), status.getText().toString());
        assertEquals(activity.getString(com.telririo.commonlibrary.R.string.cancel), claim.getText().toString());
        // The server stores the claim as is_claim 1 on the first book.
        assertEquals(1, book(0).get("is_claim").getAsInt());

        // After claiming, the same button reads as cancel; tapping it again gives the claim up.
        Jobs.tap(claim);
        Jobs.await(() -> status.getText().toString().equals(activity.getString(R.string.my_family_real)));
        assertEquals(activity.getString(R.string.claim), claim.getText().toString());
        assertEquals(0, book(0).get("is_claim").getAsInt());

        Jobs.tap(book.findViewById(R.id.tv_share));
        // The share dialog is a fragment added to the book fragment's parent manager, so that
        // manager is searched instead of the dialog list.
        Jobs.await(() -> first.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));
        assertTrue(first.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));
    }

    /**
     * Reads the book at this index from the server's familyBooks array.
     */
    private static com.google.gson.JsonObject book(int index) {
        return Server.state("ancestry.familyBooks").getAsJsonArray().get(index).getAsJsonObject();
    }
}
