package com.telririo.unscramble;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.telririo.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UN2: the case detail opens by its action with a seed case id and shows the server's case. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void showsTheCaseFromTheServer() throws Exception {
        Jobs.loginWithReport();
        Activity activity = Jobs.open(Jobs.action("unscramble.DetailActivity").putExtra("id", "1"));
        TextView title = activity.findViewById(R.id.tv_title);
        Jobs.await(() -> "乳糖耐受性解读".contentEquals(title.getText()));
        assertEquals("乳糖耐受性解读", title.getText().toString());
    }
}
