/*
 * Robolectric tests for the exam-scan flow, with bitmaps rendered natively. In the first test, the
 * exam helper's list gives a create button that opens the photo guide. A generated blank JPEG then
 * goes through the crop screen and is confirmed, and the scan result list shows the server's
 * values. The second test drags crop corners with raw touch events to check which corner moves.
 * Both tests write the same cache file, exam.jpg, and move between screens by opening the last
 * started intent through Jobs.
 */
package com.telririo.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.Jobs;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.mvp.scan.CropImageActivity;
import com.telririo.report.mvp.scan.CropImageView;
import com.telririo.report.mvp.scan.GuideScanActivity;
import com.telririo.report.mvp.scan.ScanResultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The exam helper's list (the home shortcut's category) offers a report per exam kind, which
 * opens the photo guide of that kind; a picture of an exam report is cropped and uploaded, and the
 * result list shows the category's values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamScanTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void croppedPictureIsUploadedAndListed() throws Exception {
        // Login comes before the list opens, because the list's rows are loaded for that session
        // and the test waits on them.
        Jobs.loginWithReport();
        IntentUtil.gotoReportList("体检分析助手", "male", RuntimeEnvironment.getApplication());
        Activity exams = Jobs.open(Jobs.started());
        RecyclerView rows = exams.findViewById(R.id.rv_list);
        // Rows arrive asynchronously, so the test polls until at least six items exist before it
        // reads any view types.
        Jobs.await(() -> rows.getAdapter().getItemCount() >= 6);
        // Each exam kind heads its rows; a kind with no values offers to create its report.
        RecyclerView.Adapter adapter = rows.getAdapter();
        // The loop stops at the first row of view type 2 whose create_report_tv is visible.
        // Binding a holder through the adapter by hand gives the test that row's views without
        // waiting for layout.
        View create = null;
        for (int i = 0; i < adapter.getItemCount() && create == null; i++) {
            if (adapter.getItemViewType(i) == 2) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 2);
                adapter.bindViewHolder(row, i);
                create = row.itemView.findViewById(R.id.create_report_tv).getVisibility() == View.VISIBLE
                        ? row.itemView.findViewById(R.id.create_report_tv) : null;
            }
        }
        // Pending work is drained before the tap, so the intent read next is the one the tap
        // starts.
        Jobs.drain();
        Jobs.tap(create); // the first kind, 血常规, has no values yet
        GuideScanActivity guide = Jobs.open(Jobs.started());
        ViewGroup kinds = guide.findViewById(R.id.flexbox_layout);
        // The guide fills its flexbox after loading. The extra "name" shows which exam kind the
        // create button passed on.
        Jobs.await(() -> kinds.getChildCount() == 2);
        assertEquals("血常规", guide.getIntent().getStringExtra("name"));
        assertEquals(2, kinds.getChildCount());

        // A blank white 600x800 page, saved at JPEG quality 90, gives the crop screen a real file
        // to decode. Its content is never checked.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam.jpg");
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Both the crop screen and, later, the result list are started from the host activity
        // rather than from the guide.
        Activity scan = Jobs.host();
        CropImageActivity.Companion.gotoCropImage(scan, "血常规", picture.getAbsolutePath());
        CropImageActivity crop = Jobs.open(Jobs.started());
        crop.findViewById(R.id.tv_confirm).performClick();
        // Confirming finishes the activity only once its work is done, so the test waits on
        // isFinishing before it reads the result code.
        Jobs.await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The result list opens for 血常规 with 3 as its second argument. Two rows are expected, and
        // the first is 血红蛋白.
        ScanResultListActivity.Companion.gotoScanResultListActivity(scan, "血常规", 3);
        ScanResultListActivity list = Jobs.open(Jobs.started());
        Jobs.await(() -> list.getAdapter().getData().size() == 2);
        assertEquals("血红蛋白", list.getAdapter().getData().get(0).name);
    }

    @Test
    public void aDragMovesTheNearestCorner() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam.jpg");
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CropImageActivity.Companion.gotoCropImage(Jobs.host(), "血常规", picture.getAbsolutePath());
        CropImageActivity crop = Jobs.open(Jobs.started());
        crop.findViewById(R.id.iv_show).performClick();
        CropImageView edges = crop.findViewById(R.id.iv_crop);
        // Crop points only match the screen after layout, so the test waits for a non-zero width.
        Jobs.await(() -> edges.getWidth() > 0);
        // Points 0 and 1 are taken as top-left and top-right. The top-right one is copied, so
        // later changes to the view's array cannot change the expected value.
        Point topRight = new Point(edges.getCropPoints()[1]);
        float[] corners = {edges.getCropPoints()[0].x, edges.getCropPoints()[0].y, topRight.x, topRight.y};
        // Crop points are in bitmap coordinates. Mapping them through a copy of the image matrix,
        // shifted by the padding, gives the touch coordinates the view receives, and using a copy
        // leaves the view's own matrix untouched.
        Matrix matrix = new Matrix(edges.getImageMatrix());
        matrix.postTranslate(edges.getPaddingLeft(), edges.getPaddingTop());
        matrix.mapPoints(corners);

        // The top-left corner is dragged next to the top-right one, then dragged on down.
        drag(edges, corners[0], corners[1], corners[2] - 10, corners[3]);
        // This drag starts 10 px left of the top-right corner, where the top-left corner now sits.
        // The nearest corner must be picked, so the top-right point has to stay where it was.
        drag(edges, corners[2] - 10, corners[3], corners[2] - 10, corners[3] + 40);

        assertEquals(topRight, edges.getCropPoints()[1]);
    }

    /**
     * Sends one down, one move and one up, all at time 0 with meta state 0. The view therefore
     * sees a single jump from the start point to the end point.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
